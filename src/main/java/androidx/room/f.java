package androidx.room;

import kotlin.jvm.internal.Intrinsics;

/**
 * All five branches null-check the statement and then call statement.d.a(). The type value changes
 * only which label runs, never the behaviour.
 */
public final class f implements Runnable {
   public final int b;
   public final QueryInterceptorStatement c;

   public f(QueryInterceptorStatement statement, int type) {
      this.b = type;
      this.c = statement;
   }

   @Override
   public final void run() {
      QueryInterceptorStatement statement = this.c;
      switch (this.b) {
         case 0:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.d.a();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.d.a();
            break;
         case 2:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.d.a();
            break;
         case 3:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.d.a();
            break;
         default:
            Intrinsics.checkNotNullParameter(statement, "this$0");
            statement.d.a();
      }

   }
}
