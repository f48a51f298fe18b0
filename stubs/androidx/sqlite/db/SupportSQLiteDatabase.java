// Stand-in for androidx SupportSQLiteDatabase: runs plain SQL.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);
}
