/*
 * Shows a map screen that marks the device's own last known location, hosts a partner list and an
 * information panel in two frames, and wires every on-screen control to listener objects chosen by
 * an int code. onCreate builds the view binding by hand, then sets up ads, fragments, the saved
 * permission-denial count, the map and the click listeners. Location flows from refreshLocation to
 * fetchLastLocation, which fills latitude, longitude and currentLocation or asks for permission;
 * the permission result with request code 2 calls refreshLocation again, which then runs
 * updateLocationMarker and centerMap. The dialog field is shared by the exit and permission
 * dialogs, and requestTimer polling is stopped in onPause and restarted in onResume. The
 * connectivity receiver is registered in onStart and unregistered in onStop.
 */
package com.ralriren.findmyphone.locationTracking;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.DispatchCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import app.ads.AdManager;
import app.info.InformationFragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.service.ShareLocationService;
import com.ralriren.findmyphone.locationTracking.service.TrackingService;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.BackgroundTask;
import ads.AdmobManager;

import maptracking.DeferredTask;
import maptracking.MapTrackingAnalyticsListener;
import maptracking.MapTrackingClickListener;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import databinding.ActivityMapTrackingBinding;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import elvanor.PartnerHost;
import elvanor.PartnerListFragment;

import com.onesignal.OneSignal;

import tileconfig.TileConfig;
import util.AppPermissions;

import receiver.NetworkStateReceiver;

/**
 * Acts as the PartnerHost for the partner list fragment placed in frame1, and holds public state
 * that the listener and task objects built with this activity can read and change.
 */
public class MapTrackingActivity extends AppCompatActivity implements PartnerHost {

    /**
     * Null until onCreate assigns it, so no method that touches views may run before onCreate.
     */
    public ActivityMapTrackingBinding binding;
    public boolean isFirstLoad = true;

    public boolean showPartnerInfo = true;
    public GeoPoint partnerLocation;
    public GeoPoint currentLocation;

