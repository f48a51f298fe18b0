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

    // getButton(BUTTON_POSITIVE)
    public Button j() {
        return positiveButton;
    }

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        // AlertController.AlertParams: context a, cancelable m, custom view q; title, message and buttons.
        public static final class Params {
            public final Context a;
            public boolean m = true;
            public View q;
            public CharSequence title, message;
            public final CharSequence[] buttonText = new CharSequence[3];
            public final DialogInterface.OnClickListener[] buttonListener = new DialogInterface.OnClickListener[3];

            Params(Context context) {
                a = context;
            }
        }

        public final Params a;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            a = new Params(theme == 0 ? context : new android.view.ContextThemeWrapper(context, theme));
        }

        public Builder setView(View view) {
            a.q = view;
            return this;
        }

        // setCancelable(false)
        public void b() {
            a.m = false;
        }

        // setMessage
        public void c(int text) {
            a.message = a.a.getText(text);
        }

        // setNegativeButton
        public void d(int text, DialogInterface.OnClickListener listener) {
            button(1, text, listener);
        }

        // setNeutralButton
        public void e(int text, DialogInterface.OnClickListener listener) {
            button(2, text, listener);
        }

        // setPositiveButton
        public void f(int text, DialogInterface.OnClickListener listener) {
            button(0, text, listener);
        }

        // setTitle
        public void g(int text) {
            a.title = a.a.getText(text);
        }

        // setView
        public void h(View view) {
            a.q = view;
        }

        void button(int index, int text, DialogInterface.OnClickListener listener) {
            a.buttonText[index] = a.a.getText(text);
            a.buttonListener[index] = listener;
        }

        public AlertDialog create() {
            return a();
        }

        // create(): the custom view, or the message above the buttons (each runs its listener, then dismisses).
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.a);
            dialog.setCancelable(a.m);
            if (a.title != null) dialog.setTitle(a.title);
            View content = a.q;
            if (content == null && (a.message != null || a.buttonText[0] != null || a.buttonText[1] != null || a.buttonText[2] != null)) {
                LinearLayout column = new LinearLayout(a.a);
                column.setOrientation(LinearLayout.VERTICAL);
                if (a.message != null) {
                    TextView message = new TextView(a.a);
                    message.setText(a.message);
                    column.addView(message);
                }
                for (int i = 0; i < 3; i++) {
                    if (a.buttonText[i] == null) continue;
                    Button button = new Button(a.a);
                    button.setText(a.buttonText[i]);
                    if (i == 0) dialog.positiveButton = button;
                    DialogInterface.OnClickListener listener = a.buttonListener[i];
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
