// Stand-in for an SDK component with items waiting to load.
package component;

public class Component {
    private final PendingRegistry pending = new PendingRegistry();

    public PendingRegistry getPending() {
        return pending;
    }
}
