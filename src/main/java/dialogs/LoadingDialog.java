package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** The spinner shown while a full-screen ad comes up. */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
    }
}
