/*
 * Re-applies a fixed system UI visibility value to the activity's decor view each time a
 * visibility change reports the fullscreen flag cleared.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

public final class ImmersiveListener implements View.OnSystemUiVisibilityChangeListener {

    public final Activity activity;

    public ImmersiveListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Re-applies immersive mode when the system bars come back
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            this.activity.getWindow().getDecorView().setSystemUiVisibility(4871);
        }
    }

}
