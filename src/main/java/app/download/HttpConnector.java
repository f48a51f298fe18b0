/*
 * Opens a GET connection and wraps it. Because connect runs here, a malformed URL or a network
 * error surfaces as an IOException from open.
 */
package app.download;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnector implements ResponseCallback {

    public final HttpConnection open(final String url) throws IOException {
        final HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("GET");
        conn.connect();
        return new HttpConnection(conn);
    }
}
