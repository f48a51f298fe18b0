// Stand-in for androidx ViewPager2: a FrameLayout that creates and binds its adapter's current page only.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private int currentItem;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        showPage();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here, whereas ViewPager2 clamps them to the first or last
        // page.
        if (adapter == null || item < 0 || item >= adapter.getItemCount()) return;
        currentItem = item;
        showPage();
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) return;
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        addView(holder.itemView);
        adapter.onBindViewHolder(holder, currentItem);
    }
}
