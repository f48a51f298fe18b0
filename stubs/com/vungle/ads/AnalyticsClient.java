// Stand-in for Vungle AnalyticsClient: c() flushes the pending metrics on its executor.
package com.vungle.ads;

import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsClient {
    public static final List<String> pending = new ArrayList<>();

    public static void c(VungleThreadPoolExecutor executor) {
        synchronized (pending) {
            pending.clear();
        }
    }
}
