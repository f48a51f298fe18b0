// Stand-in for the Tracker (Kochava) SDK's storage change event.
package storage;

public final class StoreChange {
    public final String action;
    public final int count;

    public StoreChange(String action, int count) {
        this.action = action;
        this.count = count;
    }
}
