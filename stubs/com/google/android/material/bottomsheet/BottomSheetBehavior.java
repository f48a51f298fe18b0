// Stand-in for Material BottomSheetBehavior: its drag helper (M), state (L) and setStateInternal (I).
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior {
    public ViewDragHelper M;
    public int L = 4;

    public void I(int state) {
        L = state;
    }

    // startSettling: this stand-in has no drag animation, so the sheet reaches the state at once.
    public void K(android.view.View child, boolean isReleasingView, int state) {
        I(state);
    }
}
