/*
 * Holds an activity weakly, together with a main-thread handler. scheduleIndexing submits a
 * ClientRequest, wrapping an EncoderTypeConfig built from this indexer, to a shared executor. The
 * timer and screenName fields start unset.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.w_2;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class ViewIndexer {
    public static final String TAG;
    public String screenName;
    public final WeakReference activityRef;
    public final Handler mainHandler;
    public Timer timer;




    public ViewIndexer(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activityRef = new WeakReference(activity);
        this.screenName = null;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    public final void scheduleIndexing() {
        EncoderTypeConfig encoderTypeConfig = new EncoderTypeConfig(this,0);
        try {
            w_2.c().execute(new ClientRequest(1,this,encoderTypeConfig));
        } catch (RejectedExecutionException e) {
            Log.e(TAG, "Error scheduling indexing job", e);
        }

    }
    static {
        // getCanonicalName returns null for local and anonymous classes; falling back to an empty
        // string keeps TAG non-null for Log.e.
        String name = ViewIndexer.class.getCanonicalName();
        if (name == null) {
            name = "";
        }

        TAG = name;
    }
}
