/*
 * Handles the system back button for one of two screens, chosen by the mode given at construction.
 * Mode 0 treats the activity as a SelectPhoneActivity: it logs two analytics events with the
 * shared bundle, opens MainActivity with the INTER extra set and finishes. Any other mode treats
 * the activity as a LanguageActivity. It counts presses on that activity: the first press shows a
 * native ad and a prompt, and a later one logs, sets the slide animation, opens
 * IntroductionActivity and finishes.
 */
package app.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.introduction.IntroductionActivity;
import com.ralriren.findmyphone.introduction.SelectPhoneActivity;
import com.ralriren.findmyphone.language.LanguageActivity;
import com.ralriren.findmyphone.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;

import app.ads.AdManager;

public final class BackPressHandler extends OnBackPressedCallback{

    public final Bundle analyticsBundle;
    public final AppCompatActivity activity;

    /**
     * 0 selects the select-phone behaviour and every other value selects the language behaviour;
     * the activity must be of the matching class or the cast in handleOnBackPressed throws
     * ClassCastException.
     */
    public final int mode;

    public BackPressHandler(AppCompatActivity activity, Bundle bundle, int mode) {
        super(true); // luôn bật callback
        this.mode = mode;
        this.activity = activity;
        this.analyticsBundle = bundle;
    }

    @Override
    public void handleOnBackPressed() {
        switch (mode) {
            case 0 : {
                final Activity activity = ((SelectPhoneActivity) this.activity);
                FirebaseAnalytics.getInstance(activity).logEvent("SelectPhone_onBack", analyticsBundle);
                FirebaseAnalytics.getInstance(activity).logEvent("SelectPhone_startMain", analyticsBundle);
                final Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("INTER", true);
                startActivitySafely(activity, intent);
                activity.finish();
                break;
                              }

            // Language: bấm back hai lần để sang Onboarding
            default : {
                final LanguageActivity self = ((LanguageActivity) activity);
                // The counter lives on the activity, not in this handler, and is never reset here,
                // so the else branch runs on the second press and on any later one.
                self.backPressCount++;

                if (self.backPressCount == 1) {
                    // Lần 1: yêu cầu bấm lần nữa
                    AdManager.showNativeAd(self);
                    self.showMessage("Press back again to start Onboarding !");
                } else {
                    // Lần 2: log + chuyển sang Onboarding + finish
                    FirebaseAnalytics.getInstance(self).logEvent("Language_OnBack", analyticsBundle);
                    FirebaseAnalytics.getInstance(self).logEvent("Language_start", analyticsBundle);

                    self.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                    startActivitySafely(self, new Intent(self, IntroductionActivity.class));
                    self.finish();
                }
                break;
            }
        }
    }
    public static void startActivitySafely(@NonNull Context context, Intent intent) {
        // The debug line is logged before the null check, so it is written even when no activity
        // is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
