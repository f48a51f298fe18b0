// Stand-in for AdMob MediationAdConfiguration.
package com.google.android.gms.ads.mediation;

/**
 * Watermark is always null here.
 */
public class MediationAdConfiguration {
    private String watermark;

    public String getWatermark() { return watermark; }
}
