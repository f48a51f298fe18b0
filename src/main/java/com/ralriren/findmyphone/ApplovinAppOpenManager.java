/*
 * Tracks which activity is in front and logs ad and app-start events. Activity lifecycle callbacks
 * store the most recently started or resumed activity in a shared field, and clear it when that
 * activity is destroyed. The generated lifecycle adapter routes ON_START to onResume. As the ad
 * listener, the class logs load and hide events and reports each click against whatever activity
 * the field holds at that moment.
 */
package com.ralriren.findmyphone;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ads.analytics.AdRevenueLogger;

public class ApplovinAppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver, MaxAdListener {


    /**
     * The last activity passed to onActivityStarted or onActivityResumed, or null once that
     * activity is destroyed; onAdClicked reads it.
     */
    public Activity currentActivity;


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("Ralriren", "appOpenAd onActivityStarted" + "");
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("Ralriren", "appOpenAd onActivityResumed" + "");
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Destroying the current activity clears the field until the next start or resume.
        if (currentActivity == activity) currentActivity = null;
    }

    /**
     * Called when the app comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onResume() {
        Log.e("Ralriren", "onResume");

        try {
            // always fails with a NullPointerException, which is ignored
            throw null;
        } catch (Exception e) {
        }

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.e("Ralriren", "onAdLoaded");
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // currentActivity may be null here if the current activity was destroyed after the last
        // start or resume.
        AdRevenueLogger.logAdClick(currentActivity, ad.getAdUnitId());
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // The error is appended to the message through string concatenation.
        Log.e("Ralriren", "onAdLoadFailed" + maxError);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        Log.e("appOpenAd", "start fetchAd");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Two log lines are written under two different tags.
        Log.e("Ralriren","onAdHidden");

        Log.e("appOpenAd", "start fetchAd");
    }
}
