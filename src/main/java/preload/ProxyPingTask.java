/*
 * Checks that a server answers on host and port: it connects, sends the line "Ping", and returns
 * Boolean true only if the first reply line is exactly "OK".
 */
package preload;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.Callable;

import util.ProxyUtils;

public final class ProxyPingTask implements Callable {
    public final int port;
    public final String host;

    public ProxyPingTask(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public final Object call() {
        Socket socket = null;
        try {
            socket = new Socket(host, port);
            // Reads wait at most 2 seconds, so a silent server ends in the catch with false
            // instead of blocking; no connect timeout is set here.
            socket.setSoTimeout(2000);
            OutputStream outputStream = socket.getOutputStream();
            outputStream.write("Ping\n".getBytes(ProxyUtils.charset));
            outputStream.flush();
            String response = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
            // A closed stream makes readLine return null, which also gives false.
            return "OK".equals(response);
        } catch (Throwable e) {
            e.getMessage();
            Log.getStackTraceString(e);
            // Connection, write and read failures, including the read timeout, all return false.
            return false;
        } finally {
            // The socket is closed on every path.
            ProxyUtils.closeQuietly(socket);
        }
    }
}
