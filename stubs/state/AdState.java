// Stand-in for datatransport's SchemaManager: the event database, named and versioned by its caller.
package state;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AdState extends SQLiteOpenHelper {
    public AdState(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades drop all stored events; datatransport's SchemaManager migrates its tables
        // instead.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
