// Stand-in for OneSignal PreferencesService over SharedPreferences.
package preferences;

import android.content.Context;

public final class PreferencesService {
    public final Context context;

    public PreferencesService(Context context) {
        this.context = context;
    }

    public String getString(String store, String key, String defValue) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public void saveString(String store, String key, String value) {
        // Writes at once; OneSignal's service caches writes and flushes them later.
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
