// Stand-in for Firebase components' EventBus: subscribers with the executor each is called on.
package eventbus;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventBus implements events.Subscriber {
    public final Executor executor;
    public final Map<Object, Executor> subscribers = new LinkedHashMap<>();

    public EventBus(Executor executor) {
        this.executor = executor;
    }

    public synchronized void subscribe(Executor executor, Object listener) {
        subscribers.put(listener, executor);
    }
}
