/*
 * Runs when the launched activity returns, and rechecks location permission instead of reading the
 * returned result.
 */
package app.zone;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralriren.findmyphone.locationTracking.createZone.CreateZoneActivity;

import util.AppPermissions;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final CreateZoneActivity activity;

    public PermissionResultCallback(CreateZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Centers the map only when permission is granted and location is enabled; granted but
        // disabled does nothing, and without permission a toast is shown.
        if (AppPermissions.hasLocationPermission(activity)) {
            if (AppPermissions.isLocationEnabled(activity)) {
                activity.centerOnCurrentLocation();
            }
        } else {
            Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
