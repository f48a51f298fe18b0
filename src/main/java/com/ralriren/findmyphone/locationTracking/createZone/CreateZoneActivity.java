/*
 * Runs a screen where the user places a circular zone on a map and lists saved zones on a second
 * map. onCreate builds the view binding by hand, loads partners and zones from two
 * PartnerRepository instances, configures both osmdroid maps and asks for location permission. It
 * then hands `this` to ZoneClickListener, SeekBarListener, ZoneTextWatcher and similar objects,
 * which receive the activity and can reach its public fields and methods, such as drawZone and
 * setControlsEnabled. Lifecycle pairs keep the receivers registered only while needed:
 * connectivity from onStart to onStop, zone updates from onResume to onPause.
 */
package com.ralriren.findmyphone.locationTracking.createZone;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.AdManager;

import com.ralriren.findmyphone.R;

import data.PartnerRepository;

import databinding.ActivityCreateZoneBinding;

import java.util.ArrayList;

import listeners.SeekBarListener;

import model.PartnerItem;
import model.ZoneItem;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polygon;

import receiver.NetworkStateReceiver;

import tileconfig.TileConfig;
import util.AppPermissions;

import app.zone.CategoryAdapter;
import app.zone.MapBoundsListener;
import app.zone.PermissionResultCallback;
import app.zone.ZoneClickListener;
import app.zone.ZoneListAdapter;
import app.zone.ZoneSpinnerListener;
import app.zone.ZoneTextWatcher;
import app.zone.ZoneUpdateReceiver;

/**
 * State is kept in public fields so that the listener, adapter and receiver objects built with
 * `this` can reach it.
 */
