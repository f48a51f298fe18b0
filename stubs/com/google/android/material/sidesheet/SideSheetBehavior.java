// Stand-in for Material SideSheetBehavior: i drag helper, h state, w(int) setState.
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public ViewDragHelper i;
    public int h;

    public void w(int state) {
        h = state;
    }
}
