// Stand-in for an SDK job runner: the queue its jobs go to.
package jobs;

public class JobRunner {
    public Object queue = new jobqueue.JobQueue();
}
