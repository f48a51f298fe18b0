package ads.analytics;

/**
 * A holder merged under one name: the ring screen's view binding (root, ripple, stop button) and the
 * ads' interstitial holder. kind tells which use built it.
 */
public final class MaxAdHolder {
    public int kind;
    public Object root;
    public Object secondView;
    public Object thirdView;

    // Ring screen binding: root layout, ripple background and the stop animation view.
    public MaxAdHolder(Object root, Object secondView, Object thirdView, int kind) {
        this.root = root;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }

    // Interstitial holder: the loaded AdMob or MAX ad (maxInterstitial is the same MAX ad).
    public Object admobAd;
    public Object maxAd;
    public Object maxInterstitial;

    public MaxAdHolder(int kind) {
        this.kind = kind;
    }

    public void setInterstitialAd(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        this.admobAd = ad;
    }

    public void setMaxInterstitialAd(Object ad) {
        this.maxAd = ad;
        this.maxInterstitial = ad;
    }

    public boolean isReady() {
        return admobAd != null
                || maxAd instanceof com.applovin.mediation.ads.MaxInterstitialAd m && m.isReady();
    }

    // Video preload reply: the network response and its request; statusHolder is the download state
    // (preload.Counter, 1 = downloading, for a 2xx reply).
    public Object statusHolder;
    public com.bytedance.sdk.component.IVU.AfE.QN httpResponse;
    public request.ClientRequest httpRequest;

    public MaxAdHolder(com.bytedance.sdk.component.IVU.AfE.QN response, request.ClientRequest req) {
        this.httpResponse = response;
        this.httpRequest = req;
        this.statusHolder = new preload.Counter(response.rTB() / 100 == 2 ? 1 : 0);
    }
}
