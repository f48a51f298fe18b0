/*
 * Holds the views of the map tracking screen, handed in already found and kept in final fields.
 * The constructor only copies references. It inflates nothing and checks nothing, so a null
 * argument stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.osmdroid.views.MapView;

/** Views of activity_map_tracking, each under the name of its id. */
public final class ActivityMapTrackingBinding {
    public final ConstraintLayout rootView;
    public final ImageView background;
    public final ImageButton btnBack, btnCreatZone, btnCurrentLocation, btnDeleteMark, btnDirection, btnInforMe,
            btnInforPartner, btnMe, btnPartner, btnRequestData, btnZoomIn, btnZoomOut;
    public final FrameLayout frame1, frame2;
    /**
     * The map tracking code adds route and marker overlays to this MapView, clears them, and
     * animates its camera.
     */
    public final MapView mapView;
    public final LinearLayout menuAction;
    /**
     * nativeAdLayout is typed as a plain View, so callers must cast it to reach anything more
     * specific.
     */
    public final View nativeAdLayout;
    /**
     * The tracking code hides this view once a route is drawn, and after every partner response
     * whatever its outcome.
     */
    public final ProgressBar progressCircular;
    /**
     * tvStatusPartner shows a stopped-sharing notice or a wrong-ID notice, or is cleared,
     * depending on the partner response.
     */
    public final TextView tvMe, tvPartner, tvStatusPartner;
    public final ConstraintLayout viewListPartner;

    /**
     * Twelve ImageButton parameters come in a row, so two swapped arguments still compile and bind
     * the wrong button.
     */
    public ActivityMapTrackingBinding(ConstraintLayout rootView, ImageView background, ImageButton btnBack,
            ImageButton btnCreatZone, ImageButton btnCurrentLocation, ImageButton btnDeleteMark,
            ImageButton btnDirection, ImageButton btnInforMe, ImageButton btnInforPartner, ImageButton btnMe,
            ImageButton btnPartner, ImageButton btnRequestData, ImageButton btnZoomIn, ImageButton btnZoomOut,
            FrameLayout frame1, FrameLayout frame2, MapView mapView, LinearLayout menuAction, View nativeAdLayout,
            ProgressBar progressCircular, TextView tvMe, TextView tvPartner, TextView tvStatusPartner,
            ConstraintLayout viewListPartner) {
        this.rootView = rootView;
        this.background = background;
        this.btnBack = btnBack;
        this.btnCreatZone = btnCreatZone;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnDeleteMark = btnDeleteMark;
        this.btnDirection = btnDirection;
        this.btnInforMe = btnInforMe;
        this.btnInforPartner = btnInforPartner;
        this.btnMe = btnMe;
        this.btnPartner = btnPartner;
        this.btnRequestData = btnRequestData;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.mapView = mapView;
        this.menuAction = menuAction;
        this.nativeAdLayout = nativeAdLayout;
        this.progressCircular = progressCircular;
        this.tvMe = tvMe;
        this.tvPartner = tvPartner;
        this.tvStatusPartner = tvStatusPartner;
        this.viewListPartner = viewListPartner;
    }
}
