// Stand-in for Vungle Placement: its reference id.
package com.vungle.ads.internal.model;

public class Placement {
    public final String referenceId;

    public Placement(String referenceId) {
        this.referenceId = referenceId;
    }
}
