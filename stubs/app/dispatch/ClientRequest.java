// Stand-in for Facebook SDK ViewIndexer's schedule step (kind 1): a timer that captures the view tree on the
// main thread every second and keeps the latest one (it would be uploaded; this build sends nothing).
package app.dispatch;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public final class ClientRequest implements Runnable {
    public final int kind;
    public final ViewIndexer indexer;
    public final EncoderTypeConfig capture;
    public volatile String lastTree;

    public ClientRequest(int kind, ViewIndexer indexer, EncoderTypeConfig capture) {
        this.kind = kind;
        this.indexer = indexer;
        this.capture = capture;
    }

    @Override
    public void run() {
        Timer timer = new Timer(true);
        indexer.timer = timer;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                indexer.mainHandler.post(() -> {
                    try {
                        lastTree = capture.call();
                    } catch (Exception e) {
                        Log.e(ViewIndexer.TAG, "Failed to take screenshot.", e);
                    }
                });
            }
        }, 0, 1000);
    }
}
