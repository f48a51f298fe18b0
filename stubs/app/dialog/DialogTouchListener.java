// Stand-in for Material InsetsDialogOnTouchListener: a touch in the inset margin counts as a touch outside the dialog.
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final Rect insets;

    public DialogTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.insets = insets;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Rect content = new Rect(insets.left, insets.top, view.getWidth() - insets.right, view.getHeight() - insets.bottom);
        if (content.contains((int) event.getX(), (int) event.getY())) return false;
        MotionEvent outside = MotionEvent.obtain(event);
        outside.setAction(MotionEvent.ACTION_OUTSIDE);
        view.performClick();
        boolean handled = dialog.onTouchEvent(outside);
        outside.recycle();
        return handled;
    }
}
