/*
 * Runs one of many unrelated jobs, chosen by kind, against a single target object, so that one
 * Runnable class can be posted to handlers and executors for all of them. The branches include
 * starting a local proxy server and running its accept loop, a recurring clap detector that brings
 * up a ringing screen and notification, bottom-sheet settling, and a realtime client connection
 * attempt with backoff. Others load pending map tiles through a chain of modules and trim the tile
 * database toward a size limit. The default kind runs a held Runnable and then clears its flag.
 * Callers must pair each kind with a target of the matching type, because the branches cast target
 * without checking.
 */
package ads.analytics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.graphics.drawable.Drawable;
import android.media.AudioRecord;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;

import calls.DeferredCall;

import com.ads.control.admob.AppOpenManager;
import com.bytedance.sdk.component.eNw.Bq;
import com.bytedance.sdk.component.eNw.jd_2;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.ft.PageIndicatorView;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.main.ListenerClapService;
import com.ralriren.findmyphone.main.MainActivity;
import com.ralriren.findmyphone.main.RingActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.safedk.android.utils.Logger;

import common.ValueHolder;

import installations.InstallationsService;

import ioutil.IoUtils;

import measurementsession.MeasurementSessionController;
import measurementtasks.MeasurementPublishTask;

import omidsession.OmidSessionController;
import omidtasks.OmidPublishTask;

import proxy.LocalProxySelector;
import preload.PreloadTask;
import proxy.ProxyDebug;
import preload.ProxyPingTask;
import preload.ProxyServer;

import realtime.BackoffInfo;
import realtime.RealtimeClient;

import sheet.StateSettler;

import tasks.RunnableTask;

import tilecache.TileCache;

import tileconfig.TileConfig;

import tileloader.TileLoadQueue;

import tilemodules.SourceTileModule;
import tilemodules.TileDatabase;
import tilemodules.TileLoadException;
import tilemodules.TileModule;
import tilemodules.TypeHolder;

import tilesources.OnlineTileSource;
import tilesources.TileSource;

