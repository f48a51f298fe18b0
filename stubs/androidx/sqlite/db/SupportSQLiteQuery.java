// Stand-in for androidx SupportSQLiteQuery: a() is getSql.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String a();
}
