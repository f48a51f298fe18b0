/*
 * One class with two roles, chosen by constructor. As a point accepter it collects x,y pairs as
 * Long values into buffer and can drop consecutive duplicates. As a scheduler it hands runnables
 * to a ThreadPoolExecutor. The fields serve both roles: buffer holds points or queued runnables
 * and is the posting lock, and executor holds a PointL or the pool. pending means no point yet for
 * points but stopped for tasks. init clears buffer and sets pending, which also stops post,
 * postDelayed and runSafely.
 */
package app.exec;

import android.support.v4.media.DispatchAction;

import ads.analytics.ClientInfo;
import ads.analytics.DelayedTask;
import logging.LogProvider;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.osmdroid.util.PointAccepter;
import org.osmdroid.util.PointL;

public final class DeferredTaskQueue implements TaskScheduler, PointAccepter {

    public boolean buffering;
    public final List buffer;
    public boolean pending;
    public final Object executor;

    public DeferredTaskQueue(boolean buffering, Float bufferInit) {
        this.buffering = buffering;
        // Queued tasks (or points) are kept in a list.
        this.buffer = new java.util.ArrayList();
        this.pending = true;
        // As a point accepter the last added point is kept here.
        this.executor = new PointL();
    }

    /**
     * The scheduler: posted tasks run on the given pool, one at a time, in post order.
     */
    public DeferredTaskQueue(ThreadPoolExecutor executor) {
        this.buffer = new java.util.ArrayList();
        this.executor = executor;
    }

    /**
     * queue.getClass() sits outside the try, so a null queue throws NullPointerException. Any
     * Throwable from the runnable, including Errors, is logged as a warning and swallowed.
     */
    public static void runSafely(DeferredTaskQueue queue, Runnable runnable) {
        queue.getClass();
        try {
            if (!queue.pending) {
                runnable.run();
            }
        } catch (Throwable e) {
            ((ClientInfo) LogProvider.getLogger()).warn("Execution failed: %s", new Object[]{e.getMessage()});
        }
    }

    // When buffering is set, a point equal to the last added one is skipped.
    @Override
    public final void add(long x, long y) {
        boolean buffering = this.buffering;
        List points = this.buffer;
        if (!buffering) {
            points.add(Long.valueOf(x));
            points.add(Long.valueOf(y));
            return;
        }
        boolean pending = this.pending;
        Object latest = this.executor;
        // The first point after construction or init is always stored because latest holds no real
        // point yet. For example, adding (5,5), (5,5), (6,5) stores 5, 5, 6, 5.
        if (pending) {
            this.pending = false;
            points.add(Long.valueOf(x));
            points.add(Long.valueOf(y));
            ((PointL) latest).x = x;
            ((PointL) latest).y = y;
            return;
        }
        if (((PointL) latest).x != x || ((PointL) latest).y != y) {
            points.add(Long.valueOf(x));
            points.add(Long.valueOf(y));
            ((PointL) latest).x = x;
            ((PointL) latest).y = y;
        }
    }

    @Override
    public final void end() {
    }

    public final void postDelayed(Runnable runnable, long delay) {
        synchronized (this.buffer) {
            // This does not check buffering, so delayed tasks go straight to the pool even while
            // plain posts are being queued.
            if (!this.pending) {
                ((ThreadPoolExecutor) this.executor).submit(new DelayedTask(this, delay, runnable));
            }
        }
    }

    public final void post(Runnable runnable) {
        synchronized (this.buffer) {
            if (!this.pending) {
                // The first post submits work to the pool and sets buffering. Later posts are
                // appended to buffer, under the same lock, while buffering stays true.
                if (!this.buffering) {
                    this.buffering = true;
                    ((ThreadPoolExecutor) this.executor).submit(new DispatchAction(13, this, runnable));
                } else {
                    this.buffer.add(runnable);
                }
            }
        }
    }

    @Override
    public final void init() {
        // Clearing drops queued runnables as well as points.
        this.buffer.clear();
        this.pending = true;
    }
}
