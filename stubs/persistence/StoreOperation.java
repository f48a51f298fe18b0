// Stand-in for a datatransport store lambda: kind 0 resets the dropped-event counters after an upload.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public class StoreOperation implements StoreFunction {
    public StoreOperation(SqliteEventStore store, int kind) {
    }

    @Override
    public Object apply(Object database) {
        ((SQLiteDatabase) database).delete("log_event_dropped", null, null);
        return null;
    }
}
