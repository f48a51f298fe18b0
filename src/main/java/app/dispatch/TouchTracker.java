/*
 * Wraps a view's earlier touch listener so that a finger lift over the view is logged through
 * InteractionLogger with the stored binding, target and anchor. Every event is still passed on to
 * the earlier listener. Both views are held weakly, and logging is skipped once either is gone.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import app.mapping.EventBinding;
import app.mapping.ViewHierarchy;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class TouchTracker implements View.OnTouchListener {
    public final EventBinding tracker;
    public final View.OnTouchListener delegate;
    public final WeakReference anchorRef;
    public final WeakReference targetRef;
    public final boolean attached;


    public TouchTracker(EventBinding tracker, View target,View anchor){
        this.tracker = tracker;
        this.anchorRef = new WeakReference(anchor);
        this.targetRef = new WeakReference(target);
        this.delegate = ViewHierarchy.getExistingOnTouchListener(anchor);
        this.attached = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns true only when the earlier listener consumed the event. With no earlier listener
        // it returns false, so the view keeps its normal touch handling.
        boolean consumed = false;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Logging runs before the delegate, unlike in the click trackers, and only for the up
        // action. One tap is therefore logged once rather than for down, move and up.
        View target = (View) this.targetRef.get();
        View anchor = (View) this.anchorRef.get();
        // Action 1 is MotionEvent.ACTION_UP.
        if (target != null && anchor != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            InteractionLogger.logInteraction(this.tracker, target, anchor);
        }
        View.OnTouchListener onTouchListener = this.delegate;
        if (onTouchListener != null && onTouchListener.onTouch(view, motionEvent)) {
            consumed = true;
        }
        return consumed;
    }
}
