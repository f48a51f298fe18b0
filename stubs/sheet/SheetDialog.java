// Stand-in for Material BottomSheetDialog: a platform Dialog at the bottom of the screen.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class SheetDialog extends Dialog {
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean edgeToEdgeEnabled;
    public SheetDialogCallback sheetCallback;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    // The AppCompat delegate: this dialog takes its window feature requests itself.
    public final SheetDialog getDelegate() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
