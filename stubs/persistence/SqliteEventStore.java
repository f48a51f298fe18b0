// Stand-in for datatransport's SQLiteEventStore: a local SQLite database of events, contexts and dropped-event counts.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqliteEventStore implements EventStore, ClientHealthMetricsStore {
    public static final format.Encoding DEFAULT_ENCODING = new format.Encoding("proto");
    public Object clock;
    public final Config config = new Config();
    /**
     * Nothing here opens or assigns this database, so getDatabase gives null, while the real store
     * gets one from its SQLiteOpenHelper.
     */
    private SQLiteDatabase database;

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
