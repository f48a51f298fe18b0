package ads;

import android.content.Context;

/** The purchase-state holder the app-open manager is given at start. */
public final class ProductHolder {
    public static ProductHolder instance;

    public ProductHolder(Context context) {
    }
}
