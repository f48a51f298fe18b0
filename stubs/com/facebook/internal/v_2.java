// Stand-in for Facebook SDK FetchedAppSettings (obfuscated v_2): g = codeless events enabled.
package com.facebook.internal;

public final class v_2 {
    public boolean g;
}
