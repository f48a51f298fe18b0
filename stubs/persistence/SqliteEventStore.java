// Stand-in for datatransport's SQLiteEventStore: a local SQLite database of events, contexts and dropped-event counts.
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqliteEventStore implements EventStore, ClientHealthMetricsStore {
    public static final format.Encoding DEFAULT_ENCODING = new format.Encoding("proto");
    public final Object clock;
    public final Config config = new Config();
    private final SQLiteDatabase database;

    public SqliteEventStore(Context context, String name, time.Clock clock) {
        this.clock = clock;
        database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name), null);
        database.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER, timestamp_ms INTEGER, payload BLOB)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object inTransaction(StoreFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        public long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;
    }
}
