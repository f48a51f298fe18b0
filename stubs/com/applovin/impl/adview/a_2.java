// Stand-in for an AppLovin ad-view controller (obfuscated): the view a fullscreen ad is shown in.
package com.applovin.impl.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }

    // Logs a message the ad view's web content sent.
    public static void m(a_2 view, String first, String second) {
        android.util.Log.d("AppLovinAdView", first + ": " + second);
    }
}
