// Stand-in for Room's QueryInterceptorStatement: the query callback (d) its runnables call.
package androidx.room;

public final class QueryInterceptorStatement {
    public RoomDatabase.QueryCallback d;
}
