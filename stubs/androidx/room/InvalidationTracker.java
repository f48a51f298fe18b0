// Stand-in for Room's InvalidationTracker: observers per table, counted, with trigger sync on the open database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class InvalidationTracker {
    public final RoomDatabase a;
    public final String[] tables;
    public final ObservedTableTracker j;
    public final ObserverMap k = new ObserverMap();

    public InvalidationTracker(RoomDatabase database, String... tables) {
        a = database;
        this.tables = tables;
        j = new ObservedTableTracker(tables.length);
    }

    // addObserver
    public void a(Observer observer) {
        int[] ids = new int[observer.tables.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = Arrays.asList(tables).indexOf(observer.tables[i]);
            if (ids[i] < 0) throw new IllegalArgumentException("There is no table with name " + observer.tables[i]);
        }
        synchronized (k) {
            if (k.containsKey(observer)) return;
            k.put(observer, new ObserverWrapper(observer, ids));
        }
        if (j.b(ids) && a.l()) d(a.h().T());
    }

    // syncTriggers: a trigger for every observed table, none for the others
    public void d(SupportSQLiteDatabase database) {
        long[] counts;
        synchronized (j) {
            if (!j.needsSync) return;
            j.needsSync = false;
            counts = j.counts.clone();
        }
        for (int i = 0; i < counts.length; i++) {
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
        public final Observer a;
        public final int[] b;

        public ObserverWrapper(Observer observer, int[] tableIds) {
            a = observer;
            b = tableIds;
        }
    }

    public static final class ObserverMap extends LinkedHashMap<Object, Object> {
        public Object d(Object key) {
            return remove(key);
        }
    }

    public static final class ObservedTableTracker {
        public final long[] counts;
        public boolean needsSync;

        public ObservedTableTracker(int tableCount) {
            counts = new long[tableCount];
        }

        // onAdded: true when a table gets its first observer
        public synchronized boolean b(int... ids) {
            boolean changed = false;
            for (int id : ids) if (counts[id]++ == 0) changed = needsSync = true;
            return changed;
        }

        // onRemoved: true when a table loses its last observer
        public synchronized boolean c(int... ids) {
            boolean changed = false;
            for (int id : ids) if (--counts[id] == 0) changed = needsSync = true;
            return changed;
        }
    }
}
