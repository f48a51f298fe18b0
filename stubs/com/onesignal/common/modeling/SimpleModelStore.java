// Stand-in for OneSignal SimpleModelStore: models kept in a list and persisted as JSON in prefs.
package com.onesignal.common.modeling;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.PreferencesService;
import subscriptions.SubscriptionModel;

/**
 * replaceAll ignores its tag and notifies no one, unlike OneSignal's store, which tells its
 * subscribers of each removed and added model.
 */
public class SimpleModelStore {
    public final Function0 create;
    public final String name;
    public final PreferencesService prefs;
    public final List<Map> models = new ArrayList<>();

    public SimpleModelStore(Function0 create, String name, PreferencesService prefs) {
        this.create = create;
        this.name = name;
        this.prefs = prefs;
        try {
            JSONArray saved = new JSONArray(prefs.getString("OneSignal", "MODEL_STORE_" + name, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                Map model = (Map) create.invoke();
                JSONObject json = saved.getJSONObject(i);
                for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    model.put(key, json.get(key));
                }
                models.add(model);
            }
        } catch (JSONException ignored) {
        }
    }

    public synchronized Object get(String id) {
        for (Map model : models) {
            if (id != null && id.equals(model.get("id"))) return model;
        }
        return null;
    }

    public synchronized void replaceAll(List<SubscriptionModel> newModels, String tag) {
        models.clear();
        models.addAll(newModels);
        JSONArray out = new JSONArray();
        for (Map model : models) out.put(new JSONObject(model));
        prefs.saveString("OneSignal", "MODEL_STORE_" + name, out.toString());
    }
}
