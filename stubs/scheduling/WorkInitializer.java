// Stand-in for datatransport's WorkInitializer: the store whose contexts get scheduled and the scheduler.
package scheduling;

public class WorkInitializer {
    public final Object store;
    public final Object scheduler;

    public WorkInitializer(Object store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
