/*
 * Replaces the default back action on two screens, with the screen chosen by actionId. An actionId
 * of 0 leaves the sound detail screen for the main screen. Any other value marks the introduction
 * as seen, logs two analytics events, and opens phone selection with an INTER extra. Each branch
 * casts the stored activity to the type it expects, then finishes that activity after starting the
 * next one.
 */
package app.ui.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.detailSound.DetailActivity;
import com.ralriren.findmyphone.introduction.IntroductionActivity;
import com.ralriren.findmyphone.introduction.SelectPhoneActivity;
import com.ralriren.findmyphone.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;

public final class BackPressHandler extends OnBackPressedCallback {
    public final AppCompatActivity activity;
    public final int actionId;

    public BackPressHandler(AppCompatActivity activity, int actionId) {
        // Passing true creates the callback enabled, so it intercepts back presses as soon as it
        // is registered.
        super(true);
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        switch (actionId) {
            case 0:
                // actionId 0 must be paired with a DetailActivity and any other id with an
                // IntroductionActivity; otherwise the cast throws ClassCastException.
                DetailActivity detailActivity = (DetailActivity) activity;
                detailActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                startActivitySafely(detailActivity, new Intent(detailActivity, MainActivity.class));
                detailActivity.finish();
                return;
            default:
                IntroductionActivity introductionActivity = (IntroductionActivity) activity;
                // apply writes the flag asynchronously, so the change is visible in memory at once
                // but reaches disk later.
                introductionActivity.editor.putBoolean("firstRun", false);
                introductionActivity.editor.apply();
                // A single empty Bundle serves both events, so neither carries parameters.
                Bundle bundle = new Bundle();
                FirebaseAnalytics.getInstance(introductionActivity).logEvent("Introduction_next", bundle);
                FirebaseAnalytics.getInstance(introductionActivity).logEvent("Introduction_OnBack", bundle);
                Intent intent = new Intent(introductionActivity, SelectPhoneActivity.class);
                intent.putExtra("INTER", true);
                startActivitySafely(introductionActivity, intent);
                introductionActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                introductionActivity.finish();
                return;
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
