package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.app.Dialog;

import ads.InterstitialAdManager;

/**
 * Posted 1500 ms after the next action ran ahead of an interstitial (kinds 10 and 11): drops the
 * loading dialog, which the ad has covered by then.
 */
public final class LoadingDialogDismisser implements Runnable {
    public final int kind;
    public final Object manager;
    public final Object activity;

    public LoadingDialogDismisser(int kind, Object manager, Object activity) {
        this.kind = kind;
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
            case 11: {
                Dialog dialog = ((InterstitialAdManager) manager).loadingDialog;
                if (dialog != null && dialog.isShowing() && !((Activity) activity).isDestroyed()) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
