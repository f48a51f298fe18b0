// Stand-in for androidx FragmentStateAdapter: each bound page gets a new fragment through the platform FragmentManager.
package androidx.viewpager2.adapter;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentManager fragmentManager;
    private Fragment current;

    public FragmentStateAdapter(FragmentActivity activity) {
        fragmentManager = activity.getFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(container) { };
    }

    // The page shown before is removed, so one page fragment is added at a time.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unlike androidx, no fragment or its state is kept per position: each bind removes the
        // last page fragment and creates a new one.
        android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current != null) transaction.remove(current);
        current = createFragment(position);
        transaction.add(holder.itemView.getId(), current).commitNow();
    }
}
