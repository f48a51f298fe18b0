package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.osmdroid.views.MapView;

/**
 * Views of activity_create_zone. The zone listeners name several views by their role; those names
 * are further fields that refer to the same views.
 */
public final class ActivityCreateZoneBinding {
    public final RelativeLayout rootLayout;
    public final View backInput;
    public final ImageButton btnBack, btnBackView2, btnClose, btnListZone;
    public final Button btnCreateZone, btnDelete, btnViewZone, viewzone;
    public final ConstraintLayout viewListZone;
    public final EditText edtInputNameZone;
    public final MapView mapCreateZone, mapviewGreenZone;
    public final RecyclerView rvListGreenZone;
    public final SeekBar seekBarRadius;
    public final Spinner spListPartner;
    public final TextView tvRadius, tvStatus;

    public final EditText zoneNameInput;
    // The create form (view 1), the zone map (view 2) and the zone list panel's controls.
    public final View createZoneLayout, mapLayout;
    public final Button mapBackButton, viewZoneButton, removeZoneButton;
    public final MapView createMapView, zoneMapView;
    public final RecyclerView zoneRecyclerView;
    public final TextView noListZoneText;

    public ActivityCreateZoneBinding(RelativeLayout rootLayout, View backInput, ImageView background,
            ImageButton btnBack, ImageButton btnBackView2, ImageButton btnClose, Button btnCreateZone,
            Button btnDelete, ImageButton btnListZone, Button btnViewZone, ConstraintLayout ctView1,
            ConstraintLayout ctView2, EditText edtInputNameZone, MapView mapCreateZone, MapView mapviewGreenZone,
            RecyclerView rvListGreenZone, SeekBar seekBarRadius, Spinner spListPartner, TextView tvRadius,
            TextView tvStatus, ConstraintLayout viewListZone, Button viewzone) {
        this.rootLayout = rootLayout;
        this.backInput = backInput;
        this.btnBack = btnBack;
        this.btnBackView2 = btnBackView2;
        this.btnClose = btnClose;
        this.btnCreateZone = btnCreateZone;
        this.btnDelete = btnDelete;
        this.btnListZone = btnListZone;
        this.btnViewZone = btnViewZone;
        this.edtInputNameZone = edtInputNameZone;
        this.mapCreateZone = mapCreateZone;
        this.mapviewGreenZone = mapviewGreenZone;
        this.rvListGreenZone = rvListGreenZone;
        this.seekBarRadius = seekBarRadius;
        this.spListPartner = spListPartner;
        this.tvRadius = tvRadius;
        this.tvStatus = tvStatus;
        this.viewListZone = viewListZone;
        this.viewzone = viewzone;
        zoneNameInput = edtInputNameZone;
        createZoneLayout = ctView1;
        mapLayout = ctView2;
        mapBackButton = viewzone;
        viewZoneButton = btnViewZone;
        removeZoneButton = btnDelete;
        createMapView = mapCreateZone;
        zoneMapView = mapviewGreenZone;
        zoneRecyclerView = rvListGreenZone;
        noListZoneText = tvStatus;
    }
}
