/*
 * Handles clicks for the info screen's two buttons and picks its behaviour from a mode fixed at
 * construction. Mode 0 builds a plain-text message from the fragment's deviceId and opens a share
 * chooser. Any other mode flips the static tracking flag on ShareLocationService, relabels the
 * fragment's track button and starts or stops that service to match. Both paths record the click
 * first.
 */
package app.info;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.service.ShareLocationService;
import com.safedk.android.utils.Logger;

import util.AppPermissions;

public final class ShareTrackListener implements View.OnClickListener {

    // 0 shares the device ID, any other value toggles location tracking
    public final int mode;
    public final InformationFragment fragment;

    public ShareTrackListener(InformationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppPermissions.recordClick(view);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Find My Phone:\n"
                        + "Your ID device: " + fragment.deviceId);
                startActivitySafely(fragment,Intent.createChooser(sendIntent, "Share via"));
                break;
            default:
                AppPermissions.recordClick(view);

                // The flag is flipped before the branch, so the branch reads the new state: if
                // tracking was false it becomes true and the service is started.
                ShareLocationService.tracking = !ShareLocationService.tracking;
                Intent serviceIntent;
                if (ShareLocationService.tracking) {
                    fragment.allowTrackButton.setText(R.string.stop_track);
                    // Uses the fragment's activity as the context; requireActivity throws if the
                    // fragment is not attached to one.
                    serviceIntent = new Intent(fragment.requireActivity(), ShareLocationService.class);
                    fragment.requireActivity().startService(serviceIntent);
                } else {
                    fragment.allowTrackButton.setText(R.string.allow_track_this_device);
                    serviceIntent = new Intent(fragment.requireActivity(), ShareLocationService.class);
                    fragment.requireActivity().stopService(serviceIntent);
                }
                break;
        }
    }
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped rather than passed to startActivity.
        if(intent == null)
            return;
        fragment.startActivity(intent);
    }

}
