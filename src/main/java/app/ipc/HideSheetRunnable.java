package app.ipc;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Holds a bottom sheet behavior, a view and a state so that startSettling can be called with them
 * later, with false as its middle argument.
 */
public final class HideSheetRunnable implements Runnable {

    public final BottomSheetBehavior sheet;
    public final View view;
    public final int state;

    public HideSheetRunnable(final BottomSheetBehavior sheetBehavior, final View view,
                             final int state) {
        this.sheet = sheetBehavior;
        this.view = view;
        this.state = state;
    }

    @Override
    public final void run() {
        this.sheet.startSettling(this.view, false, this.state);
    }

}
