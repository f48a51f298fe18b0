/*
 * Routes clicks from three main-screen controls. Each click first logs its own Firebase Analytics
 * event with the shared params bundle. It then delegates to the activity's handleActiveClick,
 * opens SelectSoundActivity, or schedules a DeferredTask with code 2 to run 500 ms later.
 */
package app.compat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ralriren.findmyphone.SelectSoundActivity;
import com.ralriren.findmyphone.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import maptracking.DeferredTask;

/**
 * Action 0 is the active button, 1 the sound selector, and any other value the settings button.
 */
public final class MainButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final Bundle params;

    public MainButtonClickListener(MainActivity activity, Bundle params, int action) {
        this.action = action;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_btn_active", params);
                // Only logs the activity's isRecord flag; the flag plays no part in choosing the
                // branch.
                Log.d("FindPhone", "btn_active click: isRecord " + activity.isRecord);
                activity.handleActiveClick();
                return;
            case 1:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_sound_select", params);
                Log.d("FindPhone", "img_sound_select click: isRecord " + activity.isRecord);
                activity.startActivity(new Intent(activity, SelectSoundActivity.class));
                return;
            default:
                FirebaseAnalytics.getInstance(activity).logEvent("Main_btn_settings", params);
                // Handler() binds to the current thread's looper. Since click callbacks arrive on
                // the UI thread, the DeferredTask also runs there after the 500 ms delay.
                new Handler().postDelayed(new DeferredTask(activity, 2), 500);
        }
    }
}
