// Stand-in for the Tracker (Kochava) SDK's payload queue: up to maxCount strings, saved to prefs, changes told to listeners.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.EventListener;
import concurrency.IdlingLatch;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class PayloadStore {
    public final List listeners = new ArrayList();
    public final List<String> items = new ArrayList<>();
    public final SharedPreferences prefs;
    public final IdlingLatch idling;
    public final int maxCount;

    public PayloadStore(Context context, IdlingLatch idling, String key, int maxCount) {
        this.prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        this.idling = idling;
        this.maxCount = maxCount;
        try {
            JSONArray saved = new JSONArray(prefs.getString("items", "[]"));
            for (int i = 0; i < saved.length(); i++) items.add(saved.getString(i));
        } catch (JSONException ignored) {
        }
    }

    public synchronized boolean insert(String payload) {
        if (items.size() >= maxCount) return false;
        items.add(payload);
        changed("insert");
        return true;
    }

    /** Replaces the newest payload, or stores it when the queue is empty. */
    public synchronized void update(String payload) {
        if (items.isEmpty()) items.add(payload);
        else items.set(items.size() - 1, payload);
        changed("update");
    }

    public synchronized int getCount() {
        return items.size();
    }

    public synchronized long getByteSize() {
        long size = 0;
        for (String item : items) size += item.getBytes(StandardCharsets.UTF_8).length;
        return size;
    }

    public synchronized void flush() {
        prefs.edit().putString("items", new JSONArray(items).toString()).commit();
    }

    public synchronized void clear() {
        items.clear();
        prefs.edit().remove("items").commit();
        changed("clear");
    }

    void changed(String action) {
        StoreChange change = new StoreChange(action, items.size());
        for (Object listener : new ArrayList(listeners)) ((EventListener) listener).onEvent(change);
    }
}
