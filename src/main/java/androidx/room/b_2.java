package androidx.room;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every type value runs the same step: the database is null-checked and then database.d.a() is
 * called. The branches differ only in their case label.
 */
public final class b_2 implements Runnable {
   public final int b;
   public final QueryInterceptorDatabase c;

   public b_2(QueryInterceptorDatabase database, int type) {
      this.b = type;
      this.c = database;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase database = this.c;
      switch (this.b) {
         case 0:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.d.a();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.d.a();
            break;
         case 2:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.d.a();
            break;
         default:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.d.a();
      }

   }
}
