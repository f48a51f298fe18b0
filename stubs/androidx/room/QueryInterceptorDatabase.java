// Stand-in for Room's QueryInterceptorDatabase: the query callback (d) its runnables call.
package androidx.room;

public final class QueryInterceptorDatabase {
    public RoomDatabase.QueryCallback d;
}
