// Stand-in for the TikTok SDK's crash monitor entry: a is the monitor, a(level, tag, error) reports to it.
package com.tiktok.appevents;

import monitor.CrashMonitor;

public final class m_2 {
    public static final CrashMonitor a = new CrashMonitor();

    public static void a(int level, String tag, Throwable throwable) {
        a.report(level, tag, throwable);
    }

    // The metric store (b) and its flush (b()).
    public static final l_2 b = new l_2();

    public static void b() {
        b.flush();
    }
}
