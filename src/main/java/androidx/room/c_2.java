package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import checks.Objects2;

/**
 * Every type value takes the same path. All three captured values are null-checked, and then
 * query.a() runs before database.d.a(). The program is checked but not otherwise used.
 */
public final class c_2 implements Runnable {
   public final int b;
   public final QueryInterceptorDatabase c;
   public final SupportSQLiteQuery d;
   public final QueryInterceptorProgram f;

   public c_2(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int type) {
      this.b = type;
      this.c = database;
      this.d = query;
      this.f = program;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase database = this.c;
      SupportSQLiteQuery query = this.d;
      QueryInterceptorProgram program = this.f;
      switch (this.b) {
         case 1:
            Objects2.checkParameterNotNull(database, "this$0");
            Objects2.checkParameterNotNull(query, "$query");
            Objects2.checkParameterNotNull(program, "$queryInterceptorProgram");
            query.a();
            database.d.a();
            break;
         default:
            Objects2.checkParameterNotNull(database, "this$0");
            Objects2.checkParameterNotNull(query, "$query");
            Objects2.checkParameterNotNull(program, "$queryInterceptorProgram");
            query.a();
            database.d.a();
      }

   }
}
