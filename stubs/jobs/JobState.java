// Stand-in for the job framework's job states.
package jobs;

public enum JobState {
    Pending, Running, Finished
}
