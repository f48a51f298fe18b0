// Stand-in for a TikTok SDK task: kind 0 flushes the logger for a reason.
package com.tiktok.appevents;

public final class d implements Runnable {
    private final int kind;
    private final f logger;
    private final e reason;

    public d(int kind, f logger, e reason) {
        this.kind = kind;
        this.logger = logger;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (kind == 0) logger.flush(reason);
    }
}
