// Stand-in for datatransport's in-memory event store and SynchronizationGuard (renamed): keeps events per target.
package store;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import transport.EventRecord;
import transport.EventTarget;

public class EventStore implements persistence.EventStore {
    public interface CriticalSection {
        Object execute();
    }

    public final Map<EventTarget, List<EventRecord>> events = new LinkedHashMap<>();

    public synchronized void persist(EventTarget target, EventRecord event) {
        events.computeIfAbsent(target, t -> new ArrayList<>()).add(event);
    }

    /**
     * Only holds this lock; datatransport's SQLiteEventStore also opens a database transaction.
     */
    public synchronized Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }
}
