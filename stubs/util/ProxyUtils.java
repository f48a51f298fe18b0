// Stand-in for the video preload SDK's utilities: main thread, charset, quiet close.
package util;

import android.os.Handler;
import android.os.Looper;

import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProxyUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Charset charset = StandardCharsets.UTF_8;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void closeQuietly(Socket socket) {
        if (socket == null) return;
        try {
            socket.close();
        } catch (Throwable ignored) {
        }
    }
}
