// Stand-in for an SDK scheduler's delayed task (Adjust-style): waits on the pool thread, then runs safely.
package ads.analytics;

import app.exec.DeferredTaskQueue;

public final class DelayedTask implements Runnable {
    public final DeferredTaskQueue queue;
    public final long delay;
    public final Runnable task;

    public DelayedTask(DeferredTaskQueue queue, long delay, Runnable task) {
        this.queue = queue;
        this.delay = delay;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(delay);
        } catch (InterruptedException ignored) {
        }
        DeferredTaskQueue.runSafely(queue, task);
    }
}
