// Stand-in for an AppLovin ad loader (obfuscated): b records the ads a request returned.
package com.applovin.impl;

import android.util.Log;

import java.util.List;

public class la_2 {
    public static void b(la_2 loader, ka_2 request, Object result, List<?> ads) {
        Log.d("AppLovinSdk", "Request " + request + " returned " + (ads == null ? 0 : ads.size()) + " ads: " + result);
    }
}
