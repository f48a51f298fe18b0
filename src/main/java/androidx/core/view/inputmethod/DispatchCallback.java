/*
 * Acts as one adapter object for many single-method callback interfaces: the int kind picks which
 * behaviour runs inside each callback method, and target holds the object that behaviour casts and
 * uses. Methods that hold several behaviours switch on kind, and any value not listed falls to the
 * default branch and its cast. The behaviours include sending a gzipped JSON POST and reading back
 * a wait interval, grouping cursor rows into sets, running event-store work in transactions,
 * turning Task results into values or IOExceptions, logging ad revenue, and loading a
 * little-endian tensor file before fetching a rule file for each task. No state is kept between
 * calls beyond the two final fields set in the constructor.
 */
package androidx.core.view.inputmethod;

import scheduling.Uploader;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import persistence.StoreFunction;
import persistence.MetadataEntry;
import persistence.SqliteEventStore;

import com.applovin.impl.sdk.c_2;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sv;
import com.applovin.impl.tl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.internal.q_2;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.messaging.u_2;

import ads.AdmobManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import functions.UnaryCallback;

import download.FileCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StoreQuery;
import util.ReportFiles;

import parsing.ResponseParser;

import runtime.Logging;
import runtime.TransportContext;

import ads.analytics.AdRevenueLogger;
import util.AppPermissions;

/**
 * Each instance stands in for one of many single-method callbacks: kind selects the behaviour and
 * target holds the object that behaviour casts and works on. Callers must pair each kind with a matching
 * target, or the cast in the chosen branch throws ClassCastException.
 */
public final class DispatchCallback implements InputConnectionCompat.OnCommitContentListener, OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateFailureListener, MaxAdRevenueListener, AppLovinSdk.SdkInitializationListener, Function, c_2.b_2, q_2, FileCallback, ActivityResultCallback, synchronization.CriticalSection, StoreFunction, AccessibilityManagerCompat.TouchExplorationStateChangeListener, deferred.DeferredHandler, Continuation {
    /**
     * Only has meaning next to the switch in each method; methods with no switch ignore it.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch chosen by kind casts it to.
     */
    public final Object target;

    /**
     * The target comes first and the selector second, so call sites pass (object, kind).
     */
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and passes the target along with the event to d.d.
     */
    @Override
    public void a(c_2.a_2 event) {
        d.d((d) this.target, event);
    }

