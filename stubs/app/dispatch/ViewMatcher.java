// Stand-in for Facebook SDK CodelessMatcher.ViewMatcher: an activity's root view, handler and listener set.
package app.dispatch;

import android.os.Handler;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class ViewMatcher {
    public final WeakReference<View> rootView;
    public final Handler handler;
    public final HashSet listenerSet;
    public final String activityName;

    public ViewMatcher(View rootView, Handler handler, HashSet listenerSet, String activityName) {
        this.rootView = new WeakReference<>(rootView);
        this.handler = handler;
        this.listenerSet = listenerSet;
        this.activityName = activityName;
    }
}
