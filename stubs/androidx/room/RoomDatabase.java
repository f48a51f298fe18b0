// Stand-in for Room's RoomDatabase: open state, open helper and the query callback type.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomDatabase {
    public final SupportSQLiteOpenHelper openHelper;
    public boolean open;

    public RoomDatabase(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
        open = openHelper != null;
    }

    public boolean isOpen() {
        return open;
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public interface QueryCallback {
        void onQuery();
    }
}
