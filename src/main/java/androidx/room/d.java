package androidx.room;

import checks.Objects2;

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
            Objects2.checkParameterNotNull(database, "this$0");
            Objects2.checkParameterNotNull(query, "$query");
            database.d.a();
            break;
         default:
            Objects2.checkParameterNotNull(database, "this$0");
            Objects2.checkParameterNotNull(query, "$sql");
            database.d.a();
      }

   }
}
