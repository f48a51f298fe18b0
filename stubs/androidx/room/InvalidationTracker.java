// Stand-in for Room's InvalidationTracker: observers per table, counted, with trigger sync on the open database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tables;
    public final ObservedTableTracker observedTableTracker;
    public final ObserverMap observerMap = new ObserverMap();

    public InvalidationTracker(RoomDatabase database, String... tables) {
        this.database = database;
        this.tables = tables;
        observedTableTracker = new ObservedTableTracker(tables.length);
    }

    public void addObserver(Observer observer) {
        int[] ids = new int[observer.tables.length];
        for (int i = 0; i < ids.length; i++) {
            // Table names must match exactly here, whereas Room looks them up ignoring case.
            ids[i] = Arrays.asList(tables).indexOf(observer.tables[i]);
            if (ids[i] < 0) throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
        }
        synchronized (observerMap) {
            if (observerMap.containsKey(observer)) return;
            observerMap.put(observer, new ObserverWrapper(observer, ids));
        }
        if (observedTableTracker.onAdded(ids) && database.isOpen()) syncTriggers(database.getOpenHelper().getWritableDatabase());
    }

    // a trigger for every observed table, none for the others
    public void syncTriggers(SupportSQLiteDatabase database) {
        long[] counts;
        synchronized (observedTableTracker) {
            if (!observedTableTracker.needsSync) return;
            observedTableTracker.needsSync = false;
            counts = observedTableTracker.counts.clone();
        }
        for (int i = 0; i < counts.length; i++) {
            // Only an UPDATE trigger with an empty body is made here, whereas Room makes UPDATE,
            // DELETE and INSERT triggers that mark the table in its modification log.
            String trigger = "`room_table_modification_trigger_" + tables[i] + "_UPDATE`";
            database.execSQL(counts[i] > 0
                    ? "CREATE TEMP TRIGGER IF NOT EXISTS " + trigger + " AFTER UPDATE ON `" + tables[i] + "` BEGIN SELECT 1; END"
                    : "DROP TRIGGER IF EXISTS " + trigger);
        }
    }

    public static class Observer {
        public final String[] tables;

        public Observer(String... tables) {
            this.tables = tables;
        }
    }

    public static final class ObserverWrapper {
        public final Observer observer;
        public final int[] tableIds;

        public ObserverWrapper(Observer observer, int[] tableIds) {
            this.observer = observer;
            this.tableIds = tableIds;
        }
    }

    public static final class ObserverMap extends LinkedHashMap<Object, Object> {
    }

    public static final class ObservedTableTracker {
        public final long[] counts;
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            counts = new long[tableCount];
        }

        // true when a table gets its first observer
        public synchronized boolean onAdded(int... ids) {
            boolean changed = false;
            for (int id : ids) if (counts[id]++ == 0) changed = needsSync = true;
            return changed;
        }

        // true when a table loses its last observer
        public synchronized boolean onRemoved(int... ids) {
            boolean changed = false;
            for (int id : ids) if (--counts[id] == 0) changed = needsSync = true;
            return changed;
        }
    }
}
