package adsdk;

import mediation.AdMediator;

/** Holds the ads config that MainApp sets; the one instance is mediation.AdMediator. */
public class AdRequestHolder extends interstitial.AdRequestHolder {
    public AdsConfig config = new AdsConfig();

    public static AdRequestHolder getInstance() {
        return AdMediator.getInstance();
    }
}
