// Stand-in for Room's QueryInterceptorDatabase: the query callback its runnables call.
package androidx.room;

public final class QueryInterceptorDatabase {
    public RoomDatabase.QueryCallback queryCallback;
}
