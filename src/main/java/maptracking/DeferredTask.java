/*
 * Runs one of many unrelated deferred actions on the object it holds, chosen by an integer type
 * code fixed at construction. The actions include refreshing location or asking for permission on
 * the map screen, navigating back or to settings, continuing a side sheet's settling, updating
 * text-field end icons, writing changed keys to a store, saving a string queue to
 * SharedPreferences, finishing a timed-out messaging request, and loading a pending item. The
 * remaining codes pass the target to a static helper of an SDK class. The target's runtime class
 * must match what its type code's branch casts to, or run throws ClassCastException. Type 5 has no
 * case of its own and, like any value above 22, reaches the default branch.
 */
package maptracking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.customview.widget.ViewDragHelper;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;
import com.ralriren.findmyphone.locationTracking.listPartner.addPartner.AddPartnerActivity;
import com.ralriren.findmyphone.main.MainActivity;
import com.ralriren.findmyphone.setting.SettingActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.g0_2;
import com.google.firebase.messaging.v_2;
import com.onesignal.common.threading.j_2;
import com.onesignal.core.internal.application.impl.n_2;
import com.onesignal.core.internal.purchases.impl.h_2;
import com.safedk.android.utils.Logger;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;

import component.Component;
import component.PendingRegistry;

import endicon.DropdownIconDelegate;
import endicon.TextIconDelegate;

import items.BaseItem;
import items.Item;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import jobqueue.JobQueue;
import jobs.JobRunner;

import keystore.KeyDataStore;
import keystore.KeysMap;
import keysync.PendingKeysMap;

import loadconfig.LoadConfig;
import loader.LoadTask;

import session.KeyWriter;

import sheetstate.SettlingTracker;

import state.StateMonitor;

import tasks.QueuedTask;

import util.AppPermissions;

public final class DeferredTask implements Runnable {

    /**
     * Selects the branch that run takes; each run call reads it again, so one instance always
     * repeats the same action.
     */
    public final int type;
    /**
     * Untyped holder; run casts it to the class that the current type code expects.
     */
    public final Object target;

    public DeferredTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Clears pendingWrite, then takes the lock on the keys object. Under that lock it copies the
     * keys only when the markable reference is marked, and it unmarks the reference while keeping
     * the same KeysMap. The store write then happens outside the lock, so a slow write does not
     * block other code that synchronizes on the keys object.
     */
    private void flushPendingTags() {
        PendingKeysMap keys = (PendingKeysMap) target;
        AtomicReference pendingWrite = (AtomicReference) keys.pendingWrite;
        Map map = null;
        pendingWrite.set(null);
        synchronized (keys) {
            // Only write the keys when they changed since the last write.
            if (((AtomicMarkableReference) keys.keysRef).isMarked()) {
                map = ((KeysMap) ((AtomicMarkableReference) keys.keysRef).getReference()).getKeys();
                AtomicMarkableReference keysRef = (AtomicMarkableReference) keys.keysRef;
                // Setting the mark to false records that the current keys are written, so a second
                // run with no new change finds it unmarked and writes nothing.
                keysRef.set((KeysMap) keysRef.getReference(), false);
            }
        }
        // map stays null when the reference was not marked, and in that case no write happens.
        if (map != null) {
            KeyWriter writer = (KeyWriter) keys.writer;
            ((KeyDataStore) writer.store).writeKeys((String) writer.sessionId, map, keys.internal);
        }
    }

