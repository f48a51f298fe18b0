// Stand-in for the job framework's dispatcher: one job's state, the task running it and an update deferred until it ends.
package jobs;

import android.util.Log;
import android.util.Pair;

import work.WorkContext;

public class JobDispatcher {
    public interface Task {
        boolean isRunning();
    }

    public static class ErrorLogger {
        public void error(String message) {
            Log.e("JobDispatcher", message);
        }
    }

    public static final Object LOCK = new Object();
    public Task activeTask;
    public Pair<JobRequest, JobState> pendingUpdate;
    public JobState state = JobState.Pending;
    public final ErrorLogger logger = new ErrorLogger();

    public void runJob(WorkContext context, JobRequest request, boolean fromUpdate) {
        request.work.run();
        synchronized (LOCK) {
            state = JobState.Finished;
        }
    }
}
