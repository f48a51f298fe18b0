// Stand-in for an SDK scheduled job that is only cast to here.
package jobs;

public class ScheduledJob {
}
