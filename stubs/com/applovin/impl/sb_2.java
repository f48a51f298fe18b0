// Stand-in for an AppLovin fullscreen ad view (obfuscated): e puts the ad's view into the container.
package com.applovin.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class sb_2 {
    public static void e(sb_2 ad, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        container.addView(new View(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
