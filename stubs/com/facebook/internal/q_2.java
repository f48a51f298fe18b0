// Stand-in for Facebook's feature-check callback (obfuscated q_2): c reports whether the feature is enabled.
package com.facebook.internal;

public interface q_2 {
    void c(boolean enabled);
}
