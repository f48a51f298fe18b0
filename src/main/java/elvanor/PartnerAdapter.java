/*
 * Supplies partner rows to a RecyclerView. The fragment sets items to the list read from the
 * repository, and the adapter inflates one row per item through PartnerViewHolder. During binding,
 * the row whose position equals the static selectedIndex is styled as selected.
 */
package elvanor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;

import java.util.ArrayList;

import model.PartnerItem;

public final class PartnerAdapter extends RecyclerView.Adapter {

    /**
     * Assigned directly by the owner after construction; while it is null the adapter reports zero
     * rows.
     */
    public ArrayList items;
    public final Context context;
    public final androidx.privacysandbox.ads.adservices.java.internal.DispatchListener itemSelectCallback;
    /**
     * Static, so one selection is shared by every adapter instance and outlives the fragment
     * rebuilding its adapter; -1 means no row is selected.
     */
    public static int selectedIndex = -1;

    public PartnerAdapter(Context context, androidx.privacysandbox.ads.adservices.java.internal.DispatchListener callback) {
        this.context = context;
        itemSelectCallback = callback;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_partner, parent, false);
        return new PartnerViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PartnerViewHolder viewHolder = (PartnerViewHolder) holder;
        PartnerItem entity = (PartnerItem) items.get(position);
        if (entity != null) {
            viewHolder.nameView.setText(entity.name);
            viewHolder.idView.setText("ID: " + entity.id);
            // With selectedIndex 2, only the row at position 2 shows the selected avatar and icon
            // on white with a primary-colored name. Every other row has them hidden and gets the
            // unselected background. Both branches set every property because holders are recycled
            // between positions.
            if (position == PartnerAdapter.selectedIndex) {
                Log.d("Ralriren", "onBindViewHolder: checkIndex " + PartnerAdapter.selectedIndex);
                viewHolder.avatarSelected.setVisibility(View.VISIBLE);
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
                viewHolder.itemLayout.setBackgroundColor(context.getColor(R.color.white));
                viewHolder.nameView.setTextColor(context.getColor(R.color.primary));
            } else {
                viewHolder.avatarSelected.setVisibility(View.GONE);
                viewHolder.selectIcon.setVisibility(View.GONE);
                viewHolder.itemLayout.setBackgroundColor(context.getColor(R.color.back_item_unselect));
                viewHolder.nameView.setTextColor(context.getColor(R.color.black));
            }
        }
    }
}
