/*
 * Registered as application lifecycle callbacks, it checks each newly created activity's fully
 * qualified class name against the shared StringStore entries. A matching activity is finished at
 * once, and every other lifecycle event is ignored.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import filter.StringStore;

/** The ad-remover's activity watcher: a screen whose class is on the filter list is closed as it starts. */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The lookup uses getName, so entries must be fully qualified names, and a nested class
        // must be listed under its binary name with a dollar sign.
        if (StringStore.getInstance().entries.contains(activity.getClass().getName())) {
            Log.i("ActivityCallbacks", "closing filtered " + activity.getClass().getName());
            activity.finish();
        }
    }

    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
