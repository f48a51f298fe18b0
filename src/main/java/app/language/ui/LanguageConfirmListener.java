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

/**
 * Click handler for the language screen. Position 0 confirms the chosen language. Any other
 * position behaves like the back button.
 */
public final class LanguageConfirmListener implements View.OnClickListener {
    public final int position;
    public final LanguageActivity activity;

    public LanguageConfirmListener(LanguageActivity languageActivity, int n) {
        this.position = n;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.position;
        Object object = this.activity;
        switch (n) {
            default: {
                ((LanguageActivity) object).onBackPressed();
                break;
            }

            case 0:
                // "none" means no language has been picked yet. Confirming is refused with a
                // message until one is.
                if (Objects.equals(((LanguageActivity) object).selectedLanguage, "none")) {
                    ((LanguageActivity) object).showMessage("Please choose a language to use !");
                    return;
                }
                // Firebase param
                final Bundle firebaseParam = new Bundle();
                final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                        ((LanguageActivity) object));
                firebaseAnalytics.logEvent("Language" + "_start", firebaseParam);
                // Save language to shared preferences
                final SharedPreferences.Editor edit = ((LanguageActivity) object).preferences.edit();
                // The clear removes every key in the activity's preferences, not only LANGUAGE, so
                // only LANGUAGE is left there after confirming.
                edit.clear();
                edit.apply();
                edit.putString("LANGUAGE", ((LanguageActivity) object).selectedLanguage);
                edit.apply();
                // Apply language to locale
                final SharedPreferences sharedPreferences = ((LanguageActivity) object).getSharedPreferences(
                        "LANGUAGE", 0);
                final String language = ((LanguageActivity) object).selectedLanguage;
                // The stored code becomes the locale's language, e.g. "fr" gives a French locale.
                // setDefault also changes the process-wide default used for formatting.
                final Locale locale = new Locale(language);
                Locale.setDefault(locale);
                final Resources resources = ((LanguageActivity) object).getResources();
                final Configuration configuration = resources.getConfiguration();
                configuration.locale = locale;
                // Updates these resources in place, so strings loaded from them afterwards use the
                // chosen locale.
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                // Save to preferences locale
                final SharedPreferences.Editor edit2 = sharedPreferences.edit();
                // The same code is also written to the separate "LANGUAGE" preferences file, which
                // was opened in private mode 0.
                edit2.putString("LANGUAGE", language);
                edit2.apply();
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(((LanguageActivity) object), new Intent(
                        ((LanguageActivity) object), IntroductionActivity.class));
                ((LanguageActivity) object).overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_left);
                ((LanguageActivity) object).finishAffinity();
        }
    }

    /**
     * Logs the call, then starts the activity. A null intent is logged but ignored.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
