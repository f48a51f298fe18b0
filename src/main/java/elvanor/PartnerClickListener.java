/*
 * Handles three kinds of clicks from the partner list screen with one listener class, choosing the
 * action by the mode fixed at construction. Mode 0 opens the add-partner screen. Mode 1 replays a
 * click on the fragment's add-device view. Any other mode switches the host map activity into
 * tracking a partner and starts the tracking service, stopping it first if it is already running.
 */
package elvanor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;
import com.ralriren.findmyphone.locationTracking.listPartner.addPartner.AddPartnerActivity;
import com.ralriren.findmyphone.locationTracking.service.TrackingService;
import com.safedk.android.utils.Logger;
import util.AppPermissions;

public final class PartnerClickListener implements View.OnClickListener {

    public final int mode;
    public final PartnerListFragment fragment;

    public PartnerClickListener(PartnerListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: // Add partner
                AppPermissions.recordClick(v);
                Intent startIntent = new Intent(fragment.getContext(), AddPartnerActivity.class);
                startActivitySafely(fragment, startIntent);
                // Called right after starting the activity so the slide animation applies to that
                // transition.
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case 1:  // Forward the click to the add device button
                // The fragment wires addDeviceLayout with mode 0, so a click here acts like
                // tapping add device.
                fragment.addDeviceLayout.callOnClick();
                break;

            default:
                AppPermissions.recordClick(v);
                // Throws ClassCastException if the host given to onAttach is a PartnerHost other
                // than MapTrackingActivity.
                MapTrackingActivity mapTrackingActivity = (MapTrackingActivity) fragment.hostCallback;
                mapTrackingActivity.binding.btnDeleteMark.setVisibility(View.VISIBLE);
                mapTrackingActivity.binding.btnDirection.setVisibility(View.VISIBLE);
                mapTrackingActivity.binding.btnRequestData.callOnClick();
                mapTrackingActivity.binding.tvStatusPartner.setVisibility(View.VISIBLE);
                // Hides the partner list and reveals the map controls and progress indicator used
                // while a partner is tracked.
                mapTrackingActivity.binding.viewListPartner.setVisibility(View.GONE);
                mapTrackingActivity.binding.btnDirection.setEnabled(true);
                mapTrackingActivity.binding.btnInforPartner.setEnabled(true);
                mapTrackingActivity.binding.menuAction.setVisibility(View.VISIBLE);
                mapTrackingActivity.binding.progressCircular.setVisibility(View.VISIBLE);

                if (TrackingService.isRunning) {
                    Intent service = new Intent(mapTrackingActivity, TrackingService.class);
                    mapTrackingActivity.stopService(service);
                }

                Intent intentService = new Intent(mapTrackingActivity, TrackingService.class);
                mapTrackingActivity.startService(intentService);
                break;
        }
    }

    // Logs the call and skips a null intent before starting the activity.
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
