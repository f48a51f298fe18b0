// Stand-in for datatransport's WorkInitializer: the store whose contexts get scheduled and the scheduler.
package scheduling;

public class WorkInitializer {
    public Object store;
    public Object scheduler;
}
