// Stand-in for Pangle's thread pools: IVU runs a task on the background pool, rTB returns that pool.
package com.bytedance.sdk.component.eNw;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Bq {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "pangle-pool");
        thread.setDaemon(true);
        return thread;
    });

    public static void IVU(Runnable task) {
        POOL.execute(task);
    }

    public static ExecutorService rTB() {
        return POOL;
    }
}
