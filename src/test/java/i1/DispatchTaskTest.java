/*
 * Runs i1.DispatchTask directly, each time with a kind number and the objects that kind acts on,
 * and checks the effects one kind at a time. Each run happens on the test thread, so state is read
 * right after run returns. Several cases run the same kind twice on shared state to show how the
 * first run changes the second.
 */
package i1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import s6.c_2;

/** The SDK kinds of i1.DispatchTask that carry rules of their own. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void optionalProviderCanBeProvidedOnlyOnce() {
        // Kind 10 passes the instance to the callback given to t5.r, after which get returns its
        // value; a second kind-10 run on the same provider throws IllegalStateException.
        List<c_2> handled = new ArrayList<>();
        t5.r provider = new t5.r(handled::add);
        c_2 instance = () -> "value";
        new DispatchTask(10, provider, instance).run();
        assertSame(instance, handled.get(0));
        assertEquals("value", provider.get());
        assertThrows(IllegalStateException.class, () -> new DispatchTask(10, provider, instance).run());
    }

    @Test
    public void lazySetQueuesProvidersUntilResolvedThenAddsValues() {
        t5.p_2 set = new t5.p_2();
        // After kind 11, set.b is still null while get already returns the value; a later run adds
        // to what get returns.
        new DispatchTask(11, set, (c_2) () -> "early").run();
        assertNull(set.b);
        assertEquals(Set.of("early"), set.get());
        new DispatchTask(11, set, (c_2) () -> "late").run();
        assertEquals(Set.of("early", "late"), set.get());
    }

    @Test
    public void callableResultAndFailureBothReachTheFuture() throws Exception {
        u5.g_2 ok = new u5.g_2();
        // Kind 14 calls the Callable and completes the future wrapped in n7.c_2 with its result,
        // 42, or with its exception, which get rethrows as the cause of an ExecutionException.
        new DispatchTask(14, (java.util.concurrent.Callable<Object>) () -> 42, new n7.c_2(ok)).run();
        assertEquals(42, ok.get());
        u5.g_2 failed = new u5.g_2();
        new DispatchTask(14, (java.util.concurrent.Callable<Object>) () -> { throw new IllegalStateException("boom"); }, new n7.c_2(failed)).run();
        ExecutionException e = assertThrows(ExecutionException.class, failed::get);
        assertEquals("boom", e.getCause().getMessage());
    }

    @Test
    public void forcedSendUploadsAtHighestPriorityAndAlwaysCountsDown() {
        // The latch starts at 2 and each kind-17 run counts it down once, the run with a plain
        // string included.
        CountDownLatch latch = new CountDownLatch(2);
        // The size before the runs marks where this test's entries begin in the attempts list.
        v3.v_2.Uploader uploader = v3.v_2.a().d;
        int before = uploader.attempts.size();
        new DispatchTask(17, new f6.c_2(new v3.t_2(new v3.j_2("cct", s3.d.DEFAULT))), latch).run();
        // The transport was built with priority DEFAULT, yet the upload is recorded at HIGHEST.
        assertEquals(s3.d.HIGHEST, uploader.attempts.get(before).priority);
        // A string argument records no upload but still counts down, leaving the latch at 0 and
        // exactly one new attempt.
        new DispatchTask(17, new f6.c_2("not a transport"), latch).run();
        assertEquals(0, latch.getCount());
        assertEquals(before + 1, uploader.attempts.size());
    }

    @Test
    public void indexingReplacesTheOldTimerAndLogsAReusedTask() {
        k_2 indexer = new k_2();
        indexer.d = "digest";
        TimerTask first = new TimerTask() { @Override public void run() {} };
        // Kind 1 schedules the task on indexer.c and clears d.
        new DispatchTask(1, indexer, first).run();
        Timer oldTimer = indexer.c;
        assertNull(indexer.d);
        new DispatchTask(1, indexer, new TimerTask() { @Override public void run() {} }).run();
        // The second run puts a new timer in c and has cancelled the old one, which is why
        // scheduling on it throws IllegalStateException.
        assertNotSame(oldTimer, indexer.c);
        assertThrows(IllegalStateException.class, () -> oldTimer.schedule(new TimerTask() { @Override public void run() {} }, 0L));
        // A TimerTask can be scheduled only once, so scheduling first again fails; kind 1 logs
        // this under the tag k_2.e instead of throwing.
        new DispatchTask(1, indexer, first).run();
        assertTrue(ShadowLog.getLogsForTag(k_2.e).stream().anyMatch(l -> l.msg.equals("Error scheduling indexing job")));
        // Cancelling the last timer ends its background thread so it does not outlive the test.
        indexer.c.cancel();
    }

    @Test
    public void jobControllerSkipsStartAndRunWhileNotStarted() {
        c9.e controller = new c9.e();
        controller.a = new g.m_2(new c9.a_2());
        b9.a_2 job = new b9.a_2("job-1");
        // While f is false, kind 26 records the job id and keeps the job in d_3 without starting
        // it, and kind 25 leaves runs at 0.
        new DispatchTask(26, controller, job).run();
        new DispatchTask(25, controller, new d9.b_2()).run();
        assertEquals(List.of("job-1"), controller.jobIds);
        assertTrue(controller.d_3.contains(job));
        assertNull(job.started);
        assertEquals(0, controller.runs);

        // Once f is true, kind 25 hands the controller's a to the dependency, kind 26 starts the
        // job with the same object, and runs counts both.
        controller.f = true;
        d9.b_2 dependency = new d9.b_2();
        new DispatchTask(25, controller, dependency).run();
        new DispatchTask(26, controller, job).run();
        assertSame(controller.a, dependency.dependencyHolder);
        assertSame(controller.a, job.started);
        assertEquals(2, controller.runs);
    }

    @Test
    public void trackerStartsOnlyWhenReady() {
        g.m_2 holder = new g.m_2(new c9.a_2());
        d9.b_2 tracker = new d9.b_2();
        tracker.k = d9.g_2.Complete;
        // Kind 27 leaves a Complete tracker alone, so l stays null.
        new DispatchTask(27, tracker, holder).run();
        assertNull(tracker.l);

        // A Pending tracker moves to Running, takes holder.d_3 as its context and gets an l.
        tracker.k = d9.g_2.Pending;
        new DispatchTask(27, tracker, holder).run();
        assertEquals(d9.g_2.Running, tracker.k);
        assertSame(holder.d_3, tracker.context);
        assertNotNull(tracker.l);
    }

    @Test
    public void trackedEventIsQueuedOnlyWhileTheClientRuns() {
        ka.a_2 client = new ka.a_2();
        la.b_2 broker = new la.b_2(client, new la.b_2.Instance(RuntimeEnvironment.getApplication()), "state");
        // With the client stopped, kind 99 queues nothing; once it runs again, the same event
        // object is queued.
        client.stopped = true;
        new DispatchTask(99, broker, new ga.d("stopped")).run();
        assertTrue(client.v().events.isEmpty());

        client.stopped = false;
        ga.d event = new ga.d("install");
        new DispatchTask(99, broker, event).run();
        assertEquals(List.of(event), client.v().events);
    }
}
