package app.download;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.LogUtil;

public final class HttpConnection implements Closeable {

    public final HttpURLConnection connection;

    public HttpConnection(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns null for any 2xx status. Otherwise it returns the URL, the status and the error
     * body if there is one, one line per body line. An IOException returns its message instead.
     */
    public final String readErrorMessage() {

        HttpURLConnection connection = this.connection;
        // If the status cannot be read, the method goes on and tries to build the error message
        // anyway.
        try {
            if (connection.getResponseCode() / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
        }

        BufferedReader reader = null;
        StringBuilder body = null;

        try {
            final StringBuilder message = new StringBuilder("Unable to fetch ");
            message.append(connection.getURL());
            message.append(". Failed with ");
            message.append(connection.getResponseCode());
            message.append("\n");
            // A response without an error body gives the URL and the status alone.
            if (connection.getErrorStream() == null) {
                return message.toString();
            }
            reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
            body = new StringBuilder();

            while (true) {
                final String line = reader.readLine();
                if (line == null) {
                    break;
                }
                body.append(line);
                body.append('\n');
            }

            return message.append(body.toString()).toString();

        } catch (IOException e) {
            LogUtil.warn("get error failed ", e);
            return e.getMessage();
        } finally {
            // The reader is null when the failure came before it was created.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
