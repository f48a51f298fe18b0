// Stand-in for Room's QueryInterceptorProgram: only passed along and null-checked.
package androidx.room;

public final class QueryInterceptorProgram {
}
