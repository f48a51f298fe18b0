package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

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
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$query");
            Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
            query.a();
            database.d.a();
            break;
         default:
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$query");
            Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
            query.a();
            database.d.a();
      }

   }
}
