// Stand-in for androidx SupportSQLiteQuery.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();
}
