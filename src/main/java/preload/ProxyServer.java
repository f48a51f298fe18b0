/*
 * Process-wide singleton holding a server socket, a port and the running PreloadTasks, kept in two
 * sets keyed 0 and 1. hasTaskWithKey looks for a task with a given cache key. shutdown moves state
 * to 2 once, closes the socket and cancels every tracked task. Both methods lock the SparseArray
 * while touching the sets.
 */
package preload;

import android.util.Base64;
import android.util.SparseArray;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import runner.ProxyRunnable;

public final class ProxyServer {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    public static volatile ProxyServer instance;

    public volatile ServerSocket serverSocket;

    public volatile int port;

    /**
     * shutdown accepts 0 or 1 and sets 2, and it acts only on the first switch to 2.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    public final SparseArray tasks = new SparseArray(2);

    public final ProxyRunnable cleanupTask =
            new ProxyRunnable(this, 5);

    public ProxyServer() {
        new AtomicBoolean();
        tasks.put(0, new HashSet());
        tasks.put(1, new HashSet());
    }

    public static ProxyServer getInstance() {
        if (instance == null) {
            synchronized (ProxyServer.class) {
                if (instance == null) {
                    instance = new ProxyServer();
                }
            }
        }
        return instance;
    }

    public static String getServerAddress() {
        return new String(Base64.decode("MTI3LjAuMC4x".getBytes(), 0));
    }

    /**
     * Returns false for a null key or an unknown type. Otherwise it compares the key with each
     * task's cacheKey, skipping null tasks.
     */
    public final boolean hasTaskWithKey(int type, String cacheKey) {
        boolean has = false;

        if (cacheKey == null) {
            return false;
        }

        synchronized (tasks) {
            Set typedTasks = (Set) tasks.get(type);
            if (typedTasks != null) {
                Iterator iterator = typedTasks.iterator();
                while (iterator.hasNext()) {
                    PreloadTask task = (PreloadTask) iterator.next();
                    if (task != null && cacheKey.equals(task.cacheKey)) {
                        return true;
                    }
                }
            }

        }
        return has;
    }

    public final void shutdown() {
        // The two compare-and-sets let shutdown run only once; a later call finds state 2 and does
        // nothing.
        boolean shouldStop = state.compareAndSet(1, 2);
        if (shouldStop || state.compareAndSet(0, 2)) {
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (Throwable e) {
                }
            }

            // Tasks are copied out and the sets cleared under the lock, then cancelled after the
            // lock is released, so cancel runs without holding tasks.
            ArrayList cancelled = new ArrayList();
            synchronized (tasks) {
                for (int i = 0, count = tasks.size(); i < count; i++) {
                    Set set = (Set) tasks.get(tasks.keyAt(i));
                    if (set != null) {
                        cancelled.addAll(set);
                        set.clear();
                    }
                }
            }
            Iterator iterator = cancelled.iterator();
            while (iterator.hasNext()) {
                ((PreloadTask) iterator.next()).cancel();
            }
        }
    }
}
