// Stand-in for Material BottomSheetBehavior's state-settling tracker: posts one settle step at a time.
package sheet;

import android.view.View;

import ads.analytics.DispatchRunnable;

public class StateSettler {
    public Object behavior;
    public View view;
    public int targetState;
    public boolean isPosted;

    public void continueSettling(int state) {
        targetState = state;
        if (!isPosted) {
            isPosted = true;
            view.postOnAnimation(new DispatchRunnable(this, 11));
        }
    }
}
