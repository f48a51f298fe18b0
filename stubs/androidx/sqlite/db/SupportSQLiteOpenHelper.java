// Stand-in for androidx SupportSQLiteOpenHelper: T() is getWritableDatabase.
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase T();
}
