// Stand-in for AdMob AppOpenAd: a loaded app-open ad's unit and response info.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.ResponseInfo;

public class AppOpenAd {
    private String adUnitId;

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter"); }
}
