/*
 * Spinner adapter over PartnerItem entries that shows each item's name, using one layout for the
 * closed spinner and another for its drop-down rows.
 */
package app.zone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralriren.findmyphone.R;

import java.util.List;

import model.PartnerItem;

//Adapter hiển thị danh sách Category trong Spinner
public final class CategoryAdapter extends ArrayAdapter<PartnerItem> {
    public CategoryAdapter(Context context, int resource, List<PartnerItem> objects) {
        super(context, resource, objects);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no view is recycled.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Parent supplies layout params only; attachToRoot false lets the spinner add the returned
        // view itself.
        View view = inflater.inflate(R.layout.item_category, parent, false);
        TextView label = view.findViewById(R.id.tv_category);
        PartnerItem item = getItem(position);
        // A null entry leaves the label with the layout's own text.
        if (item != null) {
            label.setText(item.name);
        }
        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_category_selected, parent, false);
        TextView label = view.findViewById(R.id.tv_selected);
        PartnerItem item = getItem(position);
        if (item != null) {
            label.setText(item.name);
        }
        return view;
    }
}
