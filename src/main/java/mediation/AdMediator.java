package mediation;

import adsdk.AdRequestHolder;

/** The one ad mediator; its config (set by MainApp) picks the platform interstitials use. */
public final class AdMediator extends AdRequestHolder {
    private static AdMediator instance;

    public static synchronized AdMediator getInstance() {
        if (instance == null) {
            instance = new AdMediator();
        }
        return instance;
    }
}
