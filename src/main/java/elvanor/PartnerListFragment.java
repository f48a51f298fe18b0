/*
 * Shows the saved partners in a list, or an empty-state view when there are none, and lets the
 * user add a device or start tracking the selected partner. loadPartners rebuilds the repository,
 * list and adapter, and runs both when the view is created and on each resume. While the fragment
 * is resumed, a local broadcast receiver refreshes the list on "UPDATE_VIEW". The repository is
 * closed when the fragment is destroyed.
 */
package elvanor;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;

import java.util.ArrayList;

import data.PartnerRepository;

public class PartnerListFragment extends Fragment {

    public PartnerHost hostCallback;
    public ArrayList partners;
    public PartnerAdapter adapter;
    public PartnerRepository partnerRepository;
    public RecyclerView recyclerView;
    public LinearLayout statusLayout, listLayout, addDeviceLayout;
    public Button trackButton;
    public static final int DEFAULT_MODE = Context.MODE_PRIVATE;
    public final PartnerUpdateReceiver updateReceiver = new PartnerUpdateReceiver(this);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement PartnerHost, or this cast throws ClassCastException; click
        // handling later casts it further to MapTrackingActivity.
        hostCallback = (PartnerHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_partner, container, false);
        view.findViewById(R.id.view_list).setBackgroundResource(R.drawable.bg_list_partner);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the views are looked up, so adapter and partners already exist for the
        // checks below.
        loadPartners();

        statusLayout = view.findViewById(R.id.ll_status);
        listLayout = view.findViewById(R.id.ll_recyclerview_list);
        addDeviceLayout = view.findViewById(R.id.btn_add_device);
        recyclerView = view.findViewById(R.id.rv_list_partner);
        trackButton = view.findViewById(R.id.btn_track);
        // The adapter is attached only when there are partners; with none, the empty-state view is
        // shown instead.
        if (partners.size() != 0) {
            recyclerView.setAdapter(adapter);
            listLayout.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.GONE);
        } else {
            listLayout.setVisibility(View.GONE);
            statusLayout.setVisibility(View.VISIBLE);
        }

        // Because selectedIndex is static, a selection made before the fragment was recreated
        // still enables tracking.
        if (PartnerAdapter.selectedIndex != -1) {
            trackButton.setEnabled(true);
        } else {
            trackButton.setEnabled(false);
        }

        addDeviceLayout.setOnClickListener(new PartnerClickListener(this, 0));

        // Mode 1 forwards to addDeviceLayout, so tapping the empty-state view also opens the
        // add-partner screen.
        statusLayout.setOnClickListener(new PartnerClickListener(this, 1));

        trackButton.setOnClickListener(new PartnerClickListener(this, 2));
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reloading builds a new adapter, so it is set on the RecyclerView again to replace the
        // one attached in onViewCreated.
        loadPartners();
        if (partners.size() != 0) {
            recyclerView.setAdapter(adapter);
            listLayout.setVisibility(View.VISIBLE);
            statusLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            statusLayout.setVisibility(View.VISIBLE);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATE_VIEW");
        // Registered here and unregistered in onPause, so updates reach the fragment only while it
        // is resumed and its views exist.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateReceiver);
        // Releases the repository created by the last loadPartners call.
        partnerRepository.close();
    }

    /**
     * Each call replaces partnerRepository (closing the old one), partners and adapter with new
     * instances. The "PARTNER_SELECT" preferences editor and this fragment are handed to the
     * adapter's callback object.
     */
    public final void loadPartners() {
        SharedPreferences.Editor editor = requireActivity().getSharedPreferences("PARTNER_SELECT", DEFAULT_MODE).edit();
        if (partnerRepository != null) partnerRepository.close();
        partnerRepository = new PartnerRepository(getContext(), 1);
        partners = new ArrayList<>();
        partners = partnerRepository.getPartners();
        adapter = new PartnerAdapter(getContext(), new androidx.privacysandbox.ads.adservices.java.internal.DispatchListener(10, this, editor));
        adapter.items = partners;
    }
}
