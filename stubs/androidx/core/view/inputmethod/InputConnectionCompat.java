// Stand-in for androidx InputConnectionCompat: its commit-content listener.
package androidx.core.view.inputmethod;

import android.os.Bundle;

public final class InputConnectionCompat {
    public interface OnCommitContentListener {
        boolean onCommitContent(InputContentInfoCompat info, int flags, Bundle opts);
    }
}
