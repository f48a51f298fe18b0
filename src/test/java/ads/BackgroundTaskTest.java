/*
 * Runs BackgroundTask with the op codes whose effects can be seen from outside, passing each job
 * its inputs followed by the op number and then reading the result back from the collaborators'
 * public state. Prediction results go to PredictionHistory and log lines, the route reaches a
 * captured handler callback, scheduling reports through a callback list, user metadata becomes
 * files under the app's files directory, and job updates show up as dispatcher fields. Some of
 * this state is static or process-wide, so each test sets up what it depends on before running the
 * job.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;

import org.osmdroid.util.GeoPoint;
import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import crash.UserMetadata;
import events.PredictionHistory;
import events.ViewClickListener;
import jobs.JobDispatcher;
import jobs.JobRequest;
import jobs.JobState;
import persistence.FileStore;
import persistence.MetaDataStore;
import scheduling.EventScheduler;
import store.EventStore;
import transport.EventRecord;
import transport.EventTargetImpl;
import upload.UploadBackend;
import work.WorkContext;

/** The jobs of BackgroundTask that carry rules of their own (ops 8, 10, 11, 12, 13). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * The Robolectric application serves as the SDK context, the root of the crash files and the
     * work context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void suggestedEventRecordsEveryPredictionButProcessesOnlyRealLabels() throws Exception {
        // Both labelled runs use this same view JSON, so the second argument is the only input
        // that changes the prediction.
        JSONObject view = new JSONObject().put("text", "Buy now");
        // Before the SDK is initialized nothing is predicted.
        com.facebook.w_2.applicationContext = null;
        // path-0 is run while the application context is null, and the job records no prediction
        // for it.
        new BackgroundTask(view, "Buy now", new ViewClickListener("Shop"), "path-0", 8).run();
        assertNull(PredictionHistory.queryEvent("path-0"));

        com.facebook.w_2.sdkInitialize(app);
        new BackgroundTask(view, "Buy now", new ViewClickListener("Shop"), "path-1", 8).run();
        new BackgroundTask(view, "Help", new ViewClickListener("Shop"), "path-2", 8).run();
        // Every prediction is recorded by path, including "Help", whose label is "other".
        assertEquals("fb_mobile_purchase", PredictionHistory.queryEvent("path-1"));
        assertEquals("other", PredictionHistory.queryEvent("path-2"));
        // Exactly one AppEvents log line starts with the purchase event, and none starts with
        // "other", so only a real label goes on to be logged.
        long logged = ShadowLog.getLogsForTag("AppEvents").stream().filter(l -> l.msg.startsWith("fb_mobile_purchase")).count();
        assertEquals(1, logged);
        assertTrue(ShadowLog.getLogsForTag("AppEvents").stream().noneMatch(l -> l.msg.startsWith("other")));
    }

    // The route (op 10): its leg is in kilometres like the road.
    @Test
    public void routeLegLengthIsInKilometresLikeTheRoad() throws Exception {
        // The local servers are started before the route job is built and run.
        server.LocalServers.start();
        Runnable[] posted = {null};
        // Handler.post ends in sendMessageAtTime, so overriding it captures the posted runnable
        // instead of queuing it, and the road can be read without idling the looper.
        Handler capture = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message message, long uptimeMillis) {
                posted[0] = message.getCallback();
                return true;
            }
        };
        new BackgroundTask(Robolectric.buildActivity(MapTrackingActivity.class).get(), new GeoPoint(52.517, 13.379),
                new GeoPoint(52.52, 13.40), capture, 10).run();
        // The captured callback is cast to i1.DispatchTask, and getArg returns the computed road.
        org.osmdroid.bonuspack.routing.Road road = (org.osmdroid.bonuspack.routing.Road) ((i1.DispatchTask) posted[0]).getArg();
        // A route between two points has a single leg, so its length must equal the road's total
        // length within 1e-9 when both use the same unit.
        assertEquals(road.length, road.legs.get(0).length, 1e-9);
    }

    @Test
    public void scheduleStoresDecoratedEventOrReportsUnknownBackend() {
        EventStore store = new EventStore();
        // The scheduler knows only the "cct" backend, and accepted events are kept in the store
        // under their target.
        EventScheduler scheduler = new EventScheduler(Map.of("cct", new UploadBackend("cct")), store);
        EventRecord event = new EventRecord("crash", new byte[]{1});
        List<Exception> outcomes = new ArrayList<>();

        // "missing" has no backend, so the callback gets an IllegalArgumentException and nothing
        // is stored.
        EventTargetImpl unknown = new EventTargetImpl("missing");
        new BackgroundTask(scheduler, unknown, (results.ScheduleCallback) outcomes::add, event, 11).run();
        assertTrue(outcomes.get(0) instanceof IllegalArgumentException);
        assertTrue(store.events.isEmpty());

        EventTargetImpl cct = new EventTargetImpl("cct");
        // For the known backend the second callback result, at index 1, is null, and the stored
        // event carries backend=cct in its metadata.
        new BackgroundTask(scheduler, cct, (results.ScheduleCallback) outcomes::add, event, 11).run();
        assertNull(outcomes.get(1));
        assertEquals("cct", store.events.get(cct).get(0).metadata.get("backend"));
    }

    @Test
    public void userMetadataWritesUserDataOnlyWithAnIdAndSkipsEmptyKeysAndItems() throws Exception {
        // Session files are written to crash/sessions/<session id>/ under the app's files
        // directory.
        File root = new File(app.getFilesDir(), "crash");
        MetaDataStore metaDataStore = new MetaDataStore(new FileStore(root));
        UserMetadata metadata = new UserMetadata(metaDataStore);

        // With no user id, no keys and no items, none of the three session files is created.
        new BackgroundTask(metadata, "s1", Collections.emptyMap(), Collections.emptyList(), 12).run();
        assertFalse(new File(root, "sessions/s1/user-data").exists());
        assertFalse(new File(root, "sessions/s1/keys").exists());
        assertFalse(new File(root, "sessions/s1/items").exists());

        metadata.userId.set("user-7", true);
        // Once a user id is set, one key and one item give all three files: user-data holds
        // userId, and keys holds the map as JSON.
        new BackgroundTask(metadata, "s2", Map.of("level", "3"), List.of("a"), 12).run();
        assertEquals("user-7", new JSONObject(Files.readString(new File(root, "sessions/s2/user-data").toPath())).getString("userId"));
        assertEquals("3", new JSONObject(Files.readString(new File(root, "sessions/s2/keys").toPath())).getString("level"));
        assertTrue(new File(root, "sessions/s2/items").exists());
    }

    @Test
    public void jobUpdateDefersWhileRunningAndMovesOnlyFromTheExpectedState() {
        // The run counter is kept in an array so that the lambda can increment it.
        int[] runs = {0};
        JobRequest request = new JobRequest(() -> runs[0]++);
        WorkContext context = new WorkContext(app);
        JobDispatcher dispatcher = new JobDispatcher();

        // While activeTask reports true, the update is parked as a (request, state) pair in
        // pendingUpdate and the request does not run.
        dispatcher.activeTask = () -> true;
        new BackgroundTask(dispatcher, request, JobState.Pending, context, 13).run();
        assertEquals(Pair.create(request, JobState.Pending), dispatcher.pendingUpdate);
        assertEquals(0, runs[0]);

        dispatcher.activeTask = () -> false;
        // The state passed in must match the dispatcher's current state: Finished does not match
        // Pending, so nothing runs and the state stays Pending.
        new BackgroundTask(dispatcher, request, JobState.Finished, context, 13).run();
        assertSame(JobState.Pending, dispatcher.state);
        assertEquals(0, runs[0]);

        // A matching Pending runs the request once and moves the dispatcher to Finished.
        new BackgroundTask(dispatcher, request, JobState.Pending, context, 13).run();
        assertEquals(1, runs[0]);
        assertSame(JobState.Finished, dispatcher.state);
    }
}
