// Stand-in for an SDK event dispatcher: keeps what it was given, in order.
package bus;

import java.util.ArrayList;
import java.util.List;

import messages.Envelope;

public class Dispatcher {
    public final List<Object> dispatched = new ArrayList<>();

    public synchronized void dispatch(Event event) {
        dispatched.add(event);
    }

    public synchronized void dispatch(Envelope envelope) {
        dispatched.add(envelope);
    }
}
