/*
 * Does for adapter-view item clicks what the click wrapper does for clicks. The listener set on
 * the adapter view before this one gets every item click with its original arguments.
 * InteractionLogger then records the binding with the weakly held parent view and adapter view.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import app.mapping.EventBinding;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickTracker implements AdapterView.OnItemClickListener {

    public EventBinding tracker;
    public AdapterView.OnItemClickListener delegate;
    public WeakReference parentRef;
    public WeakReference adapterRef;
    public boolean attached;

    public ItemClickTracker(EventBinding tracker, View parent, AdapterView adapterView) {
        this.tracker = tracker;
        this.parentRef = new WeakReference(parent);
        this.adapterRef = new WeakReference(adapterView);
        // The item listener already on the adapter view, kept so onItemClick still calls it.
        this.delegate = adapterView.getOnItemClickListener();
        this.attached = true;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterView.OnItemClickListener onItemClickListener = this.delegate;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, position, id);
        }
        // The logged views are the ones captured at construction, not the adapterView and view
        // passed to this call. If either has been collected, only the delegate runs.
        View parent = (View) this.parentRef.get();
        AdapterView trackedAdapterView = (AdapterView) this.adapterRef.get();
        if (parent == null || trackedAdapterView == null) {
            return;
        }
        InteractionLogger.logInteraction(this.tracker, parent, trackedAdapterView);
    }
}
