// Stand-in for androidx ViewCompat (some members obfuscated) over the platform View API.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    // performReceiveContent: the part the view did not consume, or null.
    public static ContentInfoCompat v(View view, ContentInfoCompat payload) {
        ContentInfo remaining = view.performReceiveContent(payload.info);
        return remaining == null ? null : new ContentInfoCompat(remaining);
    }

    public static float getElevation(View view) {
        return view.getElevation();
    }
}
