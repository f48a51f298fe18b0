/*
 * Wraps a captured statement in a Runnable that, when run, null-checks the statement and then
 * notifies that statement's query callback.
 */
package androidx.room;

import kotlin.jvm.internal.Intrinsics;

/**
 * All five branches null-check the statement and then notify its query callback. The kind changes
 * only which label runs, never the behaviour.
 */
public final class StatementQueryRunnable implements Runnable {
   /**
    * Any value outside 0 to 3 falls to the default branch, which acts the same as the others.
    */
   public final int kind;
   public final QueryInterceptorStatement statement;

   public StatementQueryRunnable(QueryInterceptorStatement statement, int kind) {
      this.kind = kind;
      this.statement = statement;
   }

   @Override
   public final void run() {
      QueryInterceptorStatement statement = this.statement;
      switch (this.kind) {
         case 0:
            // The check throws before the callback if the statement is null, reporting the name
            // "this$0".
            Intrinsics.checkNotNullParameter(statement, "this$0");
            // onQuery takes no arguments, so neither the statement nor its SQL is passed to the
            // callback.
            statement.queryCallback.onQuery();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.queryCallback.onQuery();
            break;
         case 2:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.queryCallback.onQuery();
            break;
         case 3:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.queryCallback.onQuery();
            break;
         default:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.queryCallback.onQuery();
      }

   }
}
