// Stand-in for the TikTok SDK's crash monitor: keeps the reported throwables; nothing is sent.
package monitor;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CrashMonitor {
    public final List<Throwable> reported = new ArrayList<>();

    public synchronized void report(int level, String tag, Throwable throwable) {
        reported.add(throwable);
        Log.println(level, tag, "crash reported: " + throwable);
    }
}
