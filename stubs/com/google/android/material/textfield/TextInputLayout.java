// Stand-in for Material TextInputLayout: a LinearLayout with its end-icon layout (d, icon i).
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndLayout d;
    /** The frame holding the edit text. */
    public final android.widget.FrameLayout f;

    public TextInputLayout(Context context) {
        super(context);
        f = new android.widget.FrameLayout(context);
        addView(f);
        d = new EndLayout(context);
        addView(d.i);
    }

    public static final class EndLayout {
        public final View i;

        EndLayout(Context context) {
            i = new ImageButton(context);
        }
    }
}
