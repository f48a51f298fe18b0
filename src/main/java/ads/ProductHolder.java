package ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The purchase state the app-open manager consults; unpaid unless a purchase was stored. */
public final class ProductHolder {
    public static ProductHolder instance;
    private final SharedPreferences prefs;

    public ProductHolder(Context context) {
        prefs = context.getSharedPreferences("purchase_pref", Context.MODE_PRIVATE);
    }

    public boolean isPurchased() {
        return prefs.getBoolean("purchased", false);
    }
}
