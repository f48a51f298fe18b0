package androidx.room;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both branches null-check the database and the string and then call database.d.a(). They differ
 * only in the name reported for a null string.
 */
public final class d implements Runnable {
   public final int b;
   public final QueryInterceptorDatabase c;
   public final String d;

   public d(QueryInterceptorDatabase database, String query, int type) {
      this.b = type;
      this.c = database;
      this.d = query;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase database = this.c;
      String query = this.d;
      switch (this.b) {
         case 0:
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$query");
            database.d.a();
            break;
         default:
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$sql");
            database.d.a();
      }

   }
}
