// Stand-in for an SDK's scheduler interface (Adjust ThreadScheduler, renamed).
package app.exec;

public interface TaskScheduler {
    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delay);
}
