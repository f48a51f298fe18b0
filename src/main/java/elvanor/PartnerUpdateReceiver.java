/*
 * Refreshes the fragment's partner list when an "UPDATE_VIEW" broadcast arrives. It re-reads
 * partners from the fragment's open repository and switches between the list and empty-state
 * views. The fragment registers it only while resumed.
 */
package elvanor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class PartnerUpdateReceiver extends BroadcastReceiver {

    public final PartnerListFragment fragment;

    public PartnerUpdateReceiver(PartnerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Objects.equals(intent.getAction(), "UPDATE_VIEW")) {
            return;
        }
        // Removal is announced with the old size before clear() empties the list, which is the
        // same object as adapter.items; with 3 partners this notifies positions 0 to 2.
        fragment.adapter.notifyItemRangeRemoved(0, fragment.partners.size());
        fragment.partners.clear();
        fragment.partners = fragment.partnerRepository.getPartners();
        fragment.adapter.items = fragment.partners;
        fragment.recyclerView.setAdapter(fragment.adapter);

        if (fragment.partners.size() != 0) {
            fragment.listLayout.setVisibility(View.VISIBLE);
            fragment.statusLayout.setVisibility(View.GONE);
        } else {
            fragment.listLayout.setVisibility(View.GONE);
            fragment.statusLayout.setVisibility(View.VISIBLE);
        }
    }
}
