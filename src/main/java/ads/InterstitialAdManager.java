package ads;

import android.app.Dialog;

/**
 * What BackgroundTask op 0 needs from the interstitial manager: whether the next action runs
 * before the ad shows, and the loading dialog shown while it comes up. AdmobManager is one.
 */
public abstract class InterstitialAdManager {
    public boolean nextActionOnShow;
    public Dialog loadingDialog;
}
