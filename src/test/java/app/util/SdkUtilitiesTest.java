/*
 * Groups several small utility checks. They cover the random source chosen by SDK level and its
 * serialized singleton, the three orderings of OrderComparator, and two AppUtils formatters. They
 * also cover the bridge from a Task to a coroutine continuation, the Parcel round trip of
 * RemoteResult with its binder proxy, and the conditions that turn auto-logging on. The last test
 * depends on the static LoggingFlagCache.cached, which it resets by hand between lookups.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.view.View;

import app.braravio.*;
import app.ipc.*;
import app.random.*;
import app.sort.OrderComparator;
import app.tasks.TaskResumeListener;
import com.google.android.gms.tasks.*;
import coroutine.ResumableImpl;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SdkUtilitiesTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void randomProviderBySdkLevelAndSerializedSingleton() throws Exception {
        // ThreadLocalRandom.current() returns one instance per thread, so assertSame holds on this
        // thread.
        assertSame(ThreadLocalRandom.current(), RandomSources.PROVIDER.getRandom()); // SDK 35 >= 34
        StorageRandomProvider below34 = new StorageRandomProvider();
        // Below SDK 34, the provider hands back one kept instance rather than a new one per call.
        assertSame(below34.getRandom(), below34.getRandom());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(RandomSources.SERIALIZABLE);
        // Writing and reading back yields the very same object, not a copy.
        assertSame(RandomSources.SERIALIZABLE, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
    }

    @Test
    public void threeOrdersAndAppUtils() throws Exception {
        File old = File.createTempFile("old", ""), recent = File.createTempFile("new", "");
        old.setLastModified(1000L);
        recent.setLastModified(5_000_000_000_000L);
        // Kind 0 puts newer files first: a lastModified of 5,000,000,000,000 ms sorts before 1000.
        assertTrue(new OrderComparator(0).compare(recent, old) < 0);
        View low = new View(context), high = new View(context);
        low.setTop(50);
        high.setTop(10);
        // Kind 1 orders views by top, ascending, so top 10 comes before top 50.
        assertTrue(new OrderComparator(1).compare(high, low) < 0);
        Message late = Message.obtain(), early = Message.obtain();
        // Message.when is private, so reflection sets it to the two extremes of long.
        java.lang.reflect.Field when = Message.class.getDeclaredField("when");
        when.setAccessible(true);
        when.setLong(late, Long.MAX_VALUE);
        when.setLong(early, -1L);
        // Kind 2 orders messages by when, so Long.MAX_VALUE sorts after -1.
        assertTrue(new OrderComparator(2).compare(late, early) > 0);
        // 1 of 3 is 33.3 per cent, reported as 33.
        assertEquals(33, AppUtils.percent(1, 3));
        // 3,725,000 ms is 3725 s, which is 62 minutes and 5 seconds. The minutes are not folded
        // into hours.
        assertEquals("62:05", AppUtils.formatDuration(3_725_000L));
    }

    /**
     * The result is captured in a one-element array because the anonymous continuation cannot
     * assign a local.
     */
    static Object resume(Task task) {
        Object[] out = new Object[1];
        new TaskResumeListener(new ResumableImpl(new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                out[0] = result;
            }
        })).onComplete(task);
        // out[0] is read as soon as onComplete returns, so the result must be delivered within
        // that call.
        return out[0];
    }

    @Test
    public void taskResumesCoroutineWithResultFailureOrCancellation() {
        assertEquals("done", resume(Tasks.forResult("done")));
        Object failed = resume(Tasks.forException(new IllegalStateException()));
        // A failed task resumes with a failure result, and throwOnFailure rethrows the original
        // exception.
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(failed));
        Object cancelled = resume(Tasks.forCanceled());
        // A cancelled task resumes with a CancellationException.
        assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(cancelled));
    }

    @Test
    public void resultReceiverParcelRoundTripDeliversLocallyAndThroughBinder() {
        List<String> got = new ArrayList<>();
        Parcel empty = Parcel.obtain();
        // A null binder is written and the position rewound, so the constructor reads a receiver
        // with no remote side.
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        RemoteResult receiver = new RemoteResult(empty) {
            @Override
            public void onResult(int code, Bundle bundle) {
                got.add(code + ":" + (bundle == null ? null : bundle.getString("k")));
            }
        };
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RemoteResult copy = RemoteResult.CREATOR.createFromParcel(parcel);
        // The round trip keeps the very same callback object.
        assertSame(receiver.callback, copy.callback);
        Bundle b = new Bundle();
        b.putString("k", "v");
        copy.callback.notifyResult(3, b);
        ResultCallbackProxy remote = new ResultCallbackProxy();
        // The proxy is pointed at the receiver's callback binder, so these calls travel the binder
        // path rather than the local one.
        remote.remote = receiver.callback.asBinder();
        remote.notifyResult(4, null);
        remote.notifyResult(5, b);
        // The null bundle reaches onResult as null, which prints as "4:null".
        assertEquals(List.of("3:v", "4:null", "5:v"), got);
    }

    @Test
    public void autoLoggingNeedsFacebookAppLooksOnceAndYieldsToTheUsageLimit() {
        com.facebook.w_2.sdkInitialize(context);
        // The static cache is cleared so that the first check does a real look-up.
        LoggingFlagCache.cached = null;
        // No Facebook package resolves yet, so auto-logging is off.
        assertFalse(EventUtils.isAutoLoggingEnabled());
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.facebook.katana";
        service.serviceInfo.name = "ReceiverService";
        // Registers a service for the ReceiverService intent inside com.facebook.katana.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("ReceiverService").setPackage("com.facebook.katana"), service);
        // The failed look-up is cached, not retried.
        assertFalse(EventUtils.isAutoLoggingEnabled());
        LoggingFlagCache.cached = null;
        // With the cache cleared again, the new look-up finds the service and returns true.
        assertTrue(EventUtils.isAutoLoggingEnabled());
        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("limitEventUsage", true).commit();
        // Setting limitEventUsage to true turns auto-logging off even though the service is
        // present.
        assertFalse(EventUtils.isAutoLoggingEnabled());
    }
}
