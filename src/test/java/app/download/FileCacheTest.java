/*
 * Covers how the animation network cache names and writes files, and the error text HttpConnection
 * builds for a failed fetch. A local HttpServer serves three paths, so that success, a 404 with a
 * body and a 404 without one can each be checked through readErrorMessage.
 */
package app.download;

import static org.junit.Assert.*;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {
    @Test
    public void namesAndWritesTheAnimationCache() throws Exception {
        assertEquals("lottie_cache_httpsexamplecoma.json", FileCache.cacheKey("https://example.com/a", FileExtension.JSON, false));
        String longName = FileCache.cacheKey("x".repeat(300), FileExtension.ZIP, true);
        // A 300-character URL yields a name of 32 hex digits in place of the URL text. The true
        // flag inserts ".temp" before the extension.
        assertTrue(longName.matches("lottie_cache_[0-9a-f]{32}\\.temp\\.zip"));

        FileCache cache = new FileCache(new androidx.work.impl.InterstitialRevenueListener(RuntimeEnvironment.getApplication()));
        File written = cache.writeToCache("https://example.com/a", new ByteArrayInputStream("{}".getBytes()), FileExtension.JSON);
        // The written file carries the ".temp" form of the name.
        assertEquals("lottie_cache_httpsexamplecoma.temp.json", written.getName());
        assertEquals("lottie_network_cache", written.getParentFile().getName());
        assertEquals("{}", new String(Files.readAllBytes(written.toPath())));
    }

    @Test
    public void errorMessageForFailedFetch() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when building base.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            boolean ok = ex.getRequestURI().getPath().equals("/ok");
            boolean empty = ex.getRequestURI().getPath().equals("/empty");
            byte[] body = (ok ? "{}" : "not\nhere").getBytes();
            // A length of -1 tells HttpServer there is no body, which is how the empty 404 is
            // produced.
            ex.sendResponseHeaders(ok ? 200 : 404, empty ? -1 : body.length);
            if (!empty) ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            try (HttpConnection ok = new HttpConnector().open(base + "/ok")) {
                assertNull(ok.readErrorMessage());
            }
            try (HttpConnection missing = new HttpConnector().open(base + "/missing")) {
                // Each body line is followed by a newline, so "not\nhere" appears as "not\nhere\n"
                // after the status line.
                assertEquals("Unable to fetch " + base + "/missing. Failed with 404\nnot\nhere\n", missing.readErrorMessage());
            }
            // A failure without a body gives the status line alone.
            try (HttpConnection empty = new HttpConnector().open(base + "/empty")) {
                assertEquals("Unable to fetch " + base + "/empty. Failed with 404\n", empty.readErrorMessage());
            }
        } finally {
            // The server is stopped in finally, so its port is released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}
