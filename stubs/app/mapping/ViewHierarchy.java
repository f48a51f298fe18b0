// Stand-in for Facebook SDK ViewHierarchy: reads a view's current click/touch listener (View.mListenerInfo).
package app.mapping;

import android.view.View;

import java.lang.reflect.Field;

public final class ViewHierarchy {
    public static View.OnTouchListener getExistingOnTouchListener(View view) {
        return (View.OnTouchListener) listener(view, "mOnTouchListener");
    }

    public static View.OnClickListener getExistingOnClickListener(View view) {
        return (View.OnClickListener) listener(view, "mOnClickListener");
    }

    static Object listener(View view, String name) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listenerInfo = info.get(view);
            if (listenerInfo == null) return null;
            Field field = listenerInfo.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(listenerInfo);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
