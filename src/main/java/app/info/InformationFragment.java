/*
 * Shows this device's identifier on an info screen and wires two buttons, one to share that
 * identifier and one to start or stop location tracking. The identifier comes from private
 * preferences, with the system Android ID as the fallback, and is kept in a public field that the
 * share listener reads. On every resume the track button's label is set from a static tracking
 * flag, so the label matches the flag even after it changes elsewhere.
 */
package app.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.service.ShareLocationService;

public class InformationFragment extends Fragment {
    /**
     * Mode value that makes ShareTrackListener send the share intent; the track button passes 1
     * instead.
     */
    public static final int DEFAULT_ACTION = 0;
    public TextView deviceIdView;
    public Button shareButton;
    public Button allowTrackButton;
    public String deviceId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information_me, container, false);
        view.findViewById(R.id.view_infor_me).setBackgroundResource(R.drawable.bg_info_me);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onViewCreated, so allowTrackButton is already bound when it is read
        // here.
        if (ShareLocationService.tracking) {
            allowTrackButton.setText(R.string.stop_track);
        } else {
            allowTrackButton.setText(R.string.allow_track_this_device);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SharedPreferences shareDevice = requireContext().getSharedPreferences("CURRENT_DEVICE", Context.MODE_PRIVATE);
        deviceId = shareDevice.getString("ID_NAME", Settings.Secure.getString(requireContext().getContentResolver(), "android_id"));

        deviceIdView = view.findViewById(R.id.tv_id_device);
        shareButton = view.findViewById(R.id.btn_share);
        allowTrackButton = view.findViewById(R.id.btn_allow_track);

        deviceIdView.setText(deviceId);
        shareButton.setOnClickListener(new ShareTrackListener(this, DEFAULT_ACTION));
        allowTrackButton.setOnClickListener(new ShareTrackListener(this, 1));
    }
}
