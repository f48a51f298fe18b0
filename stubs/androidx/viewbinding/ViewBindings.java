// Stand-in for androidx ViewBindings: findChildViewById.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T a(int id, View rootView) {
        return rootView.findViewById(id);
    }
}
