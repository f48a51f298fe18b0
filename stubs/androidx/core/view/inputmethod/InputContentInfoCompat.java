// Stand-in for androidx InputContentInfoCompat over the platform InputContentInfo.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    /**
     * Here the accessors exist only on Impl, while androidx exposes them on InputContentInfoCompat
     * itself.
     */
    public Impl impl;

    public static final class Impl {
        private InputContentInfo info;

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public void requestPermission() {
            info.requestPermission();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        public Object getInputContentInfo() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }
    }
}
