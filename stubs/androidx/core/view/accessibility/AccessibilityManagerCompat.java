// Stand-in for androidx AccessibilityManagerCompat: its touch-exploration listener type.
package androidx.core.view.accessibility;

public final class AccessibilityManagerCompat {
    public interface TouchExplorationStateChangeListener {
        void onTouchExplorationStateChanged(boolean enabled);
    }
}
