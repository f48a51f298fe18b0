// Stand-in for a datatransport store lambda: kind 3 loads every transport context.
package util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import persistence.StoreFunction;
import runtime.TransportContext;

public class StoreQuery implements StoreFunction {
    public StoreQuery(int kind) {
    }

    @Override
    public Object apply(Object database) {
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT backend_name, priority FROM transport_contexts", new String[0])) {
            while (cursor.moveToNext()) contexts.add(new TransportContext(cursor.getString(0), cursor.getInt(1)));
        }
        return contexts;
    }
}
