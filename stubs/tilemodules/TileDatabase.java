// Stand-in for osmdroid's SQLite tile cache: opens databaseFile with the tiles table on first use.
package tilemodules;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public class TileDatabase {
    public static File databaseFile;
    private static SQLiteDatabase database;

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null && databaseFile != null) {
            database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS tiles (key INTEGER, provider TEXT, tile BLOB, expires INTEGER, PRIMARY KEY (key, provider))");
        }
        return database;
    }

    public static void handleException(Exception e) {
        Log.w("OsmDroid", "tile cache error", e);
    }
}
