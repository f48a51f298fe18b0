/*
 * Runs when the overlay-permission settings screen returns and decides from live permission checks
 * what to show next. It shows a success message if both the app permissions and overlay drawing
 * are granted. It re-prompts for overlay if only the app permissions are granted, and shows a
 * denial message otherwise.
 */
package app.compat;

import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ralriren.findmyphone.main.MainActivity;
import util.AppPermissions;

public final class OverlayPermissionCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public OverlayPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        // Both checks are re-queried on return, so a grant made on the settings screen is picked
        // up at this point.
        if (AppPermissions.hasRequiredPermissions(activity) && Settings.canDrawOverlays(activity)) {
            Log.d("FindPhone", "onActivityResult: ");
            activity.showMessage("Permission Granted! You can active sound now!");
        } else if (AppPermissions.hasRequiredPermissions(activity)) {
            activity.showOverlayPermissionAlert();
        } else {
            activity.showMessage("Permission Denied! You can grant app permissions in Settings -> App Details -> Permissions.");
        }
    }
}
