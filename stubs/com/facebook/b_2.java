// Stand-in for a Facebook SDK JSON-array store (obfuscated b_2) kept in SharedPreferences.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

public class b_2 {
    private final SharedPreferences preferences;

    public b_2(Context context, int kind) {
        preferences = context.getSharedPreferences("com.facebook.sdk.store." + kind, Context.MODE_PRIVATE);
    }

    public JSONArray e() throws JSONException {
        return new JSONArray(preferences.getString("entries", "[]"));
    }

    public void i(JSONArray entries) {
        preferences.edit().putString("entries", entries.toString()).apply();
    }
}
