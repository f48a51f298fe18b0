// Stand-in for Crashlytics' task utilities: the shared background executor.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "crashlytics-tasks");
        thread.setDaemon(true);
        return thread;
    });
}
