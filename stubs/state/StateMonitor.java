// Stand-in for an SDK state monitor: refresh() re-reads the state (counted here).
package state;

public class StateMonitor {
    public static final Object LOCK = new Object();
    public int refreshes;

    public void refresh(boolean force) {
        synchronized (LOCK) {
            refreshes++;
        }
    }
}
