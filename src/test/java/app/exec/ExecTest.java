/*
 * Checks DeferredTaskQueue in two roles, and how CrashReporter and SafeRunnable deal with errors.
 * As a task queue on a one-thread pool, posts made while the first task is blocked must run
 * afterwards in order. A throwing task must not stop the rest, and the delayed task lands last. As
 * a point accepter, the queue keeps a flat list of coordinates. The second test checks which
 * throwables each CrashReporter kind forwards or reports, and what each SafeRunnable mode does
 * with an error.
 */
package app.exec;

import static org.junit.Assert.*;
import com.tiktok.appevents.m_2;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExecTest {
    @Test
    public void postedTasksRunInOrderOnePoolTaskAtATime() throws Exception {
        // With one core and one maximum thread, at most one pooled task runs at a time, so the
        // queue alone decides the order.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        DeferredTaskQueue queue = new DeferredTaskQueue(pool);
        List<String> ran = Collections.synchronizedList(new ArrayList<>());
        // The gate keeps the first task running, so every later post arrives while it is still
        // busy.
        CountDownLatch gate = new CountDownLatch(1);
        queue.post(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
            ran.add("a");
        });
        queue.post(() -> ran.add("b"));
        queue.post(() -> { throw new IllegalStateException("logged, not thrown"); });
        // Although "c" is posted after this, the 50 ms delay lets "c" run first.
        queue.postDelayed(() -> ran.add("delayed"), 50);
        queue.post(() -> ran.add("c"));
        gate.countDown();
        pool.shutdown();
        // shutdown lets the queued work finish, and awaitTermination allows five seconds for it.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        // DispatchAction kind 13 ran the first post, then the buffered ones in order, and ended the buffering.
        assertEquals(Arrays.asList("a", "b", "c", "delayed"), ran);
        assertTrue(((List<?>) queue.buffer).isEmpty());
        assertFalse(queue.buffering);

        // As a point accepter: consecutive duplicates are dropped; init starts over.
        DeferredTaskQueue points = new DeferredTaskQueue(true, 0f);
        points.add(1, 2);
        points.add(1, 2);
        points.add(3, 4);
        // The repeated (1, 2) is stored once, so three adds give four values.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L), points.buffer);
        points.init();
        points.add(3, 4);
        // After init, (3, 4) is accepted again even though it matches the last point added before
        // init.
        assertEquals(Arrays.asList(3L, 4L), points.buffer);
    }

    @Test
    public void crashReporterKindsAndSafeRunnableModes() {
        List<Throwable> forwarded = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = (t, e) -> forwarded.add(e);
        RuntimeException fromTikTok = new RuntimeException("tt");
        // The single frame in a com.tiktok.appevents class marks this exception. It is then
        // wrapped as the cause of another exception.
        fromTikTok.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.tiktok.appevents.Core", "run", "C.java", 1)});
        RuntimeException wrapped = new RuntimeException("outer", fromTikTok);
        RuntimeException other = new RuntimeException("app");
        int before = m_2.a.reported.size();

        new CrashReporter(previous, 1).uncaughtException(Thread.currentThread(), wrapped);
        new CrashReporter(previous, 1).uncaughtException(Thread.currentThread(), other);
        // Kind 1 forwards both throwables to the previous handler, but reports only the one whose
        // cause has the com.tiktok frame.
        assertEquals(Arrays.asList(wrapped, other), forwarded);
        assertEquals(Arrays.asList(wrapped), m_2.a.reported.subList(before, m_2.a.reported.size()));

        new CrashReporter(previous, 2).uncaughtException(Thread.currentThread(), other);
        // Kind 2 reports the plain app exception but does not forward it, so forwarded still holds
        // two.
        assertEquals(2, forwarded.size());
        assertSame(other, m_2.a.reported.get(m_2.a.reported.size() - 1));

        // With no previous handler, the error is logged with the thread name and message, as
        // checked below.
        new CrashReporter(null, 0).uncaughtException(new Thread("worker"), other);
        new SafeRunnable(() -> { throw new AssertionError("boom"); }, 0).run();
        String log = ShadowLog.getLogs().toString();
        assertTrue(log.contains("Thread [worker] with error [app]"));
        assertTrue(log.contains("Runnable error [boom] of type [java.lang.AssertionError]"));
        // Mode 1 swallows an IllegalStateException, yet an AssertionError still escapes.
        new SafeRunnable(() -> { throw new IllegalStateException(); }, 1).run();
        assertThrows(AssertionError.class, () -> new SafeRunnable(() -> { throw new AssertionError(); }, 1).run());
    }
}
