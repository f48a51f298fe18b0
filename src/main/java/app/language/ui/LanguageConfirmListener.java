/*
 * Handles two buttons on the language screen, chosen by position: 0 confirms the chosen language,
 * and any other value acts as back. Confirming requires selectedLanguage to be other than "none".
 * It then logs an analytics event, saves the code in two preference stores and makes it the
 * default and resources locale. Finally it starts the introduction screen with a slide animation
 * and finishes the task's activities. startActivitySafely writes a log line and then starts the
 * intent if it is non-null.
 */
package app.language.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.introduction.IntroductionActivity;
import com.ralriren.findmyphone.language.LanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.utils.Logger;

import java.util.Locale;
import java.util.Objects;

public final class LanguageConfirmListener implements View.OnClickListener {
    public final int position;
    public final LanguageActivity activity;

    public LanguageConfirmListener(LanguageActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            default: {
                activity.onBackPressed();
                break;
            }

            case 0:
                // "none" marks that no language has been chosen yet. The user gets a message, and
                // nothing is saved or started.
                if (Objects.equals(activity.selectedLanguage, "none")) {
                    activity.showMessage("Please choose a language to use !");
                    return;
                }
                // Firebase param
                final Bundle firebaseParam = new Bundle();
                final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                        activity);
                firebaseAnalytics.logEvent("Language" + "_start", firebaseParam);
                // Save language to shared preferences
                final SharedPreferences.Editor edit = activity.preferences.edit();
                // Clearing and applying first removes all other keys in these preferences, so
                // afterwards they hold only LANGUAGE.
                edit.clear();
                edit.apply();
                edit.putString("LANGUAGE", activity.selectedLanguage);
                edit.apply();
                // Apply language to locale
                final SharedPreferences sharedPreferences = activity.getSharedPreferences(
                        "LANGUAGE", Context.MODE_PRIVATE);
                final String language = activity.selectedLanguage;
                // The code is used as a language tag, e.g. "fr" gives a French locale both as the
                // default and for this activity's resources.
                final Locale locale = new Locale(language);
                Locale.setDefault(locale);
                final Resources resources = activity.getResources();
                final Configuration configuration = resources.getConfiguration();
                configuration.locale = locale;
                // updateConfiguration changes resources already loaded, so strings read after this
                // use the new locale.
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                // Save to preferences locale
                final SharedPreferences.Editor edit2 = sharedPreferences.edit();
                // The same code is also written to the separate "LANGUAGE" preferences file, which
                // was opened in private mode.
                edit2.putString("LANGUAGE", language);
                edit2.apply();
                startActivitySafely(activity, new Intent(
                        activity, IntroductionActivity.class));
                // Called right after the activity is started so the slide transition applies to
                // this switch.
                activity.overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_left);
                // Removes the language screen and the activities below it with the same affinity,
                // so back from the introduction does not return here.
                activity.finishAffinity();
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written even when intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
