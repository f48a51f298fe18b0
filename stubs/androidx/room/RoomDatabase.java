// Stand-in for Room's RoomDatabase: open state (l), open helper (h) and the query callback type.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomDatabase {
    public final SupportSQLiteOpenHelper openHelper;
    public boolean open;

    public RoomDatabase(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
        open = openHelper != null;
    }

    public boolean l() {
        return open;
    }

    public SupportSQLiteOpenHelper h() {
        return openHelper;
    }

    public interface QueryCallback {
        void a();
    }
}
