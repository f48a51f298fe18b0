// Stand-in for Facebook SDK ViewIndexer's schedule step (kind 1): captures the view tree every second, keeps the latest.
package app.dispatch;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public final class ClientRequest implements Runnable {
    public final ViewIndexer indexer;
    public final EncoderTypeConfig capture;
    public volatile String lastTree;

    public ClientRequest(int kind, ViewIndexer indexer, EncoderTypeConfig capture) {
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
                        // Keeps only the latest tree; the Facebook SDK's ViewIndexer sends each
                        // changed tree to its server.
                        lastTree = capture.call();
                    } catch (Exception e) {
                        Log.e(ViewIndexer.TAG, "Failed to take screenshot.", e);
                    }
                });
            }
        }, 0, 1000);
    }
}
