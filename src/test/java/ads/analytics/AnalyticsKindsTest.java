/*
 * Covers two dispatch kinds: a loopback proxy server that DispatchRunnable kind 7 runs on its own
 * thread, whose state field moves from 1 (serving) to 2 (stopped), and the messaging auto-init
 * decision made by AdSession. The default ProxySelector is process-wide, so it is saved before the
 * test and restored in a finally block.
 */
package ads.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.URI;

import appcore.AppInstance;
import eventbus.EventBus;
import preload.ProxyServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsKindsTest {

    // DispatchRunnable kind 7: binds a loopback port, answers its own ping, then serves (closing clients) until shutdown.
    @Test(timeout = 20000)
    public void loopbackProxyPingsItselfServesAndShutsDown() throws Exception {
        // The running server changes the default selector, so the previous one is kept and put
        // back even if an assertion fails.
        ProxySelector previous = ProxySelector.getDefault();
        ProxyServer server = new ProxyServer();
        Thread thread = new Thread(new DispatchRunnable(server, 7));
        try {
            // The test polls until state reaches 1, because the port is only bound and known once
            // the server is serving.
            thread.start();
            while (server.state.get() != 1) Thread.sleep(10);

            URI own = new URI("http://127.0.0.1:" + server.port + "/video");
            // The installed selector sends the server's own loopback address direct, with
            // NO_PROXY.
            assertEquals(Proxy.NO_PROXY, ProxySelector.getDefault().select(own).get(0));
            try (Socket client = new Socket("127.0.0.1", server.port)) {
                InputStream in = client.getInputStream();
                // The server closes the client it accepted, so the first read hits end of stream,
                // -1.
                assertEquals(-1, in.read());
            }

            // After shutdown the thread is joined for up to 5 seconds, and the state must then be
            // 2 with the server socket closed.
            server.shutdown();
            thread.join(5000);
            assertEquals(2, server.state.get());
            assertTrue(server.serverSocket.isClosed());
        } finally {
            ProxySelector.setDefault(previous);
        }
    }

    // AdSession kind 1: a stored auto_init wins; without it the app's data-collection switch decides.
    @Test
    public void messagingAutoInitPrefersTheStoredSetting() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseMessaging messaging = new FirebaseMessaging();
        messaging.a = new AppInstance(context);
        // Runnable::run delivers bus events on the calling thread, so nothing has to be awaited.
        EventBus bus = new EventBus(Runnable::run);
        AdSession session = new AdSession(messaging, bus);

        messaging.a.dataCollectionEnabled = false;
        // With data collection off and no stored setting the answer is false, and building the
        // session subscribes exactly one listener to the bus.
        assertEquals(false, session.isAutoInitEnabled());
        assertEquals(1, bus.subscribers.size());

        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // The stored true overrides data collection being off; a new session is built after the
        // commit so that it reads the value.
        prefs.edit().putBoolean("auto_init", true).commit();
        assertEquals(true, new AdSession(messaging, new EventBus(Runnable::run)).isAutoInitEnabled());
    }
}
