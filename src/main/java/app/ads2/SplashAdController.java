/*
 * Shows a loaded MAX interstitial during the splash flow, or moves straight on to the next splash
 * step when no ad is ready.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import splashflow.SplashFlowCallback;

import dialogs.LoadingDialog;

/** AppLovin MAX interstitial state of the splash flow and the show step the splash tasks call. */
public class SplashAdController {
    public Context context;
    public Dialog dialog;
    public boolean loading;
    public MaxInterstitialAd interstitialAd;
    public boolean delayElapsed;
    public boolean timedOut;

    public void showSplashAd(Activity activity, SplashFlowCallback callback) {
        // A missing or unready ad calls onNextAction at once, with no dialog shown and no listener
        // set.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            callback.onNextAction();
            return;
        }
        context = activity;
        // The listener is attached before showAd, so it receives the ad's events together with the
        // callback.
        interstitialAd.setListener(new InterstitialListener(this, activity, callback));
        // The dialog is kept in a field so it stays reachable after this method returns.
        dialog = new LoadingDialog(activity, 0);
        dialog.show();
        interstitialAd.showAd();
    }
}
