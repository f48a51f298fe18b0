package app.ipc;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds a bottom sheet behavior, a view and a state so that K can be called with them later, with
 * false as its middle argument.
 */
public final class HideSheetRunnable implements Runnable {

    public final Object sheet, view;
    public final int state;

    public HideSheetRunnable(final BottomSheetBehavior sheetBehavior, final View view,
                             final int state) {
        this.sheet = sheetBehavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        ((BottomSheetBehavior) this.sheet).K((View) view, false, this.state);
    }

}
