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
                MapTrackingActivity screen = activity;
                screen.dialog.dismiss();
                if (activity.permissionDeniedCount < 3) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        Log.d("Contoso", "MapTrackingActivity: requestPermissionLocation: in TIRAMISU");
                        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS"};
                        ActivityCompat.requestPermissions(screen, permissions, 2);
                        return;
                    } else {
                        Log.d("Contoso", "MapTrackingActivity: requestPermissionLocation: in < 33");
                        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                        ActivityCompat.requestPermissions(screen, permissions, 2);
                        return;
                    }
                } else {
                    // After repeated refusals, send the user to the app's system settings.
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.settingsLauncher.a(settingsIntent);
                    return;
                }
            }
            case 4: {
                int flags = MapTrackingActivity.NO_FLAGS;
                activity.getClass();
                AppPermissions.onButtonClick(activity);
                MapTrackingClickListener.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, new Intent(activity, CreateZoneActivity.class));
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                return;
            }
            case 5: {
                MapTrackingActivity screen = activity;
                screen.binding.frame1.setVisibility(0);
                activity.binding.frame2.setVisibility(8);
                activity.binding.btnPartner.setBackgroundResource(R.drawable.btn_select_left);
                activity.binding.tvPartner.setTextColor(screen.getColor(R.color.primary));
                activity.binding.btnMe.setBackgroundColor(screen.getColor(R.color.none));
                activity.binding.tvMe.setTextColor(screen.getColor(R.color.white));
                return;
            }
            case 6: {
                MapTrackingActivity screen = activity;
                screen.binding.frame1.setVisibility(8);
                activity.binding.frame2.setVisibility(0);
                activity.binding.btnPartner.setBackgroundColor(screen.getColor(R.color.none));
                activity.binding.tvPartner.setTextColor(screen.getColor(R.color.white));
                activity.binding.btnMe.setBackgroundResource(R.drawable.btn_select_right);
                activity.binding.tvMe.setTextColor(screen.getColor(R.color.primary));
                return;
            }
            case 7: {
                MapTrackingActivity screen = activity;
                screen.binding.viewListPartner.setVisibility(8);
                activity.binding.menuAction.setVisibility(0);
                return;
            }
            case 8: {
                int flags = MapTrackingActivity.NO_FLAGS;
                activity.getClass();
                AppPermissions.onButtonClick(activity);
                activity.stopRequestTimer();
                activity.binding.mapView.getOverlays().clear();
                activity.binding.btnDirection.setVisibility(8);
                activity.binding.tvStatusPartner.setText("");
                activity.binding.tvStatusPartner.setVisibility(8);
                activity.updateLocationMarker(activity.currentLocation);
                activity.binding.btnDeleteMark.setVisibility(8);
                Intent serviceIntent = new Intent(activity, TrackingService.class);
                activity.stopService(serviceIntent);
                TrackingService.isRunning = false;
                return;
            }
            case 9: {
                int flags = MapTrackingActivity.NO_FLAGS;
                SharedPreferences preferences = activity.getSharedPreferences("PARTNER_SELECT", 0);
                String partnerId = preferences.getString("ID_NAME", "");
                activity.partnerName = preferences.getString("NAME", "");
                activity.isFirstLoad = true;
                activity.showPartnerInfo = true;
                if (activity.requestTimer == null) {
                    // Poll the partner's data every 20 seconds.
                    activity.requestTimer = new Timer();
                    PartnerPollTask partnerPollTask = new PartnerPollTask(activity, partnerId);
                    activity.getClass();
                    activity.requestTimer.schedule(partnerPollTask, 0L, 20000L);
                    return;
                }
                return;
            }
            case 10: {
                int flags = MapTrackingActivity.NO_FLAGS;
                activity.getClass();
                AppPermissions.onButtonClick(activity);
                activity.onBackPressed();
                return;
            }
            case 11: {
                MapController mapController = (MapController) activity.binding.mapView.getController();
                MapView mapView = mapController.mapView;
                mapController.zoomTo(mapView.getZoomLevelDouble() + 1.0d, mapView.getWidth() / 2, mapView.getHeight() / 2);
                return;
            }
            default: {
                MapController mapController = (MapController) activity.binding.mapView.getController();
                MapView mapView = mapController.mapView;
                mapController.zoomTo(mapView.getZoomLevelDouble() - 1.0d, mapView.getWidth() / 2, mapView.getHeight() / 2);
                return;
            }
        }
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
