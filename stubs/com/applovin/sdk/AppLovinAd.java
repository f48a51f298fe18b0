// Stand-in for AppLovin AppLovinAd: a loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
