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

/**
 * Views of activity_map_tracking. The listeners and i1.DispatchTask name some views by their role; those
 * names are further fields that refer to the same views.
 */
public final class ActivityMapTrackingBinding {
    public final ConstraintLayout rootView;
    public final ImageView background;
    public final ImageButton btnBack, btnCreatZone, btnCurrentLocation, btnDeleteMark, btnDirection, btnInforMe,
            btnInforPartner, btnMe, btnPartner, btnRequestData, btnZoomIn, btnZoomOut;
    public final MapView mapView;
    public final TextView tvStatusPartner;

    // Tabs of the info panel: partners (left) and me (right).
    public final View leftPanel, rightPanel, leftTab, rightTab;
    public final TextView leftTabText, rightTabText;
    // The info panel and the action bar it replaces.
    public final View infoLayout, actionLayout;
    // Tracking controls: stop (delete mark), route, partner status line.
    public final View routeLayout, trackingLayout, trackingPanel, trackingHeader, mapActionButton, listActionButton;
    public final TextView routeText, messageText, trackingDetails;
    // Track: poll now, close the list panel, show the actions and the loading spinner.
    public final View panelToggleButton, idlePanel, trackingOverlay, trackingFooter, loadingView;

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
        this.mapView = mapView;
        this.tvStatusPartner = tvStatusPartner;
        leftPanel = frame1;
        rightPanel = frame2;
        leftTab = btnPartner;
        leftTabText = tvPartner;
        rightTab = btnMe;
        rightTabText = tvMe;
        infoLayout = viewListPartner;
        actionLayout = menuAction;
        trackingLayout = btnDeleteMark;
        trackingPanel = btnDeleteMark;
        routeLayout = btnDirection;
        trackingHeader = btnDirection;
        mapActionButton = btnDirection;
        listActionButton = btnInforPartner;
        routeText = tvStatusPartner;
        messageText = tvStatusPartner;
        trackingDetails = tvStatusPartner;
        panelToggleButton = btnRequestData;
        idlePanel = viewListPartner;
        trackingOverlay = menuAction;
        trackingFooter = progressCircular;
        loadingView = progressCircular;
    }
}
