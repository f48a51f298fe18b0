// Stand-in for Material ThemeEnforcement: this app's platform themes have no Material parent, so nothing is checked.
package styling;

import android.content.Context;
import android.util.AttributeSet;

public final class StyleAttrHelper {
    public static void checkTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    }

    public static void checkAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] textAppearanceAttrs) {
    }
}
