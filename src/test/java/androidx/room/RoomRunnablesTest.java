/*
 * Covers InvalidationClientRunnable kinds 0 and 1 on a multi-instance invalidation client, checked
 * through its client id, the tracker's observer map and the SQL the database runs, and
 * DispatchCall kind 20, which stores metrics and flushes them at the fifth.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.tiktok.appevents.m_2;

@RunWith(RobolectricTestRunner.class)
public class RoomRunnablesTest {

    // InvalidationClientRunnable kind 0 registers with the service and observes; any other kind stops observing and drops the trigger.
    @Test
    public void multiInstanceClientRegistersAndUnregisters() {
        List<String> sql = new ArrayList<>();
        // The database collects every SQL statement it executes into the list.
        RoomDatabase database = new RoomDatabase(() -> sql::add);
        InvalidationTracker tracker = new InvalidationTracker(database, "zones", "partners");
        MultiInstanceInvalidationClient client = new MultiInstanceInvalidationClient("app.db", tracker, new Object());
        client.observer = new InvalidationTracker.Observer("zones");

        // With no service set, kind 0 leaves clientId at 0 and adds no observer.
        new InvalidationClientRunnable(client, 0).run();
        assertEquals(0, client.clientId);
        assertFalse(tracker.observerMap.containsKey(client.observer));

        // The service answers 7 only for the client's own database name, "app.db".
        client.service = (callback, name) -> name.equals("app.db") ? 7 : -1;
        new InvalidationClientRunnable(client, 0).run();
        assertEquals(7, client.clientId);
        assertTrue(tracker.observerMap.containsKey(client.observer));
        // Registering the "zones" observer creates a temp update trigger for that table.
        assertTrue(sql.get(0).startsWith("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_zones_UPDATE`"));

        sql.clear();
        // Kind 1 removes the observer and drops the same trigger.
        new InvalidationClientRunnable(client, 1).run();
        assertFalse(tracker.observerMap.containsKey(client.observer));
        assertEquals("DROP TRIGGER IF EXISTS `room_table_modification_trigger_zones_UPDATE`", sql.get(0));
    }

    // DispatchCall kind 20: each TikTok metric is stored with its monitor part; the fifth one flushes the store.
    @Test
    public void tiktokMetricsFlushAtFive() throws Exception {
        // m_2.b.b is static and shared, so it is cleared before counting.
        m_2.b.b.clear();
        for (int i = 1; i <= 4; i++) {
            // Each of the first four metrics is kept, with its name and extra under "monitor".
            new DispatchCall(null, "metric" + i, 20, new org.json.JSONObject().put("n", i)).run();
        }
        assertEquals(4, m_2.b.b.size());
        org.json.JSONObject monitor = new org.json.JSONObject(m_2.b.b.get(3)).getJSONObject("monitor");
        assertEquals("metric4", monitor.getString("name"));
        assertEquals(4, monitor.getJSONObject("extra").getInt("n"));

        // The fifth call, this time with a null extra, empties the list.
        new DispatchCall(null, "metric5", 20, null).run();
        assertTrue(m_2.b.b.isEmpty());
    }
}
