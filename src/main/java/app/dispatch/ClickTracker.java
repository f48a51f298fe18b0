/*
 * Wraps a view's earlier click listener: each click is first passed on to that listener, then
 * logged through InteractionLogger with the stored binding, target and anchor. Both views are held
 * weakly, so logging stops once either is collected.
 */
package app.dispatch;

import android.view.View;

import app.mapping.EventBinding;
import app.mapping.ViewHierarchy;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ClickTracker implements View.OnClickListener {

    public EventBinding tracker;
    public View.OnClickListener delegate;
    public WeakReference anchorRef;
    public WeakReference targetRef;
    public boolean attached;

    public ClickTracker(EventBinding tracker, View target, View anchor) {
        this.tracker = tracker;
        this.targetRef = new WeakReference(target);
        this.anchorRef = new WeakReference(anchor);
        // The listener already on anchor, kept so onClick still calls it.
        this.delegate = ViewHierarchy.getExistingOnClickListener(anchor);
        this.attached = true;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The earlier listener runs before the weak-reference check, so the view keeps its own
        // click behaviour even after target or anchor has been collected.
        View.OnClickListener onClickListener = this.delegate;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        View target = (View) this.targetRef.get();
        View anchor = (View) this.anchorRef.get();
        if (target == null || anchor == null) {
            return;
        }
        InteractionLogger.logInteraction(this.tracker, target, anchor);
    }
}
