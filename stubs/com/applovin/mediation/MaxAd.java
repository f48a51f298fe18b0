// Stand-in for AppLovin MaxAd: the unit, network and revenue (USD) of a served ad.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();
    String getNetworkName();
    double getRevenue();
}
