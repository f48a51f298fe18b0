// Stand-in for a Facebook feature check (obfuscated): a feature and what to do once it is known to be on or off.
package com.facebook.internal;

public class s_2 {
    public interface Callback {
        void a(boolean enabled);
    }

    public final Callback callback;
    public final r feature;

    public s_2(Callback callback, r feature) {
        this.callback = callback;
        this.feature = feature;
    }
}