import work.LogRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run: values 0 to 18 each have a case, and any other value goes to the
     * default.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and works on; its required type depends on kind.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 0: {
                ((NetworkInfoHolder) this.target).update();
                return;
            }
            case 1: {

                TypeHolder holder = (TypeHolder) this.target;
                holder.getClass();
                holder.getClass();
                throw null;
            }
            case 2: {

                DeferredCall call = (DeferredCall) this.target;
                call.getClass();
                call.getClass();

                throw null;
            }
            case 3: {
                // Only logs the timeout; the getClass call on the manager has no other effect.
                Log.e("AppOpenManager", "timeout load ad ");
                ((AppOpenManager) this.target).getClass();
                return;
            }
            case 4: {
                ((LogRequest) this.target).getClass();
                throw null;
            }
            case 5: {
                ((PreloadTask) this.target).getClass();
                return;
            }
            case 6: {
                Bq.IVU(new RunnableTask(this));
                return;
            }
            case 7: {

                ProxyServer server = (ProxyServer) this.target;
                try {
                    server.getClass();
                    String host = ProxyServer.getServerAddress();
                    InetAddress address = InetAddress.getByName(host);
                    // Port 0 asks the system for any free port, 50 is the connection backlog, and
                    // the socket binds only to the resolved server address.
                    server.serverSocket = new ServerSocket(0, 50, address);

                } catch (IOException e) {
                    if (ProxyDebug.enabled) {
                        Log.e("ProxyServer", "create ServerSocket error!  " + Log.getStackTraceString(e));
                    }

                    Log.getStackTraceString(e);
                    server.shutdown();
                    return;
                }

                // The port is read back from the socket because binding asked for any free port.
                // getLocalPort returns -1 for an unbound socket, which the next check catches.
                server.port = server.serverSocket.getLocalPort();
                if (server.port == -1) {
                    server.shutdown();
                    return;
                }

                String selectorHost = ProxyServer.getServerAddress();
                int selectorPort = server.port;
                // Installs a process-wide default ProxySelector built from this server's host and
                // port, before the self-test runs.
                ProxySelector.setDefault(new LocalProxySelector(selectorHost, selectorPort));
                String pingHost = ProxyServer.getServerAddress();
                int pingPort = server.port;
                // The ping task is submitted to another executor before the accept below, because
                // this thread then blocks in accept until a client connects.
                ProxyPingTask pingTask = new ProxyPingTask(pingHost, pingPort);
                FutureTask pingFuture = new jd_2<>(pingTask, 5, 1);
                Bq.rTB().submit(pingFuture);

                Socket socket = null;
                try {
                    // The first accepted connection is treated as the self-test: a line equal to
                    // "Ping" gets "OK" back.
                    socket = server.serverSocket.accept();
                    // The 2-second read timeout stops a silent first client from holding up
                    // startup; a timeout arrives as an IOException and is only logged.
                    socket.setSoTimeout(2000);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    if ("Ping".equals(reader.readLine())) {
                        OutputStream outputStream = socket.getOutputStream();
                        outputStream.write("OK\n".getBytes(IoUtils.DEFAULT_CHARSET));
                        outputStream.flush();
                    }
                } catch (IOException e) {
                    Log.getStackTraceString(e);
                } finally {
                    IoUtils.closeQuietly(socket);
                }

                try {
                    // The ping future's Boolean decides whether the server keeps running. A false
                    // result, or any failure while waiting such as an interrupt or an exception
                    // inside the task, shuts the server down.
                    if (!((Boolean) pingFuture.get()).booleanValue()) {
                        Log.e("ProxyServer", "Ping error");
                        server.shutdown();
                        return;
                    }
                } catch (Throwable e) {
                    Log.getStackTraceString(e);
                    server.shutdown();
                    return;
                }

                // Moves state from 0 to 1 atomically. If another thread already changed it, this
                // run returns without entering the loop and without calling shutdown.
                if (!server.state.compareAndSet(0, 1)) {
                    return;
                }

                // failures are counted over the whole accept loop, not reset on success
                int acceptFailures = 0;
                try {
                    // Another thread ends the loop by moving state away from 1; the change is seen
                    // only after the current accept returns or throws.
                    while (server.state.get() == 1) {
                        Socket client;
                        try {
                            client = server.serverSocket.accept();
                        } catch (IOException e) {
                            Log.getStackTraceString(e);
                            // Failures 1 to 3 retry and the fourth ends the loop.
                            if (++acceptFailures <= 3) {
                                continue;
                            }
                            break;
                        }

                        // Accepted clients are closed at once, without reading anything from them.
                        IoUtils.closeQuietly(client);
                    }
                } catch (Throwable e) {
                    Log.e("ProxyServer", "proxy server crashed!  " + Log.getStackTraceString(e));
                }

                // Reached when the loop ends normally, after too many accept failures, or after a
                // crash, so each of these paths shuts the server down.
                server.shutdown();
                return;
            }
            case 8: {

                MediaView mediaView = (MediaView) this.target;
                // Throws away the current child views and API object, builds a fresh media view
                // API through the dynamic loader from the original constructor's context, attaches
                // it, and initializes it with the saved parameters and this view.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext())
                        .createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            }
            case 9: {

                PageIndicatorView indicator = (PageIndicatorView) this.target;
                indicator.b.r().getClass();
                indicator.animate().cancel();
                // Cancels any running animation first so the two don't overlap, then fades the
                // indicator to fully transparent over 250 ms.
                indicator.animate().alpha(0.0F).setDuration(250L);
                return;
            }
            // Runs every 200 ms and reads one buffer per tick. When not recording, it only
            // reschedules; after a ring it ends.
            case 10: {
                ListenerClapService service = (ListenerClapService) this.target;
                if (service.audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    // Reads at most bufferSize samples into the shared buffer; the count actually
                    // read sizes the copy and the average below.
                    int read = service.audioRecord.read(service.audioBuffer, 0, service.bufferSize);
                    float[] samples = new float[read];
                    for (int i = 0; i < read; i++) {
                        samples[i] = service.audioBuffer[i];
                    }

                    float sum = 0.0F;
                    for (int i = 0; i < read; i++) {
                        float sample = samples[i];
                        sum += sample * sample;
                    }

                    // The level is 20·log10 of the samples' root mean square against a reference
                    // of 1. For example, samples all at ±2000 give an RMS of 2000 and about 66 dB,
                    // just over the 65 dB threshold, while ±1000 gives 60 dB and is ignored.
                    float decibels = (float) (Math.log10(Math.sqrt(sum / read) / 1.0) * 20.0);
                    Log.d("ClapDetector", "run: dB " + decibels);
                    // Each loud tick counts as one clap, so a sound that stays loud over three
                    // ticks counts as three.
                    if (decibels > 65.0F) {
                        service.clapDetected = true;
                        service.clapCount++;
                    }
                    // After the first clap, every tick adds 200 ms to the window; before it, the
                    // window stays at 0.
                    if (service.clapDetected) {
                        service.elapsedMillis += 200;
                    } else {
                        service.elapsedMillis = 0;
                    }

                    int elapsed = service.elapsedMillis;
                    // Rings when three claps fall within 1400 ms. Trace with claps at ticks 0, 3
                    // and 6: elapsed reaches 200, then 800, then 1400 with a count of 3, and 1400
                    // ≤ 1400, so it rings.
                    if (elapsed <= 1400 && service.clapCount >= 3) {
                        service.clapCount = 0;
                        service.clapDetected = false;
                        service.elapsedMillis = 0;
                        AudioRecord audioRecord = service.audioRecord;
                        // Stops the recorder and removes any pending post of the service's
                        // detection runnable; the return below also skips this tick's repost.
                        if (audioRecord != null) {
                            audioRecord.stop();
                            service.handler.removeCallbacks(service.detectionRunnable);
                        }

                        Intent ringIntent = new Intent(service, RingActivity.class);
                        ringIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service
                        // context, which has no activity task of its own.
                        startActivitySafely(service, ringIntent);
                        String packageName = service.getPackageName();
                        RemoteViews views = new RemoteViews(packageName, R.layout.layout_notification_ring);
                        Intent mainIntent = new Intent(service, MainActivity.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The PendingIntent is immutable, and tapping the notification reopens
                        // MainActivity with any activities above it cleared.
                        PendingIntent pendingIntent = PendingIntent.getActivity(service, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "channel_service");
                        builder.mNotification.icon = R.drawable.notification_bell;
                        builder.mContentView = views;
                        builder.mContentIntent = pendingIntent;
                        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                        builder.mColor = service.getColor(R.color.primary);
                        builder.mPriority = NotificationCompat.PRIORITY_MAX;
                        // Marked ongoing, so the user cannot swipe the notification away.
                        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
                        Notification notification = builder.build();
                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(service);
                        // Without the notification permission the ring screen still opens and only
                        // the notification is skipped. The fixed ID 2 makes a later ring replace
                        // this notification rather than add another.
                        if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                            notificationManager.notify(2, notification);
                        }
                        // Detection stays off until ServiceCountdownTimer restarts it.
                        return;
                    } else if (elapsed > 1400) {
                        // A window that ends without a ring starts over, also when a third clap came late.
                        service.clapCount = 0;
                        service.clapDetected = false;
                        service.elapsedMillis = 0;
                    }
                }
                service.handler.postDelayed(this, 200L);
                return;
            }
            case 11: {

                StateSettler settler = (StateSettler) this.target;
                // Cleared before anything else, so the settler can be posted again while or after
                // this run decides.
                settler.isPosted = false;
                ViewDragHelper dragHelper = ((BottomSheetBehavior) settler.behavior).viewDragHelper;
                // While the drag helper's g() reports true, settling continues toward the target.
                // Otherwise the target state is applied only when state equals 2.
                if (dragHelper != null && dragHelper.g()) {
                    settler.continueSettling(settler.targetState);
                } else {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settler.behavior;
                    if (behavior.state == 2) {
                        behavior.setStateInternal(settler.targetState);
                    }
                }
                return;
            }
            case 12: {

                View icon = ((TextInputLayout) this.target).d.i;
                // Performs a click on the icon view, then jumps its drawables to their current
                // state so no press animation is left running.
                icon.performClick();
                icon.jumpDrawablesToCurrentState();
                return;
            }
            case 13: {

                AppStartTrace trace = (AppStartTrace) this.target;
                if (trace.l == null) {
                    trace.u = true;
                }
                return;
            }
            case 14: {

                RealtimeClient client = (RealtimeClient) this.target;
                if (!client.canConnect()) {
                    return;
                }

                BackoffInfo backoff = client.metadata.getBackoffInfo();
                long now = client.clock.currentTimeMillis();
                // Inside a backoff window the attempt is only deferred. For example, if the
                // backoff ends 30 s from now, this run just calls retryLater and does not connect.
                if (new Date(now).before(backoff.backoffEndTime)) {
                    client.retryLater();
                    return;
                } else {
                    InstallationsService installations = (InstallationsService) client.installations;
                    Task idTask = installations.getIdTask();
                    Task tokenTask = installations.getTokenTask();

                    // whenAllComplete waits for both the ID task and the token task whether they
                    // succeed or fail, so the continuation runs even when one of them failed. It
                    // builds the connection task on the client's executor.
                    Task allComplete = Tasks.whenAllComplete(idTask, tokenTask);
                    androidx.transition.a_2 continuation = new androidx.transition.a_2(client, idTask, tokenTask, 8);
                    ScheduledExecutorService executor = client.executor;
                    Task connection = allComplete.continueWithTask(executor, continuation);

                    // Whatever the connection task's outcome, success or failure, it is passed to
                    // a final listener on the same executor.
                    Tasks.whenAllComplete(connection)
                            .continueWith(executor,
                            new androidx.privacysandbox.ads.adservices.java.internal.DispatchListener(17, client, connection));
                    return;
                }
            }
            case 15: {

                // Both session-controller cases wrap their holder in a publish task and pass it on
                // through the holder's value; the measurement case differs only in the task type
                // and the method it calls.
                ValueHolder holder = ((OmidSessionController) this.target).holder;
                ((com.google.firebase.messaging.u_2) holder.value).c(new OmidPublishTask(holder));
                return;
            }
            case 16: {

                ValueHolder holder = ((MeasurementSessionController) this.target).holder;
                ((com.google.firebase.messaging.u_2) holder.value).d(new MeasurementPublishTask(holder));
                return;
            }
            // Loads every pending tile that is not already cached, one after another, and returns
            // once the pending iterator is empty.
            case 17:
                while (true) {
                    TileLoadQueue queue = (TileLoadQueue) this.target;
                    while (true) {
                        org.osmdroid.util.j_2 lock = (org.osmdroid.util.j_2) queue.lock;
                        long tileIndex;
                        lookup: {
                            // hasNext and next are taken under one lock, so they form a single
                            // step for every thread that shares this iterator.
                            synchronized (lock) {
                                if (!((Iterator) queue.pendingTiles).hasNext()) {
                                    tileIndex = -1L;
                                    break lookup;
                                }
                                tileIndex = (Long) ((Iterator) queue.pendingTiles).next();
                            }
                            // already cached, take the next pending tile
                            if (((TileCache) queue.tileCache).get(tileIndex) != null) {
                                continue;
                            }
                        }
                        if (tileIndex != -1L) {
                            TileLoadQueue loadQueue = (TileLoadQueue) this.target;
                            for (TileModule module : (List<TileModule>) loadQueue.modules) {
                                try {
                                    if (module instanceof SourceTileModule) {
                                        TileSource source = (TileSource) ((SourceTileModule) module).tileSource.get();
                                        // Online sources whose policy has bit value 2 set are
                                        // skipped, so those tiles can come only from the remaining
                                        // modules.
                                        if (source instanceof OnlineTileSource && (((OnlineTileSource) source).policy.flags & 2) != 0) {
                                            continue;
                                        }
                                    }
                                    Drawable drawable = module.getTileLoader().loadTile(tileIndex);
                                    if (drawable == null) {
                                        continue;
                                    }
                                    ((TileCache) loadQueue.tileCache).put(tileIndex, drawable);
                                    break;
                                } catch (TileLoadException e) {
                                    // try the next module
                                }
                            }
                            // Leaves the inner loop so the outer loop starts over with the next
                            // pending tile. If every module failed or returned null, the tile just
                            // stays uncached.
                            break;
                        }
                        return;
                    }
                }

            case 18: {

                ((TileDatabase) this.target).getClass();
                SQLiteDatabase database = TileDatabase.getDatabase();
                if (database != null && database.isOpen()) {
                    // The index on expires lets the oldest-first selection below avoid scanning
                    // the whole table.
                    database.execSQL("CREATE INDEX IF NOT EXISTS expires_index ON tiles (expires);");
                    long length = TileDatabase.databaseFile.length();
                    // Trimming starts only above maxCacheSize and works down toward trimCacheSize.
                    // For example, a 120,000,000-byte file with a trim size of 100,000,000 must
                    // free 20,000,000 bytes, removed in batches ordered by earliest expiry.
                    if (length > TileConfig.getInstance().maxCacheSize) {
                        long bytesToFree = length - TileConfig.getInstance().trimCacheSize;
                        int batchSize = TileConfig.getInstance().cleanupBatchSize;
                        long pauseMillis = TileConfig.getInstance().cleanupPauseMillis;
                        StringBuilder where = new StringBuilder();
                        SQLiteDatabase cleanupDatabase = TileDatabase.getDatabase();
                        boolean first = true;
                        while (bytesToFree > 0L) {
                            // The first batch runs at once; each later batch waits pauseMillis
                            // first, and an interrupt only cuts that pause short.
                            if (first) {
                                first = false;
                            } else if (pauseMillis > 0L) {
                                try {
                                    Thread.sleep(pauseMillis);
                                } catch (InterruptedException e) {
                                }
                            }
                            Cursor cursor;
                            try {
                                // Rows with no expiry are never chosen, and LENGTH(HEX(tile))/2
                                // equals the blob's size in bytes.
                                cursor = cleanupDatabase.rawQuery(new StringBuilder()
                                        .append("SELECT key,LENGTH(HEX(tile))/2 FROM tiles WHERE expires IS NOT NULL ")
                                        .append("").append("ORDER BY ").append("expires").append(" ASC LIMIT ")
                                        .append(batchSize).toString(), null);
                            } catch (Exception e) {
                                TileDatabase.handleException(e);
                                return;
                            }

                            cursor.moveToFirst();
                            where.setLength(0);
                            where.append("key in (");
                            String separator = "";
                            // Subtracts each row's size as its key is added and stops as soon as
                            // the target is met, so a batch can hold fewer than batchSize keys.
                            // For example, needing 50 bytes with rows of 30 and 40 picks both and
                            // stops after the second.
                            while (!cursor.isAfterLast()) {
                                long key = cursor.getLong(0);
                                long size = cursor.getLong(1);
                                cursor.moveToNext();
                                where.append(separator);
                                where.append(key);
                                bytesToFree -= size;
                                if (bytesToFree <= 0L) {
                                    separator = ",";
                                    break;
                                }
                                separator = ",";
                            }

                            cursor.close();
                            // An empty separator means no row was read, so nothing with an expiry
                            // is left and cleanup stops rather than looping.
                            if ("".equals(separator)) {
                                return;
                            }

                            where.append(')');
                            try {
                                cleanupDatabase.delete("tiles", where.toString(), null);
                            } catch (SQLiteFullException e) {
                                Log.e("OsmDroid", "SQLiteFullException while cleanup.", e);
                                TileDatabase.handleException(e);
                            } catch (Exception e) {
                                TileDatabase.handleException(e);
                                return;
                            }
                        }
                    }
                } else {
                    TileConfig.getInstance().getClass();
                }
                return;
            }
            default: {
                Object holder = this.target;
                // The flag is reset in finally, so it is cleared even when the held runnable
                // throws.
                try {
                    ((Runnable) ((ValueHolder) holder).value).run();
                } finally {
                    ((AtomicBoolean) ((ValueHolder) holder).flag).set(false);
                }
                return;
            }
        }
    }

    /**
     * Logs the call, ignores a null intent, and otherwise starts the activity from the given
     * context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
