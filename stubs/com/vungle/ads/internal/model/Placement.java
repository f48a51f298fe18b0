// Stand-in for Vungle Placement.
package com.vungle.ads.internal.model;

public class Placement {
}
