// Stand-in for androidx AlertDialog: a platform Dialog showing the builder's custom view (or message and buttons).
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog extends Dialog {
    Button positiveButton;

    // Only the positive button is kept.
    public Button getButton(int whichButton) {
        return whichButton == BUTTON_POSITIVE ? positiveButton : null;
    }

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        // AlertController.AlertParams: context, cancelable, custom view; title, message and buttons.
        public static final class AlertParams {
            public final Context mContext;
            public boolean mCancelable = true;
            public View mView;
            public CharSequence title, message;
            public final CharSequence[] buttonText = new CharSequence[3];
            public final DialogInterface.OnClickListener[] buttonListener = new DialogInterface.OnClickListener[3];

            AlertParams(Context context) {
                mContext = context;
            }
        }

        public final AlertParams P;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            // A theme of 0 leaves the given context unwrapped, unlike androidx, which then wraps
            // it in the default alert-dialog theme.
            P = new AlertParams(theme == 0 ? context : new android.view.ContextThemeWrapper(context, theme));
        }

        public Context getContext() {
            return P.mContext;
        }

        public Builder setView(View view) {
            P.mView = view;
            return this;
        }

        // setCancelable(false), as the build specialised it
        public void b() {
            P.mCancelable = false;
        }

        /**
         * setMessage, setTitle and the button setters return nothing here, unlike androidx, where
         * they return the Builder for chaining.
         */
        public void setMessage(int text) {
            P.message = P.mContext.getText(text);
        }

        public void setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            button(1, text, listener);
        }

        public void setNeutralButton(int text, DialogInterface.OnClickListener listener) {
            button(2, text, listener);
        }

        public void setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            button(0, text, listener);
        }

        public void setTitle(int text) {
            P.title = P.mContext.getText(text);
        }

        // setView, as the build left it without a result
        public void h(View view) {
            P.mView = view;
        }

        void button(int index, int text, DialogInterface.OnClickListener listener) {
            P.buttonText[index] = P.mContext.getText(text);
            P.buttonListener[index] = listener;
        }

        // The custom view, or the message above the buttons (each runs its listener, then dismisses).
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setCancelable(P.mCancelable);
            if (P.title != null) dialog.setTitle(P.title);
            View content = P.mView;
            // When a custom view is set, the message and buttons are not shown at all, unlike
            // androidx, where the dialog shows them around the custom view.
            if (content == null && (P.message != null || P.buttonText[0] != null || P.buttonText[1] != null || P.buttonText[2] != null)) {
                LinearLayout column = new LinearLayout(P.mContext);
                column.setOrientation(LinearLayout.VERTICAL);
                if (P.message != null) {
                    TextView message = new TextView(P.mContext);
                    message.setText(P.message);
                    column.addView(message);
                }
                for (int i = 0; i < 3; i++) {
                    if (P.buttonText[i] == null) continue;
                    Button button = new Button(P.mContext);
                    button.setText(P.buttonText[i]);
                    if (i == 0) dialog.positiveButton = button;
                    DialogInterface.OnClickListener listener = P.buttonListener[i];
                    int which = -1 - i;
                    button.setOnClickListener(v -> {
                        if (listener != null) listener.onClick(dialog, which);
                        dialog.dismiss();
                    });
                    column.addView(button);
                }
                content = column;
            }
            if (content != null) {
                dialog.setContentView(content);
            }
            return dialog;
        }
    }
}
