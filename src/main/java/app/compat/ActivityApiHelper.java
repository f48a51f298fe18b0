/*
 * Static one-line wrappers that forward to Activity window-flag setters and to the
 * DelegateLastClassLoader constructor; they hold no state.
 */
package app.compat;

import android.app.Activity;

import com.ralriren.findmyphone.main.RingActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityApiHelper {

    public static void setRingShowWhenLocked(RingActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void setRingTurnScreenOn(RingActivity activity) {
        activity.setTurnScreenOn(true);
    }

    public static void setActivityShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void doNothing() {
    }

    /**
     * DelegateLastClassLoader searches its own dex path before asking the parent, which is the
     * reverse of the usual parent-first lookup.
     */
    public static DelegateLastClassLoader createDelegateClassLoader(String dexDirs, ClassLoader parent) {
        return new DelegateLastClassLoader(dexDirs, parent);
    }

}
