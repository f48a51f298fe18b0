/*
 * Covers the AdManager interstitial flow end to end: preload, show behind a loading dialog,
 * per-unit show count, frequency, ad-free and background skips, the daily cap reset, recovery
 * after a failed load, and reloads of closed or failed MAX ads. setUp resets the static state the
 * tests share and resumes the process lifecycle before each test. Time moves only when idle
 * advances the main looper, and shows are seen through recorded analytics events.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralriren.findmyphone.ApplovinAppOpenManager;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.main.MainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ads.InterstitialFullScreenCallback;
import ads.AdmobManager;
import ads.SplashLoadCallback;
import ads.analytics.MaxAdHolder;
import adfree.AdFreeState;
import dialogs.LoadingDialog;
import mediation.AdMediator;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AppCompatActivity activity;
    private AdManager manager;
    private final AdmobManager admob = AdmobManager.getInstance();

    @Before
    public void setUp() {
        // MainApp, AdmobManager and AdFreeState hold static state, so each test starts from a
        // loaded-nothing, show-every-time, ad-free-off baseline.
        MainApp.isInitialized = false;
        MainApp.configHolder = null;
        admob.showCount = 0;
        admob.showFrequency = 1;
        admob.loadingDialog = null;
        AdFreeState.getInstance().enabled = false;
        InterstitialAd.failLoads = false;
        FirebaseAnalytics.events.clear();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The process lifecycle is a process-wide singleton: put it in step with this test's resumed activity.
        ProcessLifecycleOwner.get().getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        manager = new AdManager(activity);
    }

    /**
     * Advances the main looper's clock by ms and runs every task that comes due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * This file holds each unit's show count, keyed by the unit string, and the start of the
     * current day under KEY_FIRST_TIME.
     */
    private SharedPreferences caps() {
        return activity.getSharedPreferences("setting_admod.pref", 0);
    }

    private boolean shown() {
        return FirebaseAnalytics.events.contains("showInterstitialAds_onInterstitialShow");
    }

    @Test
    public void preloadedInterstitialShowsThenNextOneIsRequested() {
        // The preload puts a ready ad into MainApp.configHolder, and isInitialized is back to
        // false once the load is done.
        AdManager.requestInterstitial(activity);
        idle(0);
        MaxAdHolder first = MainApp.configHolder;
        assertTrue(first.isReady());
        assertFalse(MainApp.isInitialized);

        manager.showInterstitial(activity);
        // The loading dialog opens at once; 800 ms later the ad is shown, and a further idle runs
        // the close.
        assertTrue(admob.loadingDialog.isShowing());
        idle(800);
        idle(0);

        assertTrue(shown());
        assertTrue(FirebaseAnalytics.events.contains("showInterstitialAds_onAdClosed"));
        assertFalse(admob.loadingDialog.isShowing());
        assertFalse(first.isReady());
        // One show raises the unit's count to 1.
        assertEquals(1, caps().getInt(activity.getString(R.string.admob_int_main), 0));
        // The close requested the next ad, which is loaded and ready.
        assertNotSame(first, MainApp.configHolder);
        assertTrue(MainApp.configHolder.isReady());
    }

    @Test
    public void frequencyCapAdFreeAndBackgroundSkipTheAd() {
        AdManager.requestInterstitial(activity);
        idle(0);
        String unit = activity.getString(R.string.admob_int_main);

        // Ad-free mode skips the show.
        AdFreeState.getInstance().enabled = true;
        manager.showInterstitial(activity);
        idle(800);
        assertFalse(shown());
        AdFreeState.getInstance().enabled = false;

        // A count of 100 blocks the show, and 99 is set again so that the later checks can pass
        // this cap.
        caps().edit().putInt(unit, 100).apply();
        manager.showInterstitial(activity);
        idle(800);
        assertFalse(shown());
        caps().edit().putInt(unit, 99).apply();

        // Pausing the process lifecycle puts the app in the background, which skips the show.
        ProcessLifecycleOwner.get().getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        manager.showInterstitial(activity);
        idle(800);
        assertFalse(shown());
        ProcessLifecycleOwner.get().getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);

        // With a frequency of 2 the first call is skipped and the second one shows.
        admob.showFrequency = 2;
        manager.showInterstitial(activity);
        idle(800);
        assertFalse(shown());
        manager.showInterstitial(activity);
        idle(800);
        assertTrue(shown());
    }

    @Test
    public void firstShowStartsTheDayAndADayLaterTheCapIsCleared() {
        AdManager.requestInterstitial(activity);
        idle(0);
        String unit = activity.getString(R.string.admob_int_main);
        // The cap is reached before the first show of the day.
        caps().edit().putInt(unit, 100).apply();

        manager.showInterstitial(activity);
        // The first show records when the day started, yet it is still capped.
        long start = caps().getLong("KEY_FIRST_TIME", 0);
        assertTrue(start > 0);
        assertFalse(shown());

        // Moving the start back by 86,400,000 ms, one day, clears the cap, so the ad shows and a
        // new start no earlier than the old one is stored.
        caps().edit().putLong("KEY_FIRST_TIME", start - 86_400_000L).apply();
        manager.showInterstitial(activity);
        idle(800);
        assertTrue(shown());
        assertTrue(caps().getLong("KEY_FIRST_TIME", 0) >= start);
    }

    @Test
    public void failedLoadLetsTheNextRequestThrough() {
        InterstitialAd.failLoads = true;
        // The failed load logs error code 3 and leaves isInitialized false, so the next request is
        // not skipped.
        manager.showInterstitial(activity);
        idle(0);
        assertFalse(MainApp.isInitialized);
        assertTrue(FirebaseAnalytics.events.contains("ralriren_AD_INTERSTITIAL_LOADFAILED_3"));

        InterstitialAd.failLoads = false;
        manager.showInterstitial(activity);
        idle(0);
        assertFalse(FirebaseAnalytics.events.contains("ralriren_AD_INTERSTITIAL_REQUEST_SKIP"));
        assertTrue(MainApp.configHolder.isReady());
    }

    @Test
    public void failedShowWithoutACallbackClosesTheLoadingDialog() {
        // Failing to show with null callbacks still closes the open loading dialog.
        admob.loadingDialog = new LoadingDialog(activity, 0);
        admob.loadingDialog.show();
        new InterstitialFullScreenCallback(activity, admob, null, null)
                .onAdFailedToShowFullScreenContent(new AdError(0, "Not ready", "test"));
        assertFalse(admob.loadingDialog.isShowing());
    }

    // A closed MAX interstitial, or one that failed to show, is loaded again.
    @Test
    public void endedMaxInterstitialIsLoadedAgain() {
        MaxAdHolder holder = new MaxAdHolder(1);
        SplashLoadCallback callback = new SplashLoadCallback(AdMediator.getInstance(),
                new InterstitialListener(manager, activity, new Bundle()), holder);
        MaxInterstitialAd closed = new MaxInterstitialAd("unit", activity), failed = new MaxInterstitialAd("unit", activity);
        holder.maxInterstitial = closed;
        // Both the closed ad and the one that failed to show are loaded again, and idle lets those
        // loads finish.
        callback.onAdClosed();
        holder.maxInterstitial = failed;
        callback.onAdFailedToShow(new AdError(0, "Not ready", "test"));
        idle(0);
        assertTrue(closed.isReady());
        assertTrue(failed.isReady());
    }

    @Test
    public void appOpenAdHiddenOrFailedToDisplayDoesNotCrash() {
        ApplovinAppOpenManager appOpen = new ApplovinAppOpenManager();
        // Null arguments go to both callbacks; the test passes as long as neither throws.
        appOpen.onAdDisplayFailed(null, null);
        appOpen.onAdHidden(null);
    }
}