    /**
     * Holds whichever dialog was created last, by onBackPressed or showLocationPermissionDialog,
     * since each of them overwrites it.
     */
    public AlertDialog dialog;
    /**
     * Registered in a field initializer because an activity result launcher has to be registered
     * before the activity reaches the started state; its callback is a DispatchCallback with code
     * 13.
     */
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DispatchCallback(this, 13));
    public boolean hasPartnerLocation = true;
    /**
     * Null means no polling is active; stopRequestTimer cancels the timer and sets it back to
     * null, and onPause decides whether to resume by checking it for null.
     */
    public Timer requestTimer;
    /**
     * Loaded from preferences in onCreate and raised to at most 3 in onRequestPermissionsResult.
     */
    public int permissionDeniedCount;
    /**
     * Editor for the "countPermissionDenied" preferences file, kept so every denial can write the
     * new count without reopening the file.
     */
    public SharedPreferences.Editor prefsEditor;
    public static final int NO_FLAGS = 0;
    /**
     * Built once in onCreate against the map view and reused on every update; updateLocationMarker
     * only moves it and re-adds it.
     */
    public Marker currentLocationMarker;
    public Marker partnerMarker;
    /**
     * Zero is the start value; latitude and longitude keep the last known location once one is read.
     */
    public double latitude = 0, longitude = 0, partnerLatitude = 0, partnerLongitude = 0;
    public String partnerName = "";
    /**
     * Created with this activity; it must be registered only between onStart and onStop, because
     * unregistering a receiver that is not registered throws.
     */
    public final NetworkStateReceiver connectivityReceiver = new NetworkStateReceiver(this);

    // Closes the exit dialog and leaves the screen with a slide animation.
    public static void closeWithTransition(MapTrackingActivity activity) {
        activity.dialog.dismiss();
        // Goes through the private helper so the framework back handling runs; calling
        // onBackPressed here would show the exit dialog again instead of leaving.
        activity.superOnBackPressed();
        // Called straight after finishing so the slide animations replace the default exit
        // transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root becomes the content view once every
        // required child is found.
        View view = getLayoutInflater().inflate(R.layout.activity_map_tracking, null, false);
        ActivityMapTrackingBinding inflated = null;
        int id;
        // Look up every required view; the first missing one aborts with its resource name.
        lookup:
        {
            id = R.id.background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(view, id);
            if (background == null) break lookup;
            id = R.id.btn_back;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnBack == null) break lookup;
            id = R.id.btn_creat_zone;
            ImageButton btnCreatZone = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnCreatZone == null) break lookup;
            id = R.id.btn_current_location;
            ImageButton btnCurrentLocation = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnCurrentLocation == null) break lookup;
            id = R.id.btn_delete_mark;
            ImageButton btnDeleteMark = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnDeleteMark == null) break lookup;
            id = R.id.btn_direction;
            ImageButton btnDirection = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnDirection == null) break lookup;
            id = R.id.btn_infor_me;
            ImageButton btnInforMe = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnInforMe == null) break lookup;
            id = R.id.btn_infor_partner;
            ImageButton btnInforPartner = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnInforPartner == null) break lookup;
            id = R.id.btn_me;
            ImageButton btnMe = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnMe == null) break lookup;
            id = R.id.btn_partner;
            ImageButton btnPartner = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnPartner == null) break lookup;
            id = R.id.btn_request_data;
            ImageButton btnRequestData = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnRequestData == null) break lookup;
            id = R.id.btn_zoom_in;
            ImageButton btnZoomIn = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnZoomIn == null) break lookup;
            id = R.id.btn_zoom_out;
            ImageButton btnZoomOut = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnZoomOut == null) break lookup;
            id = R.id.frame1;
            FrameLayout frame1 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frame1 == null) break lookup;
            id = R.id.frame2;
            FrameLayout frame2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frame2 == null) break lookup;
            id = R.id.ll_zoom;
            // ll_zoom is only checked for presence; it is not passed into the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.mapView;
            MapView mapView = (MapView) ViewBindings.findChildViewById(view, id);
            if (mapView == null) break lookup;
            id = R.id.menu_action;
            LinearLayout menuAction = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (menuAction == null) break lookup;
            id = R.id.native_ad_layout;
            View nativeAdLayout = ViewBindings.findChildViewById(view, id);
            if (nativeAdLayout == null) break lookup;
            id = R.id.progress_circular;
            ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressCircular == null) break lookup;
            id = R.id.tv_me;
            TextView tvMe = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMe == null) break lookup;
            id = R.id.tv_partner;
            TextView tvPartner = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvPartner == null) break lookup;
            id = R.id.tv_status_partner;
            TextView tvStatusPartner = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStatusPartner == null) break lookup;
            id = R.id.view_list_partner;
            ConstraintLayout viewListPartner = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (viewListPartner == null) break lookup;
            // Reached only when every lookup succeeded, so inflated stays null exactly when a
            // break left the block.
            inflated = new ActivityMapTrackingBinding((ConstraintLayout) view, background, btnBack, btnCreatZone,
                    btnCurrentLocation, btnDeleteMark, btnDirection, btnInforMe,
                    btnInforPartner, btnMe, btnPartner, btnRequestData,
                    btnZoomIn, btnZoomOut, frame1, frame2,
                    mapView, menuAction, nativeAdLayout, progressCircular, tvMe,
                    tvPartner, tvStatusPartner, viewListPartner);
        }
        // id still holds the view id that failed, so the exception message names the first missing
        // view.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        binding = inflated;
        setContentView(view);
        AppPermissions.setUpActivity(this);
        Bundle bundle1 = new Bundle();
        FirebaseAnalytics.getInstance(this).logEvent("MapTracking", bundle1);

        // Runs after setContentView because findViewById searches the content view; before it both
        // ad containers would be null.
        AdmobManager.getInstance().showNativeAd(this, (ShimmerFrameLayout) findViewById(R.id.shimmer_container_native), (FrameLayout) findViewById(R.id.fl_adplaceholder), getString(R.string.admob_native), R.layout.custom_native_admob_free_size);
        AdManager.requestInterstitial(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both fragments go into one transaction, so frame1 and frame2 are filled by a single
        // commit.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        PartnerListFragment partnerListFragment = new PartnerListFragment();
        InformationFragment informationFragment = new InformationFragment();
        fragmentTransaction.replace(R.id.frame1, partnerListFragment);
        fragmentTransaction.replace(R.id.frame2, informationFragment);

        fragmentTransaction.commit();
        SharedPreferences sharedPreferences = getSharedPreferences("countPermissionDenied", MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();
        // A fresh install has no stored value, so the count starts at 0.
        permissionDeniedCount = sharedPreferences.getInt("countPermissionDenied", 0);

        // The markers need the map view, so they can only be created once the binding exists.
        currentLocationMarker = new Marker(binding.mapView);
        partnerMarker = new Marker(binding.mapView);

        // The package name is set as the user agent on the shared tile configuration before the
        // tile source is assigned, so the map's tile requests carry it.
        TileConfig.getInstance().userAgent = getPackageName();
        binding.mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
        binding.mapView.setMultiTouchControls(true);
        binding.mapView.getZoomController().setVisibility(2);

        // The three partner controls follow TrackingService.isRunning as read at creation; nothing
        // shown here changes them when the service starts or stops later.
        if (TrackingService.isRunning) {
            binding.btnDeleteMark.setVisibility(View.VISIBLE);
            binding.btnDirection.setVisibility(View.VISIBLE);
            binding.tvStatusPartner.setVisibility(View.VISIBLE);
        } else {
            binding.btnDeleteMark.setVisibility(View.GONE);
            binding.btnDirection.setVisibility(View.GONE);
            binding.tvStatusPartner.setVisibility(View.GONE);
        }

        // A no-argument Handler posts to the current thread's looper, here the main thread, so the
        // DeferredTask runs on the UI thread about 100 ms after onCreate.
        new Handler().postDelayed(new DeferredTask(this, 0), 100);

        // A single bundle is shared by all four analytics listeners.
        Bundle bundle = new Bundle();
        binding.btnInforMe.setOnClickListener(new MapTrackingAnalyticsListener(this, bundle, 0));
        binding.btnInforPartner.setOnClickListener(new MapTrackingAnalyticsListener(this, bundle, 1));
        binding.btnBack.setOnClickListener(new MapTrackingClickListener(this, 7));
        binding.btnCurrentLocation.setOnClickListener(new MapTrackingAnalyticsListener(this, bundle, 2));
        binding.btnDeleteMark.setOnClickListener(new MapTrackingClickListener(this, 8));
        binding.btnDirection.setOnClickListener(new MapTrackingAnalyticsListener(this, bundle, 3));
        binding.btnRequestData.setOnClickListener(new MapTrackingClickListener(this, 9));
        binding.background.setOnClickListener(new MapTrackingClickListener(this, 10));
        binding.btnZoomIn.setOnClickListener(new MapTrackingClickListener(this, 11));
        binding.btnZoomOut.setOnClickListener(new MapTrackingClickListener(this, 12));
        binding.btnCreatZone.setOnClickListener(new MapTrackingClickListener(this, 4));
        // Must come after the request button's listener is set, otherwise callOnClick would find
        // no listener and do nothing.
        if (TrackingService.isRunning) binding.btnRequestData.callOnClick();
        binding.btnPartner.setOnClickListener(new MapTrackingClickListener(this, 5));
        binding.btnMe.setOnClickListener(new MapTrackingClickListener(this, 6));

    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // rootView is passed only to resolve layout parameters; the dialog view is not attached to
        // the activity.
        View dialogView = inflater.inflate(R.layout.dialog_permission, binding.rootView, false);
        builder.setView(dialogView);
        TextView title = dialogView.findViewById(R.id.tv_title);
        TextView message = dialogView.findViewById(R.id.tv_message);
        title.setText(R.string.notification);
        message.setText(R.string.notification_out);

        Button btnNegative = dialogView.findViewById(R.id.btn_cancel);
        Button btnPositive = dialogView.findViewById(R.id.btn_ok);
        btnNegative.setText(R.string.no);
        btnPositive.setText(R.string.yes);

        btnNegative.setOnClickListener(new MapTrackingClickListener(this, 0));
        btnPositive.setOnClickListener(new MapTrackingClickListener(this, 1));

        dialog = builder.create();
        // The window background is made transparent so only the inflated layout's own background
        // shows; the null check covers a dialog that has no window yet.
        if(dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();

    }

    /**
     * Reads the network provider's last known location into latitude, longitude and
     * currentLocation, or asks for location permission and returns without changing them.
     */
    public final void fetchLastLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A request is made only when both fine and coarse are missing, so either grant is enough;
        // it asks only for fine, and request code 2 is what onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
            return;
        }
        // Only the network provider is consulted. A null result keeps the old coordinates, so
        // currentLocation stays null until a location is first known.
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (lastKnownLocation != null) {
            latitude = lastKnownLocation.getLatitude();
            longitude = lastKnownLocation.getLongitude();
        } else {
            return;
        }
        // A new GeoPoint is built on each successful read, so callers holding an older point keep
        // the old position.
        currentLocation = new GeoPoint(latitude,longitude);

    }

    /**
     * Moves the single current-location marker to position, sets its icon and starts a background
     * lookup for the position.
     */
    public final void updateLocationMarker(GeoPoint position) {
        // No location known yet (or location not allowed): there is nothing to mark.
        if (position == null) return;
        // Removing before adding keeps exactly one copy of the marker in the overlays; on the
        // first call the remove finds nothing.
        binding.mapView.getOverlays().remove(currentLocationMarker);
        currentLocationMarker.setPosition(position);
        Drawable icon = getDrawable(R.drawable.icon_current_location);
        // When the drawable lookup returns null, the marker's default icon is used instead.
        if (icon != null) {
            currentLocationMarker.icon = icon;
        }else {
            currentLocationMarker.setDefaultIcon();
        }

        binding.mapView.getOverlays().add(currentLocationMarker);
        // A new single-thread executor is created on each call; shutdown after execute still lets
        // the queued task finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // A one-element array so the background task can write a result into a variable the
        // lambda-free code can still share.
        final String[] address = {""};
        executor.execute(new BackgroundTask(this, position, address, handler, 9));
        executor.shutdown();

    }

    /**
     * Builds a dialog asking for location permission and stores it in the dialog field, replacing
     * any earlier one.
     */
    public final void showLocationPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_permission, binding.rootView, false);
        builder.setView(dialogView);

        dialog = builder.create();
        // Not cancelable, so back or an outside tap cannot dismiss it; it closes only through one
        // of its two buttons, codes 2 and 3.
        dialog.setCancelable(false);
        if(dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        TextView message = dialogView.findViewById(R.id.tv_message);
        message.setText(R.string.question_permission_location);
        Button btnNegative = dialogView.findViewById(R.id.btn_cancel);
        Button btnPositive = dialogView.findViewById(R.id.btn_ok);

        btnNegative.setOnClickListener(new MapTrackingClickListener(this, 2));
        btnPositive.setOnClickListener(new MapTrackingClickListener(this, 3));

        dialog.show();

    }

    @Override
    public void onPause() {
        // The timer is stopped before super.onPause so no request keeps firing while the screen is
        // not in the foreground; onResume starts it again.
        resumePolling = requestTimer != null;
        stopRequestTimer();
        super.onPause();
    }

    /**
     * True when polling was running at the last pause, so onResume knows whether to restart it.
     */
    public boolean resumePolling;

    @Override
    public void onResume() {
        super.onResume();
        // Restarts polling by running the request button's own listener rather than creating a
        // timer here.
        if (resumePolling) binding.btnRequestData.callOnClick();
    }

    /**
     * Calling it when no timer exists does nothing, so onPause and other callers may call it
     * freely.
     */
    public final void stopRequestTimer() {
        if (requestTimer != null) {
            Log.d("Ralriren", "stopRequestData: ");
            requestTimer.cancel();
            requestTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // Checks the current permission state rather than grantResults, so a coarse-only grant
            // also counts as success.
            if (AppPermissions.hasLocationPermission(this)) {
                refreshLocation();
                Log.d("Ralriren", "MapTrackingActivity: onRequestPermissionsResult permission ok");
            } else {
                // The stored count stops at 3: at 2 a denial saves 3, at 3 nothing is written, and
                // the toast is shown in every denied case.
                if (permissionDeniedCount < 3) {
                    permissionDeniedCount++;
                    prefsEditor.putInt("countPermissionDenied", permissionDeniedCount);
                    prefsEditor.apply();
                }
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reads the last location, publishes it as push tags when allowed, then marks and centers it
     * on the map if location is permitted and enabled.
     */
    public final void refreshLocation() {
        fetchLastLocation();
        // Push tags are written only while not sharing, and only once a location is known.
        if (!ShareLocationService.tracking && currentLocation != null){
            // The coordinates are sent as strings, such as "48.85" and "2.35", together with a
            // status tag of "off".
            OneSignal.getUser().addTag("latitude", String.valueOf(latitude));
            OneSignal.getUser().addTag("longitude", String.valueOf(longitude));
            OneSignal.getUser().addTag("status", "off");
        }

        if (AppPermissions.hasLocationPermission(this) && AppPermissions.isLocationEnabled(this)) {
            // currentLocation can still be null here if no location has been known yet.
            if (currentLocation != null) {
                updateLocationMarker(currentLocation);
                centerMap(currentLocation);
            }
        }
    }

    /**
     * Animates the map to position, then sets the zoom to 19.5 through the controller's map view.
     */
    public final void centerMap(GeoPoint position) {
        ((MapController) binding.mapView.getController()).animateTo(position, null);
        ((MapController) binding.mapView.getController()).mapView.setZoom(19.5);
    }

    @Override
    public void onStart() {
        // Listens for connectivity broadcasts only while the screen is started.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
        super.onStart();
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop, mirroring the registration in onStart, so registration
        // and removal stay paired.
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

    /**
     * Reaches the framework back handling that onBackPressed in this class overrides and skips.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
