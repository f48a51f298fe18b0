/*
 * Wraps a kind number and two objects in a Runnable so that one class can carry many small
 * deferred tasks. run() switches on kind, casts target and argument to the types that branch
 * expects, and performs that one task. toString() gives only kind 24 a readable form that names
 * its callback. Instances come from one of two general constructors with different parameter
 * orders, or from the two constructors that capture a web view for destruction. Some kinds act on
 * objects shared with other code, such as the task queue that kind 13 drains while holding a lock
 * on its buffer.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.play_billing.zzb;

import ads.analytics.AbstractJob;
import analytics.AnalyticsClient;
import analytics.AnalyticsSession;
import analytics.BlobModel;
import analytics.ClientInfo;
import analytics.PackageEntry;
import analytics.PrivacyContext;
import analytics.ProductHolder;
import analytics.ValueHolder;

import billing.ClientInfoHolder;
import billing.EncryptedBlob;
import billing.ServiceRequest;

import ads.AdmobManager;

import browser.BrowserController;
import bus.Dispatcher;
import bus.Event;
import callbacks.FutureCallback;
import kotlin.jvm.internal.Intrinsics;
import app.exec.DeferredTaskQueue;
import futures.FutureUtils;
import inapp.InAppBrowser;
import jobs.ScheduledJob;
import messages.Envelope;
import playback.PlayerCommand;
import player.Player;
import records.RecordEntry;
import records.RecordStore;
import strings.ToStringHelper;
import util.DebugFlag;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Runs one of several unrelated actions picked by kind; target and argument hold different types
 * per kind, and kinds 25 and 26 are set only by their own constructors.
 */
