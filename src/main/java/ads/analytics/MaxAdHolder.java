package ads.analytics;

/**
 * A holder merged under one name: the ring screen's view binding (ripple, stop button), the ads'
 * interstitial holder and a video preload reply. The int says which use built it.
 */
public final class MaxAdHolder {
    public Object secondView;
    public Object thirdView;

    // Ring screen binding: root layout, ripple background and the stop animation view.
    public MaxAdHolder(Object root, Object secondView, Object thirdView, int kind) {
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    // Interstitial holder: the loaded AdMob or MAX ad (maxInterstitial is the same MAX ad).
    public Object admobAd;
    public Object maxAd;
    public Object maxInterstitial;

    public MaxAdHolder(int kind) {
    }

    public void setInterstitialAd(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        this.admobAd = ad;
    }

    public boolean isReady() {
        return admobAd != null
                || maxAd instanceof com.applovin.mediation.ads.MaxInterstitialAd m && m.isReady();
    }

    // Video preload reply: statusHolder is the download state (preload.DownloadStatus, 1 = downloading, for a
    // 2xx reply).
    public Object statusHolder;

    public MaxAdHolder(com.bytedance.sdk.component.IVU.AfE.QN response, request.ClientRequest req) {
        this.statusHolder = new preload.DownloadStatus(response.rTB() / 100 == 2 ? 1 : 0);
    }
}
