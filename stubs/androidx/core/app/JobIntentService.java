// Stand-in for androidx JobIntentService: a Service whose job engine hands out the binder.
package androidx.core.app;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

public abstract class JobIntentService extends Service {
    public static final class JobServiceEngineImpl extends JobServiceEngine {
        public JobServiceEngineImpl(Service service) {
            super(service);
        }

        @Override
        public boolean onStartJob(JobParameters params) {
            return false;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            return false;
        }
    }
}
