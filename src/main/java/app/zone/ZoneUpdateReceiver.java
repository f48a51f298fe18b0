/*
 * Handles the UPDATE_VIEW broadcast by reloading zones from the store, rebinding the list and
 * toggling the empty-list status text.
 */
package app.zone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

import java.util.Objects;

public final class ZoneUpdateReceiver extends BroadcastReceiver {
    public final CreateZoneActivity activity;

    public ZoneUpdateReceiver(CreateZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && Objects.equals(intent.getAction(), "UPDATE_VIEW")) {
            // Removal is announced while the old size is still known; clearing first would report
            // zero rows.
            this.activity.zoneAdapter.notifyItemRangeRemoved(0, this.activity.zoneList.size());
            this.activity.zoneList.clear();
            this.activity.zoneList = this.activity.zoneStore.getZones();
            // The adapter keeps its own reference, so it is pointed at the newly loaded list.
            this.activity.zoneAdapter.items = this.activity.zoneList;
            this.activity.binding.rvListGreenZone.setAdapter(this.activity.zoneAdapter);
            // tvStatus shows only when the reloaded list is empty.
            if (this.activity.zoneList.size() > 0) {
                this.activity.binding.tvStatus.setVisibility(View.GONE);
            } else {
                this.activity.binding.tvStatus.setVisibility(View.VISIBLE);
            }
        }
    }
}
