// Stand-in for the job framework's job request: the work to run.
package jobs;

public class JobRequest {
    public final Runnable work;

    public JobRequest(Runnable work) {
        this.work = work;
    }
}
