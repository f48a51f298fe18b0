// Stand-in for Facebook SDK's root-view lookup of an activity.
package ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ViewUtils {
    public static View getRootView(Activity activity) {
        Window window = activity == null ? null : activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
