// Stand-in for Material's MaterialAttributes (renamed): reads a theme attribute of a context.
package ui.theme;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttrResolver {
    // The attribute's value, or null when the theme does not set it.
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    // The attribute's value; a theme without it is an error naming the component that needs it.
    public static TypedValue resolveRequired(Context context, int attr, String component) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
