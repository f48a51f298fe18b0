package config;

/** Ads switched off for this install: no fallback banner is requested then. */
public final class AdConfig {
    private static AdConfig instance;
    public boolean adsDisabled;

    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }
}
