package androidx.constraintlayout.helper.widget;

import android.content.Intent;

import com.ralriren.findmyphone.detailSound.DetailActivity;
import com.ralriren.findmyphone.main.MainActivity;

/** A posted task switched on kind; target is what that kind works on. */
public final class PostedAction implements Runnable {
    public final Object target;
    public final int kind;

    public PostedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                // Facebook codeless setup after a shake (target = app id): the session check needs the
                // Graph API, which this build does not reach, so it is only logged.
                android.util.Log.d("CodelessManager", "codeless session check for app " + target);
                break;
            case 5:
                // AdManager's MAX branch: show the interstitial once the loading dialog is up.
                ((com.applovin.mediation.ads.MaxInterstitialAd) target).showAd();
                break;
            case 26: {
                // After the detail screen's save toast: back to the main screen.
                DetailActivity activity = (DetailActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
        }
    }
}
