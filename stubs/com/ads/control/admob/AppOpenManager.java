// Stand-in for the ads library's AppOpenManager: tracks the activity; on return to the app notes an app-open ad unless blocked.
package com.ads.control.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    private static AppOpenManager instance;

    public Application application;
    public String appResumeAdId;
    public Object n;                  // purchase state holder
    public boolean interstitialShowing;
    public boolean skipNextResume;    // after an ad click
    public final List<Class<?>> disabledActivities = new ArrayList<>();
    public Activity currentActivity;
    public int shownCount;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_START) return;
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        if (interstitialShowing || appResumeAdId == null || currentActivity == null || disabledActivities.contains(currentActivity.getClass())) return;
        // This stub only counts and logs the app-open ad, unlike the library's AppOpenManager,
        // which shows the ad when the app comes back to the foreground.
        shownCount++;
        Log.d("AppOpenManager", "app-open ad " + appResumeAdId + " on " + currentActivity.getClass().getSimpleName());
    }

    @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
    @Override public void onActivityDestroyed(Activity activity) { if (currentActivity == activity) currentActivity = null; }
    @Override public void onActivityCreated(Activity activity, Bundle state) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
