// Stand-in for an AppLovin ad helper (obfuscated b_2): C applies a function to a value.
package com.applovin.impl.sdk.ad;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;

public class b_2 {
    @SuppressWarnings("unchecked")
    public static Object C(Function function, tl value) {
        return function.apply(value);
    }
}
