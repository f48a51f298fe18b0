// Stand-in for androidx InputContentInfoCompat over the platform InputContentInfo (obfuscated impl members).
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public Impl a;

    public static final class Impl {
        private InputContentInfo info;

        public Uri a() {
            return info.getContentUri();
        }

        public void b() {
            info.requestPermission();
        }

        public Uri c() {
            return info.getLinkUri();
        }

        public Object d() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }
    }
}
