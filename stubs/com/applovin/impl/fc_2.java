// Stand-in for an AppLovin ad-view helper (obfuscated): reports a display failure to the listener.
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public class fc_2 {
    public static void O(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
        if (listener != null) listener.adFailedToDisplay(ad, view, code);
    }
}
