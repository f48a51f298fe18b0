// Stand-in for Material's sheet settle runnable: the state a settling sheet is heading to.
package sheetstate;

public class SettlingTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    // Posted again while the drag helper is still settling.
    public void continueSettling(int state) {
        targetState = state;
        posted = true;
    }
}
