// Stand-in for androidx ViewBindings: findChildViewById.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Unlike androidx, which searches only the children, this can return rootView itself.
        return rootView.findViewById(id);
    }
}