    /**
     * Kind 5 delegates to another function, kind 14 performs one HTTP upload and returns an
     * HttpResponse, and any other kind fills the target map from cursor rows. Checked exceptions
     * leave through sneakyThrow, because Function.apply declares none.
     */
    @Override
    public Object apply(Object input) {
        try {
            switch (this.kind) {
                case 5:
                    return com.applovin.impl.sdk.ad.b_2.C((Function) this.target, (tl) input);
                case 14:
                    transport.TransportBackend backend = (transport.TransportBackend) this.target;
                    transport.HttpRequest request = (transport.HttpRequest) input;
                    URL url = request.url;
                    String tag = Logging.tag("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is formatted only when that level is enabled
                    // for the tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.readTimeout);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // caller along with its Location.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    // Matches the GZIPOutputStream wrapping below; the server must gunzip the
                    // body.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The gzip stream is declared last, so it closes first and writes its trailer
                    // before the connection stream closes, all before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new transport.HttpResponse(500, null, 0L);
                    } catch (encoding.EncodingException | IOException e) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new transport.HttpResponse(400, null, 0L);
                    }
                    // Reading the response code finishes the exchange; it happens only after the
                    // request body has been fully written and closed.
                    int responseCode = httpURLConnection.getResponseCode();
                    Integer statusCode = responseCode;
                    String statusTag = Logging.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", statusCode));
                    }
                    Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new transport.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any status other than 200 or the three redirects returns at once, with no
                    // body parsed and a wait of 0.
                    if (responseCode != 200) {
                        return new transport.HttpResponse(responseCode, null, 0L);
                    }
                    try (InputStream rawStream = httpURLConnection.getInputStream()) {
                        InputStream inputStream = rawStream;
                        // The body is decompressed only when the server labels it gzip, even
                        // though gzip was requested.
                        if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                            inputStream = new GZIPInputStream(rawStream);
                        }
                        try {
                            // Only nextRequestWaitMillis is kept from the parsed body.
                            transport.HttpResponse response = new transport.HttpResponse(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream))).nextRequestWaitMillis);
                            // Closing the wrapper also closes rawStream; the outer
                            // try-with-resources then closes it again on exit.
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        } catch (Throwable th) {
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                    }
                default:
                    // Column 0 is a group id, and columns 1 and 2 form one MetadataEntry. For
                    // example, rows (7,a,b), (7,c,d), (9,e,f) give {7:{(a,b),(c,d)}, 9:{(e,f)}}.
                    // The set for an id is created the first time that id appears.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    // The target map is filled in place, so the result is null; the cursor is left
                    // open for the caller.
                    return null;
            }
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so any throwable, checked or not, propagates
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onActivityResult(Object output) {
        // Kind 10 forwards the result to a callback; any other kind ignores the result and
        // rechecks location permission on the activity.
        switch (this.kind) {
            case 10:
                UnaryCallback callback = (UnaryCallback) this.target;
                ActivityResult result = (ActivityResult) output;
                callback.invoke(result);
                return;
            default:
                MapTrackingActivity activity = (MapTrackingActivity) this.target;
                if (AppPermissions.hasLocationPermission(activity)) {
                    activity.refreshLocation();
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Permission denied", 0).show();
                }
                return;
        }
    }

    /**
     * The target is the raw report text. Only when enabled is true is it parsed, and the file is
     * written only if both header and content parsed. Any exception is swallowed, leaving nothing
     * written.
     */
    @Override
    public void c(boolean enabled) {
        String content = (String) this.target;
        if (enabled) {
            try {
                instrumentation.InstrumentReport report = new instrumentation.InstrumentReport(content);
                if (report.header != null && report.content != null) {
                    ReportFiles.write(report.fileName, report.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void handle(deferred.DeferredProvider provider) {
        // Kind 23 installs the native component once the provider resolves; any other kind
        // registers a rollouts subscriber.
        switch (this.kind) {
            case 23:
                crashlytics.NativeComponentProxy proxy = (crashlytics.NativeComponentProxy) this.target;
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                crashlytics.NativeComponent component = (crashlytics.NativeComponent) provider.get();
                // The proxy reads its component through this holder, so it sees the component only
                // after this set.
                proxy.component.set(component);
                return;
            default:
                crashlytics.RolloutsSubscriber subscriber = (crashlytics.RolloutsSubscriber) this.target;
                // Looks up the handler registered under the "firebase" namespace and adds the
                // subscriber to its set before the config store load starts. The success listener
                // then runs on the handler's executor with the same handler, task and subscriber.
                u_2 handler = ((remoteconfig.RemoteConfigRegistry) (interop.RemoteConfigProvider) provider.get()).get("firebase").rolloutsHandler;
                ((Set) handler.g_4).add(subscriber);
                Task task = ((configstore.ConfigStore) handler.c).load();
                task.addOnSuccessListener((Executor) handler.f, new androidx.transition.a_2(handler, task, subscriber, 9));
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                return;
        }
    }

    /**
     * Bridges an IME content commit into a ContentInfoCompat payload delivered to the target view.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION, which exists from API
        // 25. If the permission request fails, the commit is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied rather than changed before the content info is
            // attached.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfo.impl.getDescription(), new ClipData.Item(inputContentInfo.impl.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(inputContentInfo.impl.getLinkUri());
        builder.setExtras(bundle);
        // Reports success only when ViewCompat.v returns null for the built payload.
        return ViewCompat.v((View) this.target, builder.build()) == null;
    }

    @Override
    public Object execute() {
        Object target = this.target;
        switch (this.kind) {
            // The cutoff is the current time minus the cleanup age. For example, a time of
            // 1,000,000 ms and an age of 600,000 ms give a cutoff of 400,000. The method returns
            // the int the transaction yields.
            case 15:
                SqliteEventStore store = (SqliteEventStore) (persistence.EventStore) target;
                long cutoff = ((time.Clock) store.clock).getTime() - store.config.eventCleanUpAge;
                return ((Integer) store.inTransaction(new sv(store, cutoff, 1))).intValue();
            case 16:
                // Runs StoreOperation mode 0 in a store transaction for its side effects and
                // returns null.
                SqliteEventStore uploaderStore = (SqliteEventStore) ((Uploader) target).eventStore;
                uploaderStore.inTransaction(new persistence.StoreOperation(uploaderStore, 0));
                return null;
            case 17:
                // Reads the dropped-event counts inside one transaction. If the cursor callback
                // throws, endTransaction runs without setTransactionSuccessful, SQLite rolls back,
                // and the exception propagates.
                SqliteEventStore metricsStore = (SqliteEventStore) (persistence.ClientHealthMetricsStore) target;
                u_2 builder = new u_2(9);
                HashMap map = new HashMap<>();
                SQLiteDatabase database = metricsStore.getDatabase();
                database.beginTransaction();
                metrics.ClientMetrics clientMetrics;
                try {
                    clientMetrics = (metrics.ClientMetrics) SqliteEventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new androidx.transition.a_2(metricsStore, map, builder, 5));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return clientMetrics;
            default:
                // For each TransportContext that StoreQuery(3) returns, asks the scheduler to
                // schedule work with attempt value 1 and the flag false.
                scheduling.WorkInitializer initializer = (scheduling.WorkInitializer) target;
                SqliteEventStore initializerStore = (SqliteEventStore) initializer.store;
                for (TransportContext context : (Iterable<TransportContext>) initializerStore.inTransaction(new StoreQuery(3))) {
                    ((scheduling.WorkScheduler) initializer.scheduler).schedule(context, 1, false);
                }
                return null;
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Kind 3 logs with the splash controller's context and code 2; any other kind logs with no
        // context and code 5.
        switch (this.kind) {
            case 3:
                AdRevenueLogger.logAppLovinImpression(((app.ads2.SplashAdController) this.target).context, maxAd, 2);
                return;
            default:
                AdRevenueLogger.logAppLovinImpression(null, maxAd, 5);
                return;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ((androidx.privacysandbox.ads.adservices.java.internal.DispatchListener) this.target).onConsentFailure(formError);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdmobManager loader = (AdmobManager) this.target;
        Log.d("SampleAdmob", "OnPaidEvent splash:" + adValue.getValueMicros());
        // The unit id and adapter class name are always read from the splash interstitial,
        // whichever ad raised the event.
        AdRevenueLogger.logAdmobImpression(loader.context, adValue, loader.splashInterstitial.getAdUnitId(), loader.splashInterstitial.getResponseInfo().getMediationAdapterClassName(), 2);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Ignores the configuration and only signals the splash flow that the SDK is ready.
        splashflow.SplashFlowCallback callback = (splashflow.SplashFlowCallback) this.target;
        Log.d("AppLovin", "init: applovin success");
        callback.onSdkReady();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        textfield.DropdownEndIconDelegate delegate = (textfield.DropdownEndIconDelegate) this.target;
        TextView editText = delegate.editText;
        // Input type 0 is InputType.TYPE_NULL, a non-editable field. While touch exploration is
        // on, importance 2 (NO) hides the end icon from accessibility, and 1 (YES) restores it.
        if (editText != null && editText.getInputType() == 0) {
            int importance = enabled ? 2 : 1;
            delegate.endIconView.setImportantForAccessibility(importance);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        // Kinds 26 to 28 ignore the task's outcome; kind 25 and the default branch read it.
        switch (this.kind) {
            case 25:
                boolean enqueued;
                if (task.isSuccessful()) {
                    reports.ReportWithId result = (reports.ReportWithId) task.getResult();
                    crashlytics.Logger logger = crashlytics.Logger.INSTANCE;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId);
                    File reportFile = result.file;
                    // The report file is deleted only after a successful enqueue; a failed delete
                    // is only warned about.
                    if (reportFile.delete()) {
                        logger.debug("Deleted report file: " + reportFile.getPath());
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    enqueued = false;
                }
                return enqueued;
            case 26:
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                countDownLatch.countDown();
                return null;
            case 27:
                // Chains by calling the Callable and returning its Task as the continuation
                // result.
                return (Task) ((Callable) this.target).call();
            case 28:
                ((Runnable) this.target).run();
                // Runs the Runnable, then returns an already completed Task holding null.
                return Tasks.forResult(null);
            default:
                // getResult(IOException.class) rethrows an IOException failure unchanged; a
                // missing bundle becomes SERVICE_NOT_AVAILABLE.
                BaseBundle bundle = (Bundle) task.getResult(IOException.class);
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Checks registration_id first, then unregistered, then error. "RST" maps to
                // INSTANCE_ID_RESET, any other error text is thrown as is, and a bundle with none
                // of the three is logged and treated as SERVICE_NOT_AVAILABLE.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String error = bundle.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
        }
    }

    @Override
    public void onFileReady(File file) {
        // The target list holds the model tasks that receive rule files once the weights load.
        List list = (List) this.target;
        HashMap weights;
        parse:
        {
            try {
                InputStream inputStream = new FileInputStream(file);
                // The whole file is read into memory, sized by available().
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // Layout: a 4-byte little-endian header length, then a JSON header mapping names
                // to shape arrays, then float32 little-endian data. For example, a header length
                // of 20 puts the data at offset 24.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        JSONObject header = new JSONObject(new String(bytes, 4, headerLength, text.TextEncoding.DEFAULT_CHARSET));
                        JSONArray names = header.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int i = 0; i < count; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Sorting fixes the order of the data blocks: each key's floats follow the
                        // previous key's in sorted order.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        weights = new HashMap<>();
                        int index = 0;
                        while (true) {
                            // Running out of keys keeps the filled map. Overrunning the data, a
                            // short file, or any exception falls through to weights = null, which
                            // discards partial results; an empty header makes names() null, and
                            // the resulting exception also yields null.
                            if (index >= count) {
                                break parse;
                            }
                            String key = keys[index];
                            index++;
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = header.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // The element count is the product of the dimensions. For example,
                            // shape [2,3] gives 6 floats and 24 bytes, so with data at 24 the
                            // block spans 24 to 48 and the next key starts at 48.
                            int size = 1;
                            for (int i = 0; i < dimensions; i++) {
                                shape[i] = shapeArray.getInt(i);
                                size *= shape[i];
                            }
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            // The tensor data would run past the end of the file.
                            if (end > available) {
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            model.Tensor tensor = new model.Tensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, size);
                            weights.put(key, tensor);
                            offset = end;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            weights = null;
        }
        HashMap renamed;
        remap:
        {
            mapping:
            {
                // Keys listed in KEY_MAPPING are renamed and other keys keep their names; a
                // mapping to null abandons the whole map.
                if (weights != null) {
                    renamed = new HashMap<>();
                    HashMap keyMap = model.Model.KEY_MAPPING;
                    for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                        String key = (String) entry.getKey();
                        if (keyMap.containsKey(entry.getKey())) {
                            key = (String) keyMap.get(entry.getKey());
                            if (key == null) {
                                break mapping;
                            }
                        }
                        renamed.put(key, entry.getValue());
                    }
                    break remap;
                }
            }
            renamed = null;
        }
        model.Model loadedModel;
        // A failure while building the model is turned into a null model, so no task is processed.
        if (renamed != null) {
            try {
                loadedModel = new model.Model(renamed);
            } catch (Exception e) {
                loadedModel = null;
            }
        } else {
            loadedModel = null;
        }
        if (loadedModel != null) {
            for (model.ModelTask task : (List<model.ModelTask>) list) {
                // Each task's rule file is named name_version_rule in the model directory; for
                // example, name "ads" and version 3 give "ads_3_rule".
                String ruleFileName = new StringBuilder().append(task.name).append('_').append(task.version).append("_rule").toString();
                androidx.privacysandbox.ads.adservices.java.internal.DispatchListener callback = new androidx.privacysandbox.ads.adservices.java.internal.DispatchListener(7, task, loadedModel);
                File ruleFile = new File(model.ModelFiles.getDirectory(), ruleFileName);
                String ruleUrl = task.ruleUrl;
                // The download runs only when a URL exists and the file is missing, and the
                // callback is then called from the download task. Otherwise the callback gets the
                // file at once, even if no URL exists and the file is absent.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new download.FileDownloadTask(ruleUrl, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.onFileReady(ruleFile);
            }
        }
    }

    // Rethrows checked exceptions from methods whose interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
