// Stand-in for a datatransport store lambda (obfuscated sv): kind 1 deletes events older than the cutoff and returns the count.
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;

import persistence.SqliteEventStore;
import persistence.StoreFunction;

public class sv implements StoreFunction {
    public final long cutoff;

    public sv(SqliteEventStore store, long cutoff, int kind) {
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object database) {
        String[] args = {String.valueOf(cutoff)};
        ((SQLiteDatabase) database).delete("event_metadata", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", args);
        return ((SQLiteDatabase) database).delete("events", "timestamp_ms < ?", args);
    }
}
