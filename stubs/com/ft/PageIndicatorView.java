// Stand-in for PageIndicatorView: a plain View with its indicator manager (b).
package com.ft;

import android.content.Context;
import android.view.View;

public class PageIndicatorView extends View {
    public final Manager b = new Manager();

    public PageIndicatorView(Context context) {
        super(context);
    }

    public static final class Manager {
        public Manager r() {
            return this;
        }
    }
}
