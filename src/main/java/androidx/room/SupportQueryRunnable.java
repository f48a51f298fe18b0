package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every kind takes the same path. All three captured values are null-checked, and then
 * query.getSql() runs before the database's query callback is notified. The program is checked
 * but not otherwise used.
 */
public final class SupportQueryRunnable implements Runnable {
   public final int kind;
   public final QueryInterceptorDatabase database;
   public final SupportSQLiteQuery query;
   public final QueryInterceptorProgram program;

   public SupportQueryRunnable(QueryInterceptorDatabase database, SupportSQLiteQuery query, QueryInterceptorProgram program, int kind) {
      this.kind = kind;
      this.database = database;
      this.query = query;
      this.program = program;
   }

   @Override
   public final void run() {
      QueryInterceptorDatabase database = this.database;
      SupportSQLiteQuery query = this.query;
      QueryInterceptorProgram program = this.program;
      switch (this.kind) {
         case 1:
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$query");
            Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
            query.getSql();
            database.queryCallback.onQuery();
            break;
         default:
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(query, "$query");
            Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
            query.getSql();
            database.queryCallback.onQuery();
      }

   }
}
