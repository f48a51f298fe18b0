/*
 * Handles the display lifecycle of one shown AdMob interstitial. It keeps AppOpenManager's
 * interstitialShowing flag true between show and dismissal, may set skipNextResume after a click,
 * and relays events to an optional callback. The owner manager supplies the click flag, a
 * suppressFinishCallback switch that withholds onAdFinished, and a loading dialog that is
 * dismissed when the ad closes or fails to show.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ads.control.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.analytics.AdRevenueLogger;
import callbacks.AdCallback;
import listeners.InterstitialCallback;

/**
 * Lifecycle of a shown interstitial. It updates AppOpenManager.getInstance() fields and notifies the
 * optional callback.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    private final AdmobManager owner;
    /**
     * May be null; each use of the callback is guarded.
     */
    private final AdCallback callback;
    private final Context context;
    private final InterstitialAd interstitialAd;

    public InterstitialFullScreenCallback(Context context,
                                          AdmobManager owner,
                                          InterstitialCallback callback,
                                          InterstitialAd interstitialAd) {
        this.owner = owner;
        this.callback = callback;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        if (owner.disableAppOpenAfterClick) {
            AppOpenManager.getInstance().skipNextResume = true;
        }
        if (callback != null) {
            callback.onAdClicked();
        }

        // The click is logged against the ad's own unit id, whether or not a callback is present.
        AdRevenueLogger.logAdClick(context, interstitialAd.getAdUnitId());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AppOpenManager.getInstance().interstitialShowing = false;
        if (callback != null) {
            // On dismissal, onAdFinished comes before onAdDismissed and is skipped when the owner
            // sets suppressFinishCallback; onAdDismissed is still delivered.
            if (!owner.suppressFinishCallback) callback.onAdFinished();
            callback.onAdDismissed();
        }

        // The owner's loading dialog is read at dismissal time, so a dialog still showing is
        // closed here whether or not a callback exists.
        Dialog loadingDialog = owner.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Log.e("AperoAdmob", "onAdDismissedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Log.e("AperoAdmob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        if (callback != null) {
            // On a show failure the error is reported first, then onAdFinished unless the owner
            // suppresses it.
            callback.onAdFailedToShow(adError);
            if (!owner.suppressFinishCallback) callback.onAdFinished();
        }
        Dialog loadingDialog = owner.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.e("AperoAdmob", "onAdShowedFullScreenContent ");
        AppOpenManager.getInstance().interstitialShowing = true;
    }
}
