/*
 * Checks the ConsentState merge rules, and that EventQueue stores events, reports their count and
 * byte size, persists them on flush under its name, and notifies listeners of each change, ending
 * with "clear".
 */
package analytics;

import static org.junit.Assert.*;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import concurrency.IdlingLatch;
import storage.StoreChange;

@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    @Test
    public void consentMergeRules() {
        ConsentState unanswered = new ConsentState(true, 1, 1L);
        ConsentState answered = new ConsentState(true, 2, 2L);
        ConsentState notApplies = new ConsentState(false, 1, 3L);
        // A null side yields the other state; an answered state beats an unanswered one in either
        // order, and a not-applying state replaces an unanswered one but not an answered one.
        assertSame(answered, ConsentState.merge(null, answered));
        assertSame(unanswered, ConsentState.merge(unanswered, null));
        assertSame(answered, ConsentState.merge(unanswered, answered));
        assertSame(notApplies, ConsentState.merge(unanswered, notApplies));
        assertSame(answered, ConsentState.merge(answered, unanswered));
        assertSame(answered, ConsentState.merge(answered, notApplies));
    }

    @Test
    public void eventsAreStoredCountedFlushedAndListenersHearChanges() throws Exception {
        // Queues opened with the same name, "events", share their persisted contents.
        EventQueue queue = new EventQueue(RuntimeEnvironment.getApplication(), new IdlingLatch(), "events");
        List<StoreChange> heard = new ArrayList<>();
        queue.addListener(heard::add);
        queue.addEvent(new TrackedEvent("purchase", new JSONObject().put("price", 1)));
        queue.addRecord(new TrackedEvent("purchase", new JSONObject().put("price", 2)));
        // After addEvent and addRecord exactly one item is stored, and it holds the second event's
        // price, 2.
        assertEquals(1, queue.getCount());
        assertEquals(2, new JSONObject(queue.store.items.get(0)).getJSONObject("event_data").getInt("price"));
        // The byte size equals the length of the stored item's string.
        assertEquals(queue.store.items.get(0).length(), queue.getByteSize());
        queue.flush();
        // After flush, a newly opened queue with the same name sees the one item.
        assertEquals(1, new EventQueue(RuntimeEnvironment.getApplication(), new IdlingLatch(), "events").getCount());
        queue.clear();
        assertEquals(0, queue.getCount());
        // The listener heard three changes, and the last one is the clear.
        assertEquals(3, heard.size());
        assertEquals("clear", heard.get(2).action);
    }
}
