// Stand-in for Material BottomSheetBehavior's state-settling tracker: posts one settle step at a time.
package sheet;

import android.view.View;

import ads.analytics.DispatchRunnable;

public class StateSettler {
    public final Object behavior;
    public final View view;
    public int targetState;
    public boolean isPosted;

    public StateSettler(Object behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    public void continueSettling(int state) {
        targetState = state;
        if (!isPosted) {
            isPosted = true;
            view.postOnAnimation(new DispatchRunnable(this, 11));
        }
    }
}
