// Stand-in for Room's QueryInterceptorDatabase: the query callback (d) its runnables call.
package androidx.room;

public final class QueryInterceptorDatabase {
    public final RoomDatabase.QueryCallback d;

    public QueryInterceptorDatabase(RoomDatabase.QueryCallback callback) {
        d = callback;
    }
}
