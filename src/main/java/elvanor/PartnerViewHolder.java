/*
 * Caches the views of one partner row, inflated from layout_item_partner, so PartnerAdapter can
 * restyle them on each bind without repeated lookups. It also attaches a click listener built from
 * this holder.
 */
package elvanor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;

public final class PartnerViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameView;
    public final TextView idView;
    public final ImageView avatarSelected;
    public final ImageView selectIcon;
    public final PartnerAdapter adapter;
    public final ConstraintLayout itemLayout;

    public PartnerViewHolder(PartnerAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ImageView avatarUnselect = view.findViewById(R.id.img_avatar_unselect);
        selectIcon = view.findViewById(R.id.img_select);
        nameView = view.findViewById(R.id.tv_name_partner);
        avatarSelected = view.findViewById(R.id.img_avatar_select);
        itemLayout = view.findViewById(R.id.ct_item_partner);
        idView = view.findViewById(R.id.tv_id_partner);

        // Set once per holder, so the same listener stays with the holder as RecyclerView rebinds
        // it to different positions.
        view.setOnClickListener(new com.applovin.mediation.nativeAds.PartnerRowClickListener(this, 5));
    }
}
