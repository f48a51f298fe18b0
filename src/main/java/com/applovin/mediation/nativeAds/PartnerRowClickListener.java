package com.applovin.mediation.nativeAds;

import android.view.View;

import elvanor.PartnerAdapter;
import elvanor.PartnerViewHolder;

/**
 * A click listener created with a kind; the only one, 5, is a partner row (target = its
 * PartnerViewHolder): the row becomes the selected one and the adapter's callback stores that partner.
 */
public final class PartnerRowClickListener implements View.OnClickListener {
    public final Object target;

    public PartnerRowClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        PartnerViewHolder holder = (PartnerViewHolder) target;
        int position = holder.getLayoutPosition();
        PartnerAdapter.selectedIndex = position;
        holder.adapter.itemSelectCallback.select(position);
        holder.adapter.notifyDataSetChanged();
    }
}