public class CreateZoneActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public ActivityCreateZoneBinding binding;
    public LocationManager locationManager;
    /**
     * The zone centre stays at 0,0 until centerOnCurrentLocation copies the current position into
     * it.
     */
    public double zoneLat = DEFAULT_INT, zoneLon = DEFAULT_INT;
    public double currentLat = DEFAULT_INT, currentLon = DEFAULT_INT;
    /**
     * Starts as the seek bar's progress in onCreate and is shown in tvRadius with an "m" suffix.
     */
    public int radius = DEFAULT_INT;

    public String zoneName = "";
    public String partnerName = "";
    public String partnerId = "";
    public boolean listShown = false;
    public Polygon circleOverlay, mapOverlay;
    public Marker zoneMarker;
    public ArrayList<ZoneItem> zoneList = new ArrayList<>();
    public ZoneListAdapter zoneAdapter;
    public String selectedLatitude = "0";
    public String selectedLongitude = "";
    public String selectedName = "";
    public PartnerRepository zoneStore;
    public ZoneItem selectedZone;
    /**
     * Loaded from shared preferences in onCreate, so it persists across launches;
     * onRequestPermissionsResult raises it on each denial, but never past 3.
     */
    public int deniedCount;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Both receivers are built once with the activity; the lifecycle methods below only register
     * and unregister these same instances.
     */
    public final ZoneUpdateReceiver zoneUpdateReceiver = new ZoneUpdateReceiver(this);
    public final NetworkStateReceiver connectivityReceiver = new NetworkStateReceiver(this);

    // Zone category
    public CategoryAdapter partnerAdapter;
    /**
     * Stays null until onCreate fills it from the partner repository.
     */
    public ArrayList<PartnerItem> partners;
    public int selectedRadius = 0;

    /**
     * registerForActivityResult is called during field initialization because the launcher must be
     * registered before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new PermissionResultCallback(this));
    public int selectedPosition = 0;
    public AlertDialog permissionDialog;

    @Override
    public final void onBackPressed() {
        // The slide-out animation is applied after the default back handling, so it replaces the
        // default exit transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached through setContentView once the binding
        // is built.
        View root = getLayoutInflater().inflate(R.layout.activity_create_zone, null, false);
        View backInput = requireView(root, R.id.back_input);
        ImageView background = requireView(root, R.id.background);
        ImageButton btnBack = requireView(root, R.id.btn_back);
        ImageButton btnBackView2 = requireView(root, R.id.btn_back_view2);
        ImageButton btnClose = requireView(root, R.id.btn_close);
        Button btnCreateZone = requireView(root, R.id.btn_create_zone);
        Button btnDelete = requireView(root, R.id.btn_delete);
        ImageButton btnListZone = requireView(root, R.id.btn_list_zone);
        Button btnViewZone = requireView(root, R.id.btn_view_zone);
        ConstraintLayout ctView1 = requireView(root, R.id.ct_view1);
        ConstraintLayout ctView2 = requireView(root, R.id.ct_view2);
        EditText edtInputNameZone = requireView(root, R.id.edt_input_name_zone);
        MapView mapCreateZone = requireView(root, R.id.map_create_zone);
        MapView mapviewGreenZone = requireView(root, R.id.mapview_green_zone);
        RecyclerView rvListGreenZone = requireView(root, R.id.rv_list_green_zone);
        SeekBar seekBarRadius = requireView(root, R.id.seek_bar_radius);
        Spinner spListPartner = requireView(root, R.id.sp_list_partner);
        // Required by the layout but not kept in the binding
        requireView(root, R.id.tv_r);
        TextView tvRadius = requireView(root, R.id.tv_radius);
        TextView tvStatus = requireView(root, R.id.tv_status);
        requireView(root, R.id.tv_tt);
        ConstraintLayout viewListZone = requireView(root, R.id.view_list_zone);
        Button viewzone = requireView(root, R.id.viewzone);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Every view passed here was checked by requireView above, so a missing view aborts
        // onCreate before the binding exists.
        binding = new ActivityCreateZoneBinding(rootLayout, backInput, background, btnBack, btnBackView2, btnClose,
                btnCreateZone, btnDelete, btnListZone, btnViewZone, ctView1, ctView2, edtInputNameZone,
                mapCreateZone, mapviewGreenZone, rvListGreenZone, seekBarRadius, spListPartner, tvRadius,
                tvStatus, viewListZone, viewzone);
        setContentView(rootLayout);

        AppPermissions.hasNotificationPermission(this);

        AdManager adManager = new AdManager(this);
        adManager.showInterstitial(this);

        // Zone
        circleOverlay = new Polygon(0);
        // The preferences file and the key share the same name; a count of 0 is used when nothing
        // is stored yet.
        SharedPreferences prefPermission = this.getSharedPreferences("countPermissionDenied", MODE_PRIVATE);
        prefsEditor = prefPermission.edit();
        deniedCount = prefPermission.getInt("countPermissionDenied", DEFAULT_INT);

        // Check data zone category available
        try (PartnerRepository partnerStore = new PartnerRepository(this, 1)) {
            // Setting partners to an empty list before the query means that, if getPartners
            // throws, the catch block clears a real list rather than a null one;
            // try-with-resources closes this repository either way.
            partners = new ArrayList<>();
            partners = partnerStore.getPartners();
        }
        catch (Exception e) {
            partners.clear();
        }

        // Init zone category
        if (partners.size() > 0) {
            partnerAdapter = new CategoryAdapter(this, R.layout.item_category_selected, partners);
            partnerId = partners.get(DEFAULT_INT).id;

            // Enable button Add Zone
            binding.btnCreateZone.setEnabled(true);
            binding.btnCreateZone.setBackgroundResource(R.drawable.bg_button_deactivate);
        }
        else {
            ArrayList<PartnerItem> emptyList = new ArrayList<>();
            String emptyText = getString(R.string.no_partner);
            PartnerItem modelTemp = new PartnerItem();
            modelTemp.id = "";
            modelTemp.name = emptyText;
            emptyList.add(modelTemp);
            partnerAdapter = new CategoryAdapter(this, R.layout.item_category_selected, emptyList);

            // Disable button Add Zone
            binding.btnCreateZone.setEnabled(false);
            binding.btnCreateZone.setBackgroundResource(R.drawable.bg_button_not_enable);
        }

        binding.spListPartner.setAdapter(partnerAdapter);
        binding.spListPartner.setOnItemSelectedListener(new ZoneSpinnerListener(this));

        // Map
        TileConfig.getInstance().userAgent = getPackageName();
        binding.mapCreateZone.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        binding.mapCreateZone.setMultiTouchControls(true);
        binding.mapCreateZone.getZoomController().setVisibility(2);
        binding.mapviewGreenZone.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        binding.mapviewGreenZone.setMultiTouchControls(true);
        binding.mapviewGreenZone.getZoomController().setVisibility(2);
        
        // Location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Permission
        if (AppPermissions.hasLocationPermission(this)) {
            if (AppPermissions.hasBackgroundLocationPermission(this)) {
                centerOnCurrentLocation();
            }
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogLayout = inflater.inflate(R.layout.dialog_permission, binding.rootLayout, false);
            builder.setView(dialogLayout);
            permissionDialog = builder.create();
            permissionDialog.setCancelable(false);
            if (permissionDialog.getWindow() != null) {
                permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView tvMessage = dialogLayout.findViewById(R.id.tv_message);
            Button btnCancel = dialogLayout.findViewById(R.id.btn_cancel);
            Button btnOk = dialogLayout.findViewById(R.id.btn_ok);

            tvMessage.setText(R.string.question_permission_location);

            btnCancel.setOnClickListener(new ZoneClickListener(this, 9));
            btnOk.setOnClickListener(new ZoneClickListener(this, 10));
            
            permissionDialog.show();
        }

        // Seek bar
        radius = binding.seekBarRadius.getProgress();
        String radiusText = radius + "m";
        binding.tvRadius.setText(radiusText);

        // Unlike the partner repository above, this one stays open for the activity's lifetime and
        // is closed in onDestroy.
        zoneStore = new PartnerRepository(this, 2);
        zoneList = zoneStore.getZones();
        Log.d("ZoneLog", "CreateZoneActivity: mListZone.size() " + zoneList.size());
        zoneAdapter = new ZoneListAdapter(this, new PermissionResultCallback(this));
        // The adapter gets the same list object as zoneList rather than a copy made here.
        zoneAdapter.items = zoneList;
        binding.rvListGreenZone.setAdapter(zoneAdapter);

        // Show | Hide TextView Green Zone
        if (zoneList.size() > 0) {
            binding.tvStatus.setVisibility(View.GONE);
        }
        else {
            binding.tvStatus.setVisibility(View.VISIBLE);
        }
        
        // These overlays belong to the green-zone map, while circleOverlay belongs to the create
        // map.
        mapOverlay = new Polygon(0);
        zoneMarker = new Marker(binding.mapviewGreenZone);
        
        // Event
        binding.btnBack.setOnClickListener(new ZoneClickListener(this, 0));
        binding.mapCreateZone.addMapListener(new MapBoundsListener(this));
        binding.seekBarRadius.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        binding.edtInputNameZone.addTextChangedListener(new ZoneTextWatcher(this, 0));
        binding.btnCreateZone.setOnClickListener(new ZoneClickListener(this, 1));
        binding.btnListZone.setOnClickListener(new ZoneClickListener(this, 2));
        binding.backInput.setOnClickListener(new ZoneClickListener(this, 3));
        binding.btnClose.setOnClickListener(new ZoneClickListener(this, 4));
        binding.btnBackView2.setOnClickListener(new ZoneClickListener(this, 5));
        binding.btnViewZone.setOnClickListener(new ZoneClickListener(this, 6));
        binding.viewzone.setOnClickListener(new ZoneClickListener(this, 7));
        binding.btnDelete.setOnClickListener(new ZoneClickListener(this, 8));
    }

    // Finds a view of the inflated layout or fails with the missing view's resource name
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) found;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(zoneUpdateReceiver);
        // Closes the zone repository opened in onCreate.
        zoneStore.close();
    }

    @Override
    public final void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(zoneUpdateReceiver);
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location permission request
        if (requestCode == 2) {
            if (AppPermissions.hasLocationPermission(this)) {
                centerOnCurrentLocation();
            }
            else {
                if (deniedCount < 3) {
                    deniedCount += 1;
                    prefsEditor.putInt("countPermissionDenied", deniedCount);
                    prefsEditor.apply();
                }
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATE_VIEW");
        // Paired with the unregister call in onPause().
        LocalBroadcastManager.getInstance(this).registerReceiver(zoneUpdateReceiver, filter);
    }

    @Override
    public final void onStart() {
        final IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered before super.onStart and unregistered in onStop, so connectivity changes are
        // received only while the screen is visible.
        this.registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        this.unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    /**
     * Uses the last known fix from the network provider and does not request a new one. A null fix
     * resets the position to 0,0. Without fine location permission, the previous currentLat and
     * currentLon are kept. In every case, the zone centre is set to that position and the create
     * map animates there.
     */
    public final void centerOnCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                currentLat = location.getLatitude();
                currentLon = location.getLongitude();
            }
            else {
                currentLat = DEFAULT_INT;
                currentLon = DEFAULT_INT;
            }
        }

        zoneLat = currentLat;
        zoneLon = currentLon;

        GeoPoint point = new GeoPoint(currentLat, currentLon);
        MapView mapView = binding.mapCreateZone;
        ((MapController) mapView.getController()).animateTo(point, null);
        ((MapController) mapView.getController()).mapView.setZoom(19.0);
    }

    /**
     * Removing the overlay first and clearing its points lets the same polygon be redrawn on each
     * call without duplicate overlays or stacked outlines.
     */
    public final void drawZone(double latZone, double lonZone, double radius, final MapView mapView, final Polygon overlay) {
        mapView.getOverlayManager().remove(overlay);
        // Lấy ra các điểm ngoài cùng của đường tròn
        overlay.outline.points.clear();

        // Set color for fill circle
        Paint paint = overlay.fillPaint;
        paint.setColor(getColor(R.color.green_zone));
        // paintChanged is set after each paint edit so the polygon picks up the new colours.
        overlay.paintChanged = true;

        // Set color for border circle
        Paint paintB = overlay.strokePaint;
        paintB.setColor(getColor(R.color.none));
        overlay.paintChanged = true;
        // The 1-pixel stroke uses the "none" colour, so the zone is drawn mainly by its fill.
        paintB.setStrokeWidth(1);

        // Steps from 0 to 360 inclusive in 10 degree steps, which gives 37 points. The last point
        // repeats the first, so the ring closes. The offset from the centre is radius * 0.06 /
        // 6371; for a radius of 100 that is about 0.000942 in latitude. In longitude it is divided
        // by the cosine of the latitude, so the circle keeps its width away from the equator.
        for (int angle = 0; angle < 361; angle += 10) {
            double rangeLat = Math.toRadians(angle);
            double ex = latZone + (radius * 0.06 / 6371) * Math.cos(rangeLat);
            double ey = lonZone + (radius * 0.06 / 6371) * Math.sin(rangeLat) / Math.cos(Math.toRadians(latZone));
            GeoPoint point = new GeoPoint(ex, ey);
            overlay.outline.addPoint(point);
        }
        mapView.getOverlayManager().add(overlay);
        // invalidate forces the map to redraw with the re-added overlay.
        mapView.invalidate();
        Log.d("ZoneDraw", "CreateZoneActivity: drawZone " + "latZone " + latZone + " | " + "lonZone " + lonZone);
    }

    /**
     * Changes the list panel's visibility and switches back, create and radius controls together;
     * for example, (View.VISIBLE, false) shows the list and locks editing until a later call
     * re-enables it.
     */
    public final void setControlsEnabled(int visibility, boolean enabled) {
        binding.viewListZone.setVisibility(visibility);
        binding.btnBack.setEnabled(enabled);
        binding.btnCreateZone.setEnabled(enabled);
        binding.seekBarRadius.setEnabled(enabled);
    }
}
