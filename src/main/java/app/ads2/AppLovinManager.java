package app.ads2;

import android.app.Dialog;

/** The MAX wrapper AdManager's MAX branch uses: its show counter and loading dialog. */
public final class AppLovinManager extends SplashAdController {
    private static AppLovinManager instance;
    // Every showFrequency-th showInterstitial call shows an ad.
    public int showCount;
    public int showFrequency = 1;
    public Dialog loadingDialog;

    public static synchronized AppLovinManager getInstance() {
        if (instance == null) {
            instance = new AppLovinManager();
        }
        return instance;
    }
}
