/*
 * Full-screen content callback with two roles, chosen by the constructor used. The splash role
 * follows the interstitial held by AdmobManager: it keeps AppOpenManager's interstitialShowing
 * flag in step, clears the stored ad and splashPending when the ad closes or fails to show, and
 * hands control back through the caller's AdCallback. The mediation role relays open and close
 * events to a mediation interstitial listener, passing the adapter as the argument.
 */
package ads;

import android.util.Log;

import com.ads.control.admob.AppOpenManager;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import ads.analytics.AdRevenueLogger;
import callbacks.AdCallback;

/**
 * Kind 0 tracks the splash interstitial, kind 1 forwards events to a mediation interstitial listener.
 */
public final class SplashFullScreenListener extends FullScreenContentCallback {
    /**
     * Either 0 or 1, set by the constructor; every override switches on it, and kind 1 takes the
     * default branch.
     */
    public final int kind;
    /**
     * These two fields change type with kind: AdCallback and AdmobManager for kind 0,
     * AbstractAdViewAdapter and MediationInterstitialListener for kind 1, so each branch casts
     * them.
     */
    public final Object callback;
    public final Object owner;

    /**
     * Kind 0: owner is the AdmobManager, callback the caller's AdCallback, which may be null.
     */
    public SplashFullScreenListener(AdmobManager manager, AdCallback interstitialCallback) {
        super();
        this.kind = 0;
        this.owner = manager;
        this.callback = interstitialCallback;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                AdmobManager manager = (AdmobManager) this.owner;
                if (manager.disableAppOpenAfterClick) {
                    AppOpenManager.getInstance().skipNextResume = true;
                }
                // Reads the ad unit id from splashInterstitial, which is still set at this point
                // because it is cleared only on dismiss or on failure to show.
                AdRevenueLogger.logAdClick(manager.context, manager.splashInterstitial.getAdUnitId());
                return;
            default:
                super.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("ExampleAdmob", " Splash:onAdDismissedFullScreenContent ");
                // Pairs with the true value set in onAdShowedFullScreenContent.
                AppOpenManager.getInstance().interstitialShowing = false;
                AdmobManager manager = (AdmobManager) this.owner;
                // Clearing the reference stops the manager from showing the dismissed ad again.
                manager.splashInterstitial = null;
                AdCallback interstitialCallback = (AdCallback) this.callback;
                if (interstitialCallback != null) {
                    // skipNextAction suppresses only onNextAction; onAdClosed is still delivered
                    // and the loading dialog is still dismissed.
                    if (!manager.skipNextAction) {
                        interstitialCallback.onNextAction();
                    }
                    interstitialCallback.onAdClosed();
                    if (manager.loadingDialog != null) {
                        manager.loadingDialog.dismiss();
                    }
                }
                // Reset whether or not a callback was supplied.
                manager.splashPending = false;
                return;
            default:
                ((MediationInterstitialListener) this.owner).onAdClosed((AbstractAdViewAdapter) this.callback);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                Log.e("ExampleAdmob", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                AdmobManager manager = (AdmobManager) this.owner;
                // Unlike the dismiss path, this path clears splashPending before notifying, and it
                // calls onAdFailedToShow ahead of onNextAction.
                manager.splashInterstitial = null;
                manager.splashPending = false;
                AdCallback interstitialCallback = (AdCallback) this.callback;
                if (interstitialCallback != null) {
                    interstitialCallback.onAdFailedToShow(adError);
                    if (!manager.skipNextAction) {
                        interstitialCallback.onNextAction();
                    }
                    if (manager.loadingDialog != null) {
                        manager.loadingDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.d("ExampleAdmob", " Splash:onAdShowedFullScreenContent ");
                // Once the ad is on screen it is no longer pending; dismiss and failure to show
                // reset the same flag again.
                AppOpenManager.getInstance().interstitialShowing = true;
                ((AdmobManager) this.owner).splashPending = false;
                return;
            default:
                ((MediationInterstitialListener) this.owner).onAdOpened((AbstractAdViewAdapter) this.callback);
                return;
        }
    }

    /**
     * The adapter is stored as callback and the mediation listener as owner, which is the reverse
     * of the parameter order.
     */
    public SplashFullScreenListener(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener mediationInterstitialListener) {
        super();
        this.kind = 1;
        this.callback = abstractAdViewAdapter;
        this.owner = mediationInterstitialListener;
    }
}
