// Stand-in for an SDK job queue: jobs wait in order.
package jobqueue;

import java.util.ArrayDeque;

public class JobQueue {
    public final ArrayDeque<Object> jobs = new ArrayDeque<>();

    public synchronized void enqueue(Object job) {
        jobs.add(job);
    }
}
