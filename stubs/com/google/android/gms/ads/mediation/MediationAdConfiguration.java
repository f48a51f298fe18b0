// Stand-in for AdMob MediationAdConfiguration.
package com.google.android.gms.ads.mediation;

public class MediationAdConfiguration {
    private final String watermark;

    public MediationAdConfiguration(String watermark) { this.watermark = watermark; }

    public String getWatermark() { return watermark; }
}
