package androidx.room;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind runs the same step: the database is null-checked and then its query callback is
 * notified. The branches differ only in their case label.
 */
public final class TransactionQueryRunnable implements Runnable {
   public final int kind;
   public final QueryInterceptorDatabase database;

   public TransactionQueryRunnable(QueryInterceptorDatabase database, int kind) {
      this.kind = kind;
      this.database = database;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase database = this.database;
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.queryCallback.onQuery();
            break;
         case 1:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.queryCallback.onQuery();
            break;
         case 2:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.queryCallback.onQuery();
            break;
         default:
            Intrinsics.checkNotNullParameter(database, "this$0");
            database.queryCallback.onQuery();
      }

   }
}
