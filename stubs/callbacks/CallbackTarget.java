// Stand-in for an SDK callback target: keeps the last state delivered to it.
package callbacks;

public class CallbackTarget {
    public Object delivered;

    public void deliver(Object state) {
        delivered = state;
    }
}
