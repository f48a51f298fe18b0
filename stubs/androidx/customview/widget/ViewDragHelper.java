// Stand-in for androidx ViewDragHelper: g() (continueSettling) moves the captured view to its target in one step.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public View capturedView;
    public int finalLeft;
    public int finalTop;

    // True while a view was still settling; the next call reports the end.
    public boolean g() {
        if (capturedView == null) return false;
        capturedView.offsetLeftAndRight(finalLeft - capturedView.getLeft());
        capturedView.offsetTopAndBottom(finalTop - capturedView.getTop());
        capturedView = null;
        return true;
    }
}
