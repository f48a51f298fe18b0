// Stand-in for androidx InputConnectionCompat: its commit-content listener (obfuscated e).
package androidx.core.view.inputmethod;

import android.os.Bundle;

public final class InputConnectionCompat {
    public interface OnCommitContentListener {
        boolean e(InputContentInfoCompat info, int flags, Bundle opts);
    }
}
