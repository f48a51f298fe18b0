/*
 * Keeps a weakly held set of activities and, on each scanActivities call, builds one ViewMatcher
 * per live activity from its root view, the shared main-thread handler, the shared keys set and
 * the activity's simple class name. The matchers collect in viewInfos in the order they were
 * added. Nothing in this class assigns the static instance field.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import companion.ScannerCompanion;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

import ui.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityViewScanner {
    public static ActivityViewScanner instance;
    public static final ScannerCompanion lock = new ScannerCompanion();
    public final Handler mainHandler;
    public final Set activities;
    public final LinkedHashSet viewInfos;
    public HashSet keys;
    public final HashMap viewCache;

    public ActivityViewScanner() {
        // Backing the set with a WeakHashMap lets an activity held only here be garbage collected,
        // and it then drops out of the set without explicit removal.
        Set set = Collections.newSetFromMap(new WeakHashMap());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(WeakHashMap())");
        this.activities = set;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.viewInfos = new LinkedHashSet();
        this.keys = new HashSet();
        this.viewCache = new HashMap();
    }

    public final void scanActivities() {
        for (Activity activity : (Set<Activity>) this.activities) {
            if (activity != null) {
                View rootView = ViewUtils.getRootView(activity);
                String simpleName = activity.getClass().getSimpleName();
                // Each matcher gets the same keys object, so if keys is later reassigned, matchers
                // already built keep the old set.
                ViewMatcher viewInfo = new ViewMatcher(rootView, this.mainHandler, this.keys, simpleName);
                this.viewInfos.add(viewInfo);
            }
        }
    }
}
