/*
 * Pairs a weakly held view with a non-null map key. getView returns null once the view has been
 * collected.
 */
package app.dispatch;

import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ViewKey {
    public final WeakReference viewRef;
    public final String mapKey;

    public ViewKey(View view, String viewMapKey) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewMapKey, "viewMapKey");
        this.viewRef = new WeakReference(view);
        this.mapKey = viewMapKey;
    }

    public final View getView() {
        Reference reference = this.viewRef;
        // The constructor always sets viewRef, so a null result normally comes from get() after
        // collection.
        if (reference == null) {
            return null;
        }
        return (View) reference.get();
    }
}
