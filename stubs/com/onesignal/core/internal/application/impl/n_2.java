// Stand-in for OneSignal's application service: a(waiter) wakes whoever waits for the app's focus.
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.j_2;

public class n_2 {
    public static void a(j_2 waiter) {
        waiter.latch.countDown();
    }

    // Runs the task once the application service is ready.
    public static void b(n_2 service, Runnable task, n_2 other) {
        task.run();
    }
}
