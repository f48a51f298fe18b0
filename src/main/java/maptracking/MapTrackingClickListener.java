/*
 * Click handler for the map tracking screen. Its action code selects dialog buttons, a location
 * permission request, opening the zone screen, tab toggles, clearing partner tracking, starting
 * partner polling, back navigation and zooming. Permission requests count earlier denials through
 * permissionDeniedCount: below three they ask the system again, and from three on they open the
 * app's settings page through settingsLauncher. Starting the poll creates one Timer on the
 * activity that runs PartnerPollTask. Clearing the tracking stops that timer and stops
 * TrackingService.
 */
package maptracking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;
import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;
import com.ralriren.findmyphone.locationTracking.service.TrackingService;
import com.safedk.android.utils.Logger;

import java.util.Timer;

import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;

import util.AppPermissions;

public final class MapTrackingClickListener implements View.OnClickListener {

    /**
     * 0 to 3 are dialog buttons, 4 opens the zone screen, 5 and 6 switch tabs, 7 closes the
     * partner list, 8 clears tracking, 9 starts polling, 10 goes back, 11 zooms in, and anything
     * else zooms out.
     */
    public final int action;
    public final MapTrackingActivity activity;

    public MapTrackingClickListener(MapTrackingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.dialog.dismiss();
                return;
            case 1:
                MapTrackingActivity.closeWithTransition(activity);
                return;
            case 2:
                activity.dialog.dismiss();
                Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                return;
            case 3: {
                activity.dialog.dismiss();
                // Fewer than three recorded denials means the system dialog is shown again. From
                // API 33 notification permission is requested together with both location
                // permissions. Both branches use request code 2, so one result handler serves
                // them.
                if (activity.permissionDeniedCount < 3) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        Log.d("Contoso", "MapTrackingActivity: requestPermissionLocation: in TIRAMISU");
                        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS"};
                        ActivityCompat.requestPermissions(activity, permissions, 2);
                        return;
                    } else {
                        Log.d("Contoso", "MapTrackingActivity: requestPermissionLocation: in < 33");
                        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                        ActivityCompat.requestPermissions(activity, permissions, 2);
                        return;
                    }
                } else {
                    // After repeated refusals, send the user to the app's system settings.
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    // Launching through settingsLauncher lets the activity receive a result when
                    // the user returns from the settings screen.
                    activity.settingsLauncher.launch(settingsIntent);
                    return;
                }
            }
            case 4: {
                AppPermissions.hideKeyboard(activity);
                MapTrackingClickListener.startActivitySafely(activity, new Intent(activity, CreateZoneActivity.class));
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                return;
            }
            case 5: {
                // Cases 5 and 6 mirror each other: frame1 goes with the highlighted partner
                // button, frame2 with the highlighted me button, and each case resets the other
                // button's background and text colour.
                activity.binding.frame1.setVisibility(View.VISIBLE);
                activity.binding.frame2.setVisibility(View.GONE);
                activity.binding.btnPartner.setBackgroundResource(R.drawable.btn_select_left);
                activity.binding.tvPartner.setTextColor(activity.getColor(R.color.primary));
                activity.binding.btnMe.setBackgroundColor(activity.getColor(R.color.none));
                activity.binding.tvMe.setTextColor(activity.getColor(R.color.white));
                return;
            }
            case 6: {
                activity.binding.frame1.setVisibility(View.GONE);
                activity.binding.frame2.setVisibility(View.VISIBLE);
                activity.binding.btnPartner.setBackgroundColor(activity.getColor(R.color.none));
                activity.binding.tvPartner.setTextColor(activity.getColor(R.color.white));
                activity.binding.btnMe.setBackgroundResource(R.drawable.btn_select_right);
                activity.binding.tvMe.setTextColor(activity.getColor(R.color.primary));
                return;
            }
            case 7: {
                activity.binding.viewListPartner.setVisibility(View.GONE);
                activity.binding.menuAction.setVisibility(View.VISIBLE);
                return;
            }
            case 8: {
                AppPermissions.hideKeyboard(activity);
                activity.stopRequestTimer();
                // Clearing every overlay removes the route and all markers; the user's own marker
                // is then added back through updateLocationMarker.
                activity.binding.mapView.getOverlays().clear();
                activity.binding.btnDirection.setVisibility(View.GONE);
                activity.binding.tvStatusPartner.setText("");
                activity.binding.tvStatusPartner.setVisibility(View.GONE);
                activity.updateLocationMarker(activity.currentLocation);
                activity.binding.btnDeleteMark.setVisibility(View.GONE);
                Intent serviceIntent = new Intent(activity, TrackingService.class);
                activity.stopService(serviceIntent);
                // The static isRunning flag is cleared here right after stopService, rather than
                // left to the service.
                TrackingService.isRunning = false;
                return;
            }
            case 9: {
                SharedPreferences preferences = activity.getSharedPreferences("PARTNER_SELECT", Context.MODE_PRIVATE);
                // Missing preferences give empty strings, so the partner id and name are never
                // null.
                String partnerId = preferences.getString("ID_NAME", "");
                activity.partnerName = preferences.getString("NAME", "");
                activity.isFirstLoad = true;
                activity.showPartnerInfo = true;
                // A timer is created only when none exists, so repeated taps do not stack pollers.
                // The first poll runs at once, with a delay of 0.
                if (activity.requestTimer == null) {
                    // Poll the partner's data every 20 seconds.
                    activity.requestTimer = new Timer();
                    PartnerPollTask partnerPollTask = new PartnerPollTask(activity, partnerId);
                    activity.requestTimer.schedule(partnerPollTask, 0L, 20000L);
                    return;
                }
                return;
            }
            case 10: {
                AppPermissions.hideKeyboard(activity);
                activity.onBackPressed();
                return;
            }
            case 11: {
                MapController mapController = (MapController) activity.binding.mapView.getController();
                MapView mapView = mapController.mapView;
                // Zooms one level in around the view's centre. Integer division rounds the pivot
                // down: a width of 1081 pixels gives 540.
                mapController.zoomTo(mapView.getZoomLevelDouble() + 1.0d, mapView.getWidth() / 2, mapView.getHeight() / 2);
                return;
            }
            default: {
                MapController mapController = (MapController) activity.binding.mapView.getController();
                MapView mapView = mapController.mapView;
                // Same as zoom-in, but one level out.
                mapController.zoomTo(mapView.getZoomLevelDouble() - 1.0d, mapView.getWidth() / 2, mapView.getHeight() / 2);
                return;
            }
        }
    }

    /**
     * Logs the call, then starts the intent on the given context; a null intent returns without
     * starting anything.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
