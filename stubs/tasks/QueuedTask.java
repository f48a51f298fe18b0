// Stand-in for an SDK queued task: runTask runs its body once.
package tasks;

public class QueuedTask {
    public Runnable body;
    public boolean done;

    public static void runTask(QueuedTask task) {
        if (task.body != null && !task.done) task.body.run();
        task.done = true;
    }
}
