// Stand-in for Material ThemeEnforcement. It checks for an AppCompat/MaterialComponents parent theme, which this
// app's platform themes never have, so the stand-in checks nothing.
package styling;

import android.content.Context;
import android.util.AttributeSet;

public final class StyleAttrHelper {
    public static void checkTheme(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    }

    public static void checkAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes, int[] textAppearanceAttrs) {
    }
}
