/*
 * Lists zones in a RecyclerView and highlights the activity's selected zone. A tap copies that
 * zone's fields into the activity and enables its View and Delete buttons. The adapter reads and
 * writes the activity's selection state directly, so the two share it. The items list starts
 * empty, so no rows appear until it is filled.
 */
package app.zone;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

import java.util.ArrayList;

import model.ZoneItem;

/** The saved zones; tapping a row selects that zone for View and Delete. */
public final class ZoneListAdapter extends RecyclerView.Adapter<ZoneListAdapter.Holder> {
    public final CreateZoneActivity activity;
    /**
     * The list is public and mutable, so after changing it a notify call is needed for the list to
     * redraw.
     */
    public ArrayList<ZoneItem> items = new ArrayList<>();

    public ZoneListAdapter(CreateZoneActivity activity, ActivityResultCallback callback) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zone, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ZoneItem zone = items.get(position);
        holder.name.setText(zone.name);
        // Example: a radius of 150 shows "150m - " followed by the partner name.
        holder.info.setText(zone.radius + "m - " + zone.partnerName);
        // Selection is compared by reference, so an equal but separate ZoneItem object is not
        // highlighted.
        holder.itemView.setBackgroundColor(activity.getColor(zone == activity.selectedZone ? R.color.back_item_unselect : R.color.white));
        // The position is read when the click happens, not captured at bind time, so the tap
        // selects the row where the holder is now.
        holder.itemView.setOnClickListener(v -> select(holder.getLayoutPosition()));
    }

    // The fields ZoneClickListener 7 (view) and 8 (delete) read, and their buttons switched on.
    public void select(int position) {
        // The activity keeps both the item itself and copies of its fields.
        ZoneItem zone = items.get(position);
        activity.selectedZone = zone;
        activity.selectedPosition = position;
        activity.selectedLatitude = zone.latitude;
        activity.selectedLongitude = zone.longitude;
        activity.selectedName = zone.name;
        activity.selectedRadius = zone.radius;
        for (Button button : new Button[]{activity.binding.btnViewZone, activity.binding.btnDelete}) {
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.bg_button_deactivate);
        }
        // A full refresh redraws every row, which clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name, info;

        public Holder(View view) {
            super(view);
            // The views are looked up once per holder and then reused on each bind.
            name = view.findViewById(R.id.tv_name_zone);
            info = view.findViewById(R.id.tv_info_zone);
        }
    }
}
