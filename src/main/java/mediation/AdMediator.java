package mediation;

import adsdk.AdsConfig;

/** The one ad mediator; its config (set by MainApp) picks the platform interstitials use. */
public final class AdMediator {
    private static AdMediator instance;
    public AdsConfig config = new AdsConfig();

    public static synchronized AdMediator getInstance() {
        if (instance == null) {
            instance = new AdMediator();
        }
        return instance;
    }
}
