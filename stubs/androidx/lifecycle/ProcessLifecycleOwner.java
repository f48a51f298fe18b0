// Stand-in for androidx ProcessLifecycleOwner: STARTED while an activity is started, RESUMED while one is resumed.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    // addObserver first attaches to the current Application (a new one starts in each test run).
    private final LifecycleRegistry registry = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            attach();
            super.addObserver(observer);
        }
    };
    private Application attached;
    private int started;
    private int resumed;

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    private ProcessLifecycleOwner() {
        attach();
    }

    private synchronized void attach() {
        Application application = ActivityThread.currentApplication();
        if (application == null || application == attached) return;
        attached = application;
        started = 0;
        resumed = 0;
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                if (started++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
            @Override public void onActivityResumed(Activity activity) {
                if (resumed++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            @Override public void onActivityPaused(Activity activity) {
                // ON_PAUSE and ON_STOP fire as soon as the count reaches zero, unlike androidx,
                // which delays them so that a configuration change does not pause the process.
                if (--resumed == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            @Override public void onActivityStopped(Activity activity) {
                if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
            @Override public void onActivityCreated(Activity activity, Bundle state) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    // The registry itself, so tests can move the process state.
    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }
}
