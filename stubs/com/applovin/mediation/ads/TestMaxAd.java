// Stand-in for AppLovin's served ad and its errors: a plain test ad with no network (no revenue) or a "no fill" error.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

final class TestMaxAd implements MaxAd, MaxError {
    private final String adUnitId;

    TestMaxAd(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public String getNetworkName() { return "AppLovin"; }
    public double getRevenue() { return 0; }
    public int getCode() { return 204; }
    public String getMessage() { return "No fill"; }
}
