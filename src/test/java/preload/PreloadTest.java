/*
 * Exercises the preload classes against local servers. ProxyPingTask talks to one-shot sockets,
 * and PreloadTask's range requests, progress and cancel run against a JDK HttpServer. Further
 * tests cover ProxyServer's singleton shutdown, PreloadQueue behind a one-worker pool, and
 * CacheKey equality. task() gives a PreloadTask whose run does nothing, so the tests call its
 * other methods by hand.
 */
package preload;

import static org.junit.Assert.*;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import exceptions.CancelledException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreloadTest {
    static PreloadTask task() {
        return new PreloadTask(null, null) {
            @Override
            public void run() {
            }
        };
    }

    // One connection answered with the given line; the ping's result.
    static Object ping(String reply) throws Exception {
        // Port 0 picks a free port; the thread reads one request line, writes the reply and
        // closes, while the server socket stays open until call returns.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                    s.getOutputStream().write(reply.getBytes());
                } catch (Exception ignored) {
                }
            }).start();
            return new ProxyPingTask("127.0.0.1", server.getLocalPort()).call();
        }
    }

    /**
     * The socket is closed before the port is returned, so nothing listens there and connections
     * to it are refused.
     */
    static int closedPort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Test
    public void pingIsTrueOnlyForOk() throws Exception {
        // Only OK with a newline gives true; any other reply, or a refused connection, gives
        // false.
        assertEquals(true, ping("OK\n"));
        assertEquals(false, ping("NO\n"));
        assertEquals(false, new ProxyPingTask("127.0.0.1", closedPort()).call());
    }

    @Test
    public void rangeRequestProgressAndCancel() throws Exception {
        List<String> ranges = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v", ex -> {
            // Records the Range and X-A headers of each request, in arrival order.
            ranges.add(ex.getRequestHeaders().getFirst("Range") + "|" + ex.getRequestHeaders().getFirst("X-A"));
            ex.sendResponseHeaders(206, 3);
            ex.getResponseBody().write(new byte[]{1, 2, 3});
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v";
            PreloadTask task = task();
            // The task's own Range header, bytes=9-, is replaced by one built from the arguments,
            // while X-A passes through unchanged.
            task.headers = Arrays.asList(new Header("Range", "bytes=9-"), new Header("X-A", "1"), new Header("Connection", "close"));
            // Start 0 and end 99 give bytes=0-99; end 0 leaves it open, bytes=100-; start -1 with
            // 500 asks for the last 500 bytes, bytes=-500.
            task.response = task.openConnection(new PreloadRequest(url), 0, 99, "GET");
            task.openConnection(new PreloadRequest(url), 100, 0, "GET");
            task.openConnection(new PreloadRequest(url), -1, 500, "GET");
            assertEquals(Arrays.asList("bytes=0-99|1", "bytes=100-|1", "bytes=-500|1"), ranges);
            assertTrue(task.isDownloading());
            // A refused connection gives null instead of an exception.
            assertNull(task.openConnection(new PreloadRequest("http://127.0.0.1:" + closedPort() + "/none"), 0, 0, "GET"));

            // With progressMode 2, progress is the second argument as a percentage of the first:
            // 512 of 2048 gives 25.
            PreloadSettings.progressMode = 2;
            task.updateProgress(2048, 512);
            assertEquals(25, task.progress);
            // A smaller value, 256, and a total of 0 both leave progress at 25, while 500 of 100
            // gives 100, not 500.
            task.updateProgress(2048, 256);
            task.updateProgress(0, 2048);
            assertEquals(25, task.progress);
            task.updateProgress(100, 500);
            assertEquals(100, task.progress);

            // checkCancelled returns normally before cancel and throws CancelledException after
            // it.
            task.checkCancelled();
            task.cancel();
            assertTrue(task.isCancelled());
            assertThrows(CancelledException.class, task::checkCancelled);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void proxyShutdownClosesSocketAndCancelsTasksOnce() throws Exception {
        ProxyServer proxy = ProxyServer.getInstance();
        assertSame(proxy, ProxyServer.getInstance());
        PreloadTask task = task();
        task.cacheKey = "k1";
        ((Set) proxy.tasks.get(1)).add(task);
        // A lookup must match both index and key, so index 0 or a null key finds nothing.
        assertTrue(proxy.hasTaskWithKey(1, "k1"));
        assertFalse(proxy.hasTaskWithKey(0, "k1"));
        assertFalse(proxy.hasTaskWithKey(1, null));
        proxy.serverSocket = new ServerSocket(0);
        // shutdown sets state to 2, closes the socket and cancels the task, after which its key is
        // no longer found.
        proxy.shutdown();
        assertEquals(2, proxy.state.get());
        assertTrue(proxy.serverSocket.isClosed());
        assertTrue(task.isCancelled());
        assertFalse(proxy.hasTaskWithKey(1, "k1"));
    }

    @Test
    public void poolTakesNewestQueuedTaskFirstAndKeyEquality() throws Exception {
        PreloadQueue queue = new PreloadQueue();
        // Core size 0 and maximum 1 give a single worker, and queue.executor is set before any
        // execute call.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, queue, new PreloadThreadFactory(), new PreloadRejectionHandler(queue));
        queue.executor = pool;
        CountDownLatch running = new CountDownLatch(1), release = new CountDownLatch(1);
        List<String> order = new CopyOnWriteArrayList<>();
        // This job holds the only worker until release, so later work waits in the queue; removing
        // the digits from the thread name leaves the prefix set by PreloadThreadFactory.
        pool.execute(() -> {
            order.add(Thread.currentThread().getName().replaceAll("\\d", ""));
            running.countDown();
            try {
                release.await();
            } catch (InterruptedException ignored) {
            }
        });
        assertTrue(running.await(10, TimeUnit.SECONDS));
        pool.execute(() -> order.add("older"));
        pool.execute(() -> order.add("newer"));
        // Work passed to the rejection handler is queued too, and the queue hands out its newest
        // entry first: rejected, then newer, then older.
        new PreloadRejectionHandler(queue).rejectedExecution(() -> order.add("rejected"), pool);
        release.countDown();
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("csj_video_preload_", "rejected", "newer", "older"), order);

        Map<String, String> h = Collections.singletonMap("a", "b");
        // A header map against null, and null against an empty array, leave these keys equal,
        // while the third argument, 80 against 81, does not.
        assertEquals(new CacheKey(true, false, 80, "h", h, null), new CacheKey(true, false, 80, "h", null, new String[0]));
        assertNotEquals(new CacheKey(true, false, 80, "h", h, null), new CacheKey(true, false, 81, "h", h, null));
    }
}
