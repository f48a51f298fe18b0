// Stand-in for an SDK record store: its prepared insert statement.
package records;

import android.database.sqlite.SQLiteStatement;

public class RecordStore {
    public SQLiteStatement statement;
}
