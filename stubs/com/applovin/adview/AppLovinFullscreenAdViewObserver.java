// Stand-in for AppLovin AppLovinFullscreenAdViewObserver: watches the host of a fullscreen ad view.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