    /**
     * Under the lock on the deque d, joins every item, each followed by c. With items "x" and "y"
     * and c equal to ";", the stored value is "x;y;". The result is saved under key b with a
     * synchronous commit. An empty deque stores an empty string rather than removing the key.
     */
    private void commitQueue() {
        v_2 queue = (v_2) target;
        synchronized (queue.d) {
            SharedPreferences.Editor editor = queue.a.edit();
            String key = queue.b;
            StringBuilder sb = new StringBuilder();
            for (String item : (ArrayDeque<String>) queue.d) {
                sb.append(item);
                sb.append(queue.c);
            }
            editor.putString(key, sb.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Location permission is checked first: without it the dialog is shown whatever the
            // network state. With permission but no connection, nothing happens.
            case 0: {
                MapTrackingActivity mapTrackingActivity = (MapTrackingActivity) target;
                if (AppPermissions.hasLocationPermission(mapTrackingActivity)) {
                    if (AppPermissions.isNetworkConnected(mapTrackingActivity)) {
                        mapTrackingActivity.refreshLocation();
                        return;
                    }
                    return;
                }
                mapTrackingActivity.showLocationPermissionDialog();
                return;
            }
            case 1:
                ((AddPartnerActivity) target).onBackPressed();
                return;
            case 2: {
                MainActivity mainActivity = (MainActivity) target;
                // The settings screen is started through the null-checked helper, then the
                // slide-left transition is applied to that launch.
                DeferredTask.startActivitySafely(mainActivity, new Intent(mainActivity, SettingActivity.class));
                mainActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                return;
            }
            case 3: {
                JobRunner runner = (JobRunner) target;
                // getClass on the target throws NullPointerException right away if runner is null,
                // before anything is queued.
                runner.getClass();
                ((JobQueue) runner.queue).enqueue(new androidx.core.view.inputmethod.DispatchCallback(runner, 18));
                return;
            }
            case 4:
                ((CarouselLayoutManager) target).r0();
                return;
            case 6: {
                SettlingTracker tracker = (SettlingTracker) target;
                // posted is cleared on every run, whichever of the branches below follows.
                tracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                ViewDragHelper viewDragHelper = sideSheetBehavior.i;
                if (viewDragHelper != null && viewDragHelper.g()) {
                    tracker.continueSettling(tracker.targetState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(tracker.targetState);
                }
                return;
            }
            case 7:
                ((TextIconDelegate) target).animateIcon(true);
                return;
            case 8: {
                DropdownIconDelegate delegate = (DropdownIconDelegate) target;
                // The popup state is read once, so the icon's checked state and the stored
                // popupShowing flag always receive the same value.
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setIconChecked(isPopupShowing);
                delegate.popupShowing = isPopupShowing;
                return;
            }
            case 9:
                ((TextInputLayout) target).f.requestLayout();
                return;
            case 10:
                flushPendingTags();
                return;
            case 11: {
                StateMonitor monitor = (StateMonitor) target;
                Object lock = StateMonitor.LOCK;
                // refresh is called with false; the LOCK value read above is not used here.
                monitor.refresh(false);
                return;
            }
            case 12:
                commitQueue();
                return;
            case 13: {
                g0_2 request = (g0_2) target;
                // String concatenation prints "null" if the intent has no action, so the warning
                // is still logged before the result is set.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.trySetResult(null);
                return;
            }
            case 14: {
                LoadTask task = (LoadTask) target;
                // At most one pending item is taken per run. It is loaded with the host's context
                // and the task's config, then released. The load runs while the registry's lock is
                // held, so other code that synchronizes on the registry waits for it. A null from
                // take ends the run without doing anything.
                PendingRegistry pending = ((Component) task.owner).getPending();
                synchronized (pending) {
                    Item item = ((Component) task.owner).getPending().take();
                    if (item != null) {
                        Context context = task.host.context;
                        LoadConfig config = task.config;
                        ((BaseItem) item).load(context, config);
                        ((Component) task.owner).getPending().release(item);
                    }
                }
                return;
            }
            case 15:
                // Codes 15 to 23 pass the target to a static method of the matching class; the
                // default branch also serves type 5 and any other unlisted code.
                n_2.a((j_2) target);
                return;
            case 16:
                h_2.a((h_2) target);
                return;
            case 17:
                QueuedTask.runTask((QueuedTask) target);
                return;
            case 18:
                AnalyticsClient.c((VungleThreadPoolExecutor) target);
                return;
            case 19:
                BaseAd.b((BaseAd) target);
                return;
            case 20:
                BaseAdLoader.a((BaseAdLoader) target);
                return;
            case 21:
                OMInjector.a((OMInjector) target);
                return;
            case 22:
                UnclosedAdDetector.a((UnclosedAdDetector) target);
                return;
            default:
                ActivityManager.b((ActivityManager) target);
                return;
        }
    }

    /**
     * Logs the call, then starts the intent on the given context; a null intent returns quietly
     * instead of reaching startActivity.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
