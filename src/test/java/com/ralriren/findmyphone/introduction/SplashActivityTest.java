/*
 * Drives the splash screen on Robolectric's paused main looper and moves virtual time forward to
 * check when it navigates and where it goes. Each test builds the activity, advances the clock
 * with idleFor, and then reads the next started activity from the activity's shadow. The Firebase
 * event list and the ad's failLoads switch are static and shared by all tests, so they are reset
 * around every test to keep cases independent. The splash opens the language screen on a first run
 * and the main screen once the FirstRunning preference holds firstRun false.
 */
package com.ralriren.findmyphone.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralriren.findmyphone.language.LanguageActivity;
import com.ralriren.findmyphone.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The recorded events live in a static list that survives between tests, so each test empties
     * it first; otherwise an event from an earlier test would satisfy a later contains check.
     */
    @Before
    public void clearEvents() {
        FirebaseAnalytics.events.clear();
    }

    /**
     * failedLoadMovesOnToLanguage switches ad failures on, and this restores normal loads so later
     * tests get an ad again.
     */
    @After
    public void serveAds() {
        InterstitialAd.failLoads = false;
    }

    /**
     * Runs every task that falls due on the paused main looper within the given span of virtual
     * time.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void servedAdIsShownAfterTheDelayThenLanguageOpens() {
        // Uptime is read just before setup and again just after, because setup can itself move the
        // clock and the delay counts from the moment creation began.
        long before = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long created = SystemClock.uptimeMillis();
        // The ad has loaded, but the minimum delay counts from onCreate.
        idleFor(before + SplashActivity.MIN_DELAY_MS - 1 - created);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The two idles add up to exactly MIN_DELAY_MS past before: (before + MIN_DELAY_MS - 1 -
        // created) + (created - before + 1). If setup took 5 ms, the first idle stops one
        // millisecond short of the delay and this one closes the gap.
        idleFor(created - before + 1);
        // The close event has to be logged by the time the next screen opens, which shows the ad
        // finished before navigation.
        assertTrue(FirebaseAnalytics.events.contains("loadSplashAdmob_onAdClosed"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // FirstOpen is expected here because this test saved no FirstRunning preference, so the
        // first-run path is taken.
        assertTrue(FirebaseAnalytics.events.contains("FirstOpen"));

        // The shown ad cancelled the timeout: nothing opens a second time.
        idleFor(SplashActivity.TIMEOUT_MS);
        // The extra TIMEOUT_MS of idling would start a second activity if the timeout were still
        // pending.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void failedLoadMovesOnToLanguage() {
        // With every load failing, idle() runs only the tasks that are due now and does not
        // advance the clock, so the language screen must open at once rather than after
        // MIN_DELAY_MS.
        InterstitialAd.failLoads = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(FirebaseAnalytics.events.contains("loadSplashAdmob_onAdFailedToLoad"));
        assertFalse(FirebaseAnalytics.events.contains("loadSplashAdmob_onAdClosed"));
        assertEquals(LanguageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Idling past the timeout confirms that the failure path did not leave the timeout
        // scheduled.
        idleFor(SplashActivity.TIMEOUT_MS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void afterTheIntroductionALaunchGoesStraightToMain() {
        // commit() writes synchronously, so the activity reads firstRun false in onCreate and
        // takes the returning-user path to the main screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("FirstRunning", 0).edit().putBoolean("firstRun", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(SplashActivity.MIN_DELAY_MS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
