// Stand-in for a TikTok SDK task: kind 0 flushes the logger for a reason.
package com.tiktok.appevents;

public final class d implements Runnable {
    private final int kind;
    private final TTAppEventLogger logger;
    private final TTAppEventLogger.FlushReason reason;

    public d(int kind, TTAppEventLogger logger, TTAppEventLogger.FlushReason reason) {
        this.kind = kind;
        this.logger = logger;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (kind == 0) logger.flush(reason);
    }
}
