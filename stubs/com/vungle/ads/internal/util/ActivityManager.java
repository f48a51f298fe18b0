// Stand-in for Vungle's activity tracker: b() runs the callbacks waiting for the app's foreground.
package com.vungle.ads.internal.util;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    public final List<Runnable> waiting = new ArrayList<>();

    public static void b(ActivityManager manager) {
        List<Runnable> run = new ArrayList<>(manager.waiting);
        manager.waiting.clear();
        for (Runnable callback : run) callback.run();
    }
}
