/*
 * Splash ad callback that logs a Firebase event for each ad stage: loaded, load failed, closed and
 * next. onSplashReady does nothing. onNext chooses the next screen from a stored first-run flag.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.appevents.SimpleAdCallback;
import com.ralriren.findmyphone.introduction.SplashActivity;
import com.ralriren.findmyphone.language.LanguageActivity;
import com.ralriren.findmyphone.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

// Logs the splash ad events and then opens the language screen.
public final class SplashAdListener extends SimpleAdCallback{
    /**
     * Serves both as the Context for analytics and shared preferences and as the activity that
     * onNext finishes.
     */
    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        final var b = new Bundle();
        // Each event is sent with a new empty Bundle, so no parameters go with it.
        FirebaseAnalytics.getInstance(activity).logEvent("loadSplashAdmob_onAdClosed", b);
    }

    @Override
    public void onLoadFailed() {
        final var b = new Bundle();
        FirebaseAnalytics.getInstance(activity).logEvent("loadSplashAdmob_onAdFailedToLoad", b);
    }

    @Override
    public void onLoaded() {
        final var b = new Bundle();
        FirebaseAnalytics.getInstance(activity).logEvent("loadSplashAdmob_onAdLoaded", b);
    }

    @Override  public void onSplashReady() { /* no-op */ }

    @Override
    public void onNext() {
        final var b = new Bundle();
        FirebaseAnalytics.getInstance(activity).logEvent("loadSplashAdmob_onNextAction", b);
        // Only onNext() leaves the splash: it logs FirstOpen and opens LanguageActivity until the
        // introduction stored firstRun=false (then MainActivity), and finishes. Any exception is
        // printed and swallowed, so the splash stays open if a step fails.
        try {
            final var firstOpen = new Bundle();
            // A missing preference reads as true, so a fresh install counts as a first run and
            // gets the FirstOpen event.
            boolean firstRun = activity.getSharedPreferences("FirstRunning", Context.MODE_PRIVATE).getBoolean("firstRun", true);
            if (firstRun) FirebaseAnalytics.getInstance(activity).logEvent("FirstOpen", firstOpen);
            startActivitySafely(activity, new Intent(activity, firstRun ? LanguageActivity.class : MainActivity.class));
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        // The intent goes to BrandSafetyUtils.detectAdClick tagged "com.facebook" before starting;
        // a null intent returns before this call and before startActivity.
        BrandSafetyUtils.detectAdClick(intent, "com.facebook");
        context.startActivity(intent);
    }
}
