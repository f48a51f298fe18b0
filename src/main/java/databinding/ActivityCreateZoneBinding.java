/*
 * Gives callers typed references to the views of the zone-creation layout, so they use fields
 * instead of repeated lookups. The constructor takes every view already found and copies each into
 * a final field. No view is looked up, checked or changed here, so a null argument becomes a null
 * field.
 */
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

/** Views of activity_create_zone, each under the name of its id. */
public final class ActivityCreateZoneBinding {
    public final RelativeLayout rootLayout;
    public final View backInput;
    public final ImageButton btnBack, btnBackView2, btnClose, btnListZone;
    public final Button btnCreateZone, btnDelete, btnViewZone, viewzone;
    public final ConstraintLayout ctView1, ctView2, viewListZone;
    public final EditText edtInputNameZone;
    /**
     * osmdroid MapView expects onResume and onPause calls from its host. The binding makes no such
     * calls for either map.
     */
    public final MapView mapCreateZone, mapviewGreenZone;
    public final RecyclerView rvListGreenZone;
    /**
     * This class sets no range on the seek bar and does not link it to tvRadius.
     */
    public final SeekBar seekBarRadius;
    /**
     * No adapter is attached to the spinner here.
     */
    public final Spinner spListPartner;
    public final TextView tvRadius, tvStatus;

    /**
     * Many parameters share a type, so two swapped arguments of the same type still compile and
     * bind the wrong view.
     */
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
        this.ctView1 = ctView1;
        this.ctView2 = ctView2;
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
    }
}