public final class DispatchAction implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 27 each have their own case, and any other value
     * falls to the default branch, which hands the envelope in target to the dispatcher in
     * argument.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is kind, target, argument; the other general constructor takes argument,
     * target, kind, so mixing them up silently swaps the roles.
     */
    public DispatchAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Resets every stored entry whose flag at index 2 is 1 back to 0.
    private void resetFlags() {
        com.facebook.b_2 store = new com.facebook.b_2((Context) argument, 0);
        synchronized (store) {
            try {
                JSONArray array = store.e();
                int changed = 0;
                // optInt returns -1 when index 2 is missing or not a number, so short or odd
                // entries are skipped rather than failing. For example, entries [x,y,1] and
                // [x,y,0] become [x,y,0] and [x,y,0], and changed becomes 1. getJSONArray on an
                // element that is not an array throws JSONException, which ends the whole pass
                // quietly before anything is written back.
                for (int i = 0; i < array.length(); i++) {
                    JSONArray entry = array.getJSONArray(i);
                    if (entry.optInt(2, -1) == 1) {
                        entry.put(2, 0);
                        changed = 1;
                    }
                }
                // Writing back only when at least one flag changed avoids a write when every flag
                // was already 0 or missing, including when the array is empty.
                if (changed != 0) {
                    store.i(array);
                }
            } catch (JSONException ignored) {}
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Builds the class name plus one value entry holding the callback. The ValueHolder is
            // appended by hand to the helper's linked list: the old tail's next points at the new
            // holder, and then tail moves to it. Every other kind uses Object's default string.
            case 24:
                {
                    ToStringHelper helper = new ToStringHelper(DispatchAction.class.getSimpleName());
                    FutureCallback callback = (FutureCallback) target;
                    ValueHolder holder = new ValueHolder();
                    helper.tail.next = holder;
                    helper.tail = holder;
                    holder.value = callback;
                    return helper.toString();
                }
            default:
                return super.toString();
        }
    }

    public DispatchAction(Object argument, Object target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    boolean debug = MediaBrowserCompat.DEBUG;
                    if (!debug) {
                        Intrinsics.checkNotNull(target);
                        throw null;
                    }
                    Objects.toString((ComponentName) this.argument);
                    toString();
                    Intrinsics.checkNotNull(target);
                    throw null;
                }
            case 1:
                {
                    AnalyticsSession session = (AnalyticsSession) target;
                    PrivacyContext context = (PrivacyContext) this.argument;
                    session.getClass();
                    context.getClass();
                    session.record(null);
                    throw null;
                }
            case 2:
                {
                    AnalyticsSession session = (AnalyticsSession) target;
                    AbstractJob job = (AbstractJob) this.argument;
                    session.getClass();
                    job.getClass();
                    session.record(null);
                    throw null;
                }
            case 3:
                {
                    AnalyticsSession session = (AnalyticsSession) target;
                    Intrinsics.checkNotNull(this.argument);
                    session.getClass();
                    throw null;
                }
            case 4:
                {
                    ((AnalyticsSession) target).getClass();
                    throw null;
                }
            case 5:
                {
                    ((AnalyticsSession) target).getClass();
                    throw null;
                }
            case 6:
                // Kind 6 expects a Context in argument; target is not read.
                resetFlags();
                return;
            case 7:
                {
                    ((AnalyticsClient) target).getClass();
                    throw null;
                }
            case 8:
                {
                    ((AnalyticsClient) target).getClass();
                    throw null;
                }
            case 9:
                {
                    ((AnalyticsClient) target).getClass();
                    throw null;
                }
            case 10:
                {
                    // The package is appended before the size is read, so the logged number counts
                    // the new entry. For example, adding to a list that already holds two packages
                    // logs "Added package 3 (...)". flush() is called only after the list and both
                    // log lines are updated.
                    BlobModel model = (BlobModel) target;
                    PackageEntry entry = (PackageEntry) this.argument;
                    ((List) model.entries).add(entry);
                    ProductHolder holder = (ProductHolder) model.logger;
                    Object[] args = {((List) model.entries).size(), entry};
                    // The logger object is cast to both ProductHolder and ClientInfo, so it must
                    // be both. If it is not, a ClassCastException stops the run after the add but
                    // before any logging or flush.
                    ClientInfo logger = (ClientInfo) holder;
                    logger.logFormatted("Added package %d (%s)", args);
                    logger.logMessage("%s", entry.name());
                    model.flush();
                    return;
                }
            case 11:
                {
                    ((BlobModel) target).getClass();
                    return;
                }
            // DispatchJob kind 4 posts this with itself as target; only that runnable's target is
            // touched.
            case 12:
                {
                    ((ScheduledJob) ((DispatchJob) target).target).getClass();
                    return;
                }
            case 13:
                // Runs the given task, then drains queued tasks until the queue is paused or empty.
                DeferredTaskQueue.runSafely((DeferredTaskQueue) target, (Runnable) this.argument);
                // Each pass holds the buffer lock only long enough to check pending and pop the
                // head, and the popped task runs outside the lock, so a running task can queue
                // more work. With buffer [a, b] and pending false, a runs, then b, then the empty
                // buffer clears buffering and the loop returns. If pending is set, the loop
                // returns at once and leaves both buffering and the remaining buffer untouched.
                while (true) {
                    List buffer = ((DeferredTaskQueue) target).buffer;
                    Runnable runnable;
                    next: {
                        synchronized (buffer) {
                            DeferredTaskQueue queue = (DeferredTaskQueue) target;
                            if (!queue.pending) {
                                if (!queue.buffer.isEmpty()) {
                                    runnable = (Runnable) queue.buffer.get(0);
                                    queue.buffer.remove(0);
                                    break next;
                                }
                                // Clearing buffering under the same lock as the emptiness check
                                // means no task can be added to the buffer, by code that also
                                // locks it, between finding it empty and resetting the flag.
                                queue.buffering = false;
                            }
                            return;
                        }
                    }
                    DeferredTaskQueue.runSafely((DeferredTaskQueue) target, runnable);
                }
            case 14:
                {
                    AdmobManager manager = (AdmobManager) target;
                    // Nothing happens unless the manager has a context and the debug flag is on.
                    // applyDimension with unit 1 converts 120 dp to pixels, for example 360 on a
                    // display of density 3. A short toast appears when either the width or the
                    // height of the media view is below that size.
                    if (manager.context != null && DebugFlag.DEBUG) {
                        float minSize = TypedValue.applyDimension(1, 120.0F,
                                manager.context.getResources().getDisplayMetrics());
                        Log.e("AcmeAdmob", "Native sizeMin: " + minSize);
                        NativeAdView adView = (NativeAdView) this.argument;
                        Log.e("AcmeAdmob",
                                "Native w/h media : " + adView.getMediaView().getWidth() + "/"
                                + adView.getMediaView().getHeight());
                        if (adView.getMediaView().getWidth() < minSize
                                || adView.getMediaView().getHeight() < minSize) {
                            Toast.makeText(manager.context, "Size media native not valid", 0).show();
                        }
                    }
                    return;
                }
            case 15:
                {
                    ServiceRequest request = (ServiceRequest) this.argument;
                    Intrinsics.checkNotNull(target);
                    request.getClass();
                    ClientInfoHolder.logError(24, 9, EncryptedBlob.DEFAULT);
                    throw null;
                }
            case 16:
                {
                    ((ServiceRequest) this.argument).getClass();
                    ClientInfoHolder.logError(24, 7, EncryptedBlob.DEFAULT);
                    throw null;
                }
            case 17:
                {
                    ServiceRequest request = (ServiceRequest) this.argument;
                    Intrinsics.checkNotNull(target);
                    request.getClass();
                    ClientInfoHolder.logError(24, 3, EncryptedBlob.DEFAULT);
                    throw null;
                }
            case 18:
                {
                    Future task = (Future) this.argument;
                    // A finished or cancelled task is left alone. Otherwise it is cancelled with
                    // interruption and target runs, unless target is null.
                    if (!task.isDone() && !task.isCancelled()) {
                        Runnable onTimeout = (Runnable) target;
                        task.cancel(true);
                        zzb.zzl("BillingClient", "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                    return;
                }
            case 19:
                {
                    ((ServiceRequest) this.argument).getClass();
                    ClientInfoHolder.logError(24, 8, EncryptedBlob.DEFAULT);
                    throw null;
                }
            case 20:
                {
                    // Kinds 20 to 22 each post their argument as the message object, with code 111
                    // for a surface texture, 110 for a surface holder and 107 for a command.
                    // checkState runs before the handler is read, and when the handler is null the
                    // request is dropped without error.
                    Player player = (Player) target;
                    Player.checkState(player);
                    if (Player.getHandler(player) != null) {
                        Player.getHandler(player).obtainMessage(111, (SurfaceTexture) this.argument).sendToTarget();
                    }
                    return;
                }
            case 21:
                {
                    Player player = (Player) target;
                    Player.checkState(player);
                    if (Player.getHandler(player) != null) {
                        Player.getHandler(player).obtainMessage(110, (SurfaceHolder) this.argument).sendToTarget();
                    }
                    return;
                }
            case 22:
                {
                    Player player = (Player) target;
                    Player.checkState(player);
                    if (Player.getHandler(player) != null) {
                        Player.getHandler(player).obtainMessage(107, (PlayerCommand) this.argument).sendToTarget();
                    }
                    return;
                }
            case 23:
                // Every step sits inside a catch-all, so a missing statement or a failed bind or
                // insert ends the run quietly with no row written.
                try {
                    RecordStore store = (RecordStore) target;
                    if (store.statement == null) {
                        store.getClass();
                        throw null;
                    }
                    RecordEntry entry = (RecordEntry) this.argument;
                    // The statement is a field kept on the store, so bindings are cleared first to
                    // keep values from a previous insert out of this one. Parameters 1 to 5 take
                    // key, value, start, end and label, in that order.
                    store.statement.clearBindings();
                    store.statement.bindString(1, entry.key);
                    store.statement.bindString(2, entry.value);
                    store.statement.bindLong(3, entry.startMillis);
                    store.statement.bindLong(4, entry.endMillis);
                    store.statement.bindString(5, entry.label);
                    store.statement.executeInsert();
                } catch (Throwable ignored) {}
                return;
            case 24:
                {
                    // Delivers the future's outcome to the callback.
                    Object callback = target;
                    Object future = this.argument;
                    Object value;
                    result: {
                        Throwable failure;
                        try {
                            // An ExecutionException hands its cause to onFailure, so the callback
                            // sees the task's own error. Any other RuntimeException or Error
                            // thrown while getting the value is passed as it is. onSuccess runs
                            // only when the get returns normally, and exactly one of the two
                            // callbacks is called on each of these paths.
                            value = FutureUtils.get((Future) future);
                            break result;
                        } catch (ExecutionException e) {
                            ((FutureCallback) callback).onFailure(e.getCause());
                            return;
                        } catch (RuntimeException e) {
                            failure = e;
                        } catch (Error e) {
                            failure = e;
                        }
                        ((FutureCallback) callback).onFailure(failure);
                        return;
                    }
                    ((FutureCallback) callback).onSuccess(value);
                    return;
                }
            // Kinds 25 and 26 destroy only the captured web view; target is not used here.
            case 25:
                ((WebView) this.argument).destroy();
                return;
            case 26:
                ((WebView) this.argument).destroy();
                return;
            case 27:
                ((Dispatcher) target).dispatch((Event) this.argument);
                return;
            // The roles are swapped against kind 27: here argument is the dispatcher and target the
            // envelope.
            default:
                ((Dispatcher) this.argument).dispatch((Envelope) target);
                return;
        }
    }

    /**
     * The view is read from the controller at construction, so run() destroys whichever view the
     * controller held at that moment, even if its field changes before the task runs.
     */
    public DispatchAction(BrowserController controller) {
        kind = 25;
        target = controller;
        argument = controller.webView;
    }

    /**
     * Same capture as the controller constructor, but for an in-app browser's view under kind 26.
     */
    public DispatchAction(InAppBrowser browser) {
        kind = 26;
        target = browser;
        argument = browser.webView;
    }
}
