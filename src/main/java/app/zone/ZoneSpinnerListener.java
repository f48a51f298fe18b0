package app.zone;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

import java.util.Objects;

import model.PartnerItem;

// Listener cứu Position của Category vừa mới chọn
public final class ZoneSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateZoneActivity activity;

    public ZoneSpinnerListener(CreateZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Log.d("ZoneTracker", "onItemSelected: " + position);
        // requireNonNull throws if the adapter has no item at this position.
        PartnerItem item = this.activity.partnerAdapter.getItem(position);
        Objects.requireNonNull(item);
        this.activity.partnerName = item.name;
        // partnerId is read from partners at the same position, so partners must be in the
        // same order as the adapter. When partners is empty, partnerId keeps its previous value.
        if (this.activity.partners.size() != 0) {
            this.activity.partnerId = this.activity.partners.get(position).id;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
