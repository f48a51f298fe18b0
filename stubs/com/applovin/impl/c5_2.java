// Stand-in for an AppLovin fullscreen presenter (obfuscated): b puts the ad view on the activity.
package com.applovin.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class c5_2 {
    public static void b(c5_2 presenter, com.applovin.impl.adview.a_2 adView, Activity activity, String placement) {
        if (adView.getParent() == null) {
            activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Log.d("AppLovinSdk", "Showing fullscreen ad for placement " + placement);
    }
}
