package themes;

import android.content.Context;
import android.util.TypedValue;

/** The same theme-attribute reader under the name the dialog builder uses. */
public final class ThemeAttrResolver extends ui.theme.ThemeAttrResolver {
    public static TypedValue resolveOrThrow(Context context, int attr, String component) {
        return resolveRequired(context, attr, component);
    }
}
