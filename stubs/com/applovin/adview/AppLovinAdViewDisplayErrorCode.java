// Stand-in for AppLovin AppLovinAdViewDisplayErrorCode: why an ad view could not show its ad.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
