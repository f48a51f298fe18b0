// Stand-in for Pangle's named task wrapper: runs the wrapped runnable.
package tasks;

public class RunnableTask implements Runnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
