// Stand-in for Material BottomSheetBehavior: its drag helper, state and setStateInternal.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public ViewDragHelper viewDragHelper;
    public int state = 4;

    public void setStateInternal(int state) {
        this.state = state;
    }

    // This stand-in has no drag animation, so the sheet reaches the state at once.
    public void startSettling(android.view.View child, boolean isReleasingView, int state) {
        setStateInternal(state);
    }
}
