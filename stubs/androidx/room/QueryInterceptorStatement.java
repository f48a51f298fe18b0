// Stand-in for Room's QueryInterceptorStatement: the query callback its runnables call.
package androidx.room;

public final class QueryInterceptorStatement {
    public RoomDatabase.QueryCallback queryCallback;
}
