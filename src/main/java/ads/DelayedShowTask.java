/*
 * Runnable that coordinates the splash interstitial with two timers, sharing the delayPassed,
 * timedOut, splashPending and splashInterstitial fields of AdmobManager with SplashLoadCallback.
 * Mode 0 shows the ad if it has already loaded, and otherwise records that the minimum delay has
 * passed. Any other mode records a timeout, then either shows a loaded ad or moves the caller on
 * with onNextAction.
 */
package ads;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.AdCallback;
import listeners.InterstitialCallback;

/**
 * Mode 0 runs once the minimum splash delay has passed; any other mode runs when loading times out.
 */
public final class DelayedShowTask implements Runnable {
    public final int mode;
    public final AdmobManager splashManager;
    public final Context context;
    public final boolean showAd;
    public final AdCallback callback;

    public DelayedShowTask(AdmobManager manager, Context context, InterstitialCallback callback, int mode) {
        this.mode = mode;
        this.splashManager = manager;
        // Fixed to true, so both branches of run show the loaded interstitial rather than calling
        // onAdSplashReady.
        this.showAd = true;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.splashManager.splashInterstitial != null) {
                    Log.i("ExampleAdmob", "loadSplashInterstitalAds:show ad on delay ");
                    if (this.showAd) {
                        // This cast requires the context given to the constructor to be an
                        // AppCompatActivity.
                        this.splashManager.showInterstitial((AppCompatActivity) this.context, this.callback);
                        return;
                    } else {
                        this.callback.onAdSplashReady();
                        return;
                    }
                }
                Log.i("ExampleAdmob", "loadSplashInterstitalAds: delay validate");
                // The ad is shown as soon as it finishes loading.
                this.splashManager.delayPassed = true;
                return;
            default:
                Log.e("ExampleAdmob", "loadSplashInterstitalAds: on timeout");
                // Set before the ad is checked, because SplashLoadCallback stores a newly loaded
                // ad only while timedOut is false, so any load that completes after this point is
                // dropped.
                this.splashManager.timedOut = true;
                if (this.splashManager.splashInterstitial != null) {
                    Log.i("ExampleAdmob", "loadSplashInterstitalAds:show ad on timeout ");
                    if (this.showAd) {
                        this.splashManager.showInterstitial((AppCompatActivity) this.context, this.callback);
                        return;
                    } else {
                        this.callback.onAdSplashReady();
                        return;
                    }
                } else if (this.callback != null) {
                    this.callback.onNextAction();
                    this.splashManager.splashPending = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
