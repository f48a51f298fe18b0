// Stand-in for Material's MaterialAttributes under the name the dialog builder uses (see ui.theme).
package themes;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttrResolver extends ui.theme.ThemeAttrResolver {
    public static TypedValue resolveOrThrow(Context context, int attr, String component) {
        return resolveRequired(context, attr, component);
    }
}
