// Stand-in for Material MaterialThemeOverlay.wrap: this app defines no materialThemeOverlay, so the context is kept.
package contexts;

import android.content.Context;
import android.util.AttributeSet;

public final class ThemeContextFactory {
    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
