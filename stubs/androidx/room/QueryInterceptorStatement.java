// Stand-in for Room's QueryInterceptorStatement: the query callback (d) its runnables call.
package androidx.room;

public final class QueryInterceptorStatement {
    public final RoomDatabase.QueryCallback d;

    public QueryInterceptorStatement(RoomDatabase.QueryCallback callback) {
        d = callback;
    }
}
