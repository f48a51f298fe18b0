/*
 * Runs a wrapped runnable and logs its failure instead of propagating it. Mode 0 catches any
 * Throwable and logs the message and class name through LogProvider. Any other mode catches only
 * Exception and logs through Logger, so an Error still escapes from that branch.
 */
package app.exec;

import ads.analytics.ClientInfo;
import logging.LogProvider;

import v3.Logger;

public final class SafeRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public SafeRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        this.task = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        switch (this.mode) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Throwable e) {
                    ((ClientInfo) LogProvider.getLogger()).error("Runnable error [%s] of type [%s]", new Object[]{e.getMessage(), e.getClass().getCanonicalName()});
                    return;
                }
            default:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    Logger.error("Executor", "Background execution failure.", e);
                    return;
                }
        }
    }
}
