// Stand-in for Facebook FeatureManager (obfuscated): c tells a check its feature is on, unless switched off.
package com.facebook.internal;

import java.util.EnumSet;
import java.util.Set;

public class u_2 {
    public static final Set<r> disabled = EnumSet.noneOf(r.class);

    public static void c(s_2 check) {
        check.callback.a(!disabled.contains(check.feature));
    }
}
