package androidx.room;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches null-check the database and the string and then notify the database's query
 * callback. They differ only in the name reported for a null string.
 */
public final class SqlQueryRunnable implements Runnable {
   public final int kind;
   public final QueryInterceptorDatabase database;
   public final String query;

   public SqlQueryRunnable(QueryInterceptorDatabase database, String query, int kind) {
      this.kind = kind;
      this.database = database;
      this.query = query;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase database = this.database;
      String query = this.query;
      switch (this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$query");
            database.queryCallback.onQuery();
            break;
         default:
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$sql");
            database.queryCallback.onQuery();
      }

   }
}
