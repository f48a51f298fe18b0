/*
 * Stores partners and their zones in one SQLite database through SQLiteOpenHelper. Both tables are
 * created when the file is first opened. Partners are added one row at a time, and reads map each
 * row to a PartnerItem or ZoneItem in insertion order. Both zone reads share one query, optionally
 * filtered by partner ID.
 */
package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.PartnerItem;
import model.ZoneItem;

/**
 * The app's SQLite store: partners (device ID and name) and table ListZone (the partners' zones).
 * Callers pass the part they work on (1 partners, 2 zones); both live in one database.
 */
public class PartnerRepository extends SQLiteOpenHelper {
    /**
     * Every instance opens the same database file at schema version 1. The file is created on the
     * first getWritableDatabase or getReadableDatabase call, not here.
     */
    public PartnerRepository(Context context, int kind) {
        super(context, "find_phone.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ListPartner (idPartner TEXT, namePartner TEXT)");
        // Coordinates are stored as text and read back as strings. The tracking code compares
        // radiusZone, an integer, with distances in metres.
        db.execSQL("CREATE TABLE ListZone (nameZone TEXT, latZone TEXT, lonZone TEXT, radiusZone INTEGER, namePartnerUse TEXT, idPartnerUse TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addPartner(String id, String name) {
        ContentValues values = new ContentValues();
        values.put("idPartner", id);
        values.put("namePartner", name);
        // The table has no key or unique constraint, so adding a partner ID that is already stored
        // adds a second row.
        getWritableDatabase().insert("ListPartner", null, values);
    }

    public ArrayList<PartnerItem> getPartners() {
        ArrayList<PartnerItem> partners = new ArrayList<>();
        // Ordering by rowid returns rows in insertion order. Try-with-resources closes the cursor
        // even if reading a row throws.
        try (Cursor cursor = getReadableDatabase().query("ListPartner", new String[]{"idPartner", "namePartner"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                PartnerItem item = new PartnerItem();
                item.id = cursor.getString(0);
                item.name = cursor.getString(1);
                partners.add(item);
            }
        }
        return partners;
    }

    public ArrayList<ZoneItem> getZones() {
        return queryZones(null, null);
    }

    // The zones drawn for one partner (the tracking service checks these).
    public ArrayList<ZoneItem> getZones(String partnerId) {
        return queryZones("idPartnerUse=?", new String[]{partnerId});
    }

    private ArrayList<ZoneItem> queryZones(String where, String[] args) {
        ArrayList<ZoneItem> zones = new ArrayList<>();
        // idPartnerUse is only filtered on, not selected, so each ZoneItem gets the partner's name
        // but not its ID. A null where clause returns every zone.
        try (Cursor cursor = getReadableDatabase().query("ListZone", new String[]{"nameZone", "latZone", "lonZone", "radiusZone", "namePartnerUse"}, where, args, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                ZoneItem zone = new ZoneItem();
                zone.name = cursor.getString(0);
                zone.latitude = cursor.getString(1);
                zone.longitude = cursor.getString(2);
                zone.radius = cursor.getInt(3);
                zone.partnerName = cursor.getString(4);
                zones.add(zone);
            }
        }
        return zones;
    }
}
