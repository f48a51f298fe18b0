// Stand-in for a Firebase multi-use helper: a serial background executor (c, d; m logs a failure) plus fields other uses read.
package com.google.firebase.messaging;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class u_2 implements Executor {
    public Object c;
    public Object f;
    public Object g_4;
    private final ExecutorService serial = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "firebase-serial");
        thread.setDaemon(true);
        return thread;
    });

    public u_2(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        serial.execute(task);
    }

    public void c(Runnable task) {
        execute(task);
    }

    public void d(Runnable task) {
        execute(task);
    }

    public void m(Thread thread, Throwable failure) {
        Log.e("FirebaseExecutor", "Task failed on " + thread.getName(), failure);
    }
}
