/*
 * Click handler for the map tracking screen, where the action code chooses one of four buttons.
 * Every branch first logs a named analytics event with the same params bundle. The branches then
 * either open the partner list and fire a click on the "me" or "partner" tab button, centre the
 * map on the current location, or ask for a route from the current location to the partner's pin.
 * The route is computed on a background thread that reports back through the main looper. Actions
 * that depend on location check permission or partner data first, and fall back to a permission
 * dialog or a no-data toast.
 */
package maptracking;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import ads.BackgroundTask;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.osmdroid.util.GeoPoint;

import util.AppPermissions;

public final class MapTrackingAnalyticsListener implements View.OnClickListener {

    /**
     * 0 opens the list on the me tab, 1 opens it on the partner tab, 2 centres on the current
     * location, and any other value requests directions.
     */
    public final int action;
    public final MapTrackingActivity activity;
    /**
     * Passed unchanged to every logEvent call, so all four events carry the same parameters.
     */
    public final Bundle params;

    public MapTrackingAnalyticsListener(MapTrackingActivity activity, Bundle params, int action) {
        this.action = action;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FirebaseAnalytics.getInstance(activity).logEvent("MapTracking_btnInforMe", params);
                activity.binding.viewListPartner.setVisibility(View.VISIBLE);
                activity.binding.menuAction.setVisibility(View.GONE);
                // callOnClick runs whatever listener btnMe holds without a real touch, so the list
                // opens as if that tab had been tapped.
                activity.binding.btnMe.callOnClick();
                return;
            }
            case 1: {
                FirebaseAnalytics.getInstance(activity).logEvent("MapTracking_btnInforPartner", params);
                activity.binding.viewListPartner.setVisibility(View.VISIBLE);
                activity.binding.menuAction.setVisibility(View.GONE);
                activity.binding.btnPartner.callOnClick();
                return;
            }
            case 2: {
                FirebaseAnalytics.getInstance(activity).logEvent("MapTracking_btnCurrentLocation", params);
                AppPermissions.hideKeyboard(activity);
                if (AppPermissions.hasLocationPermission(activity)) {
                    // The marker update receives currentLocation even when it is null; only the
                    // centring step is guarded against null.
                    activity.fetchLastLocation();
                    activity.updateLocationMarker(activity.currentLocation);
                    if (activity.currentLocation != null) activity.centerMap(activity.currentLocation);
                    return;
                }
                activity.showLocationPermissionDialog();
                return;
            }
            default: {
                FirebaseAnalytics.getInstance(activity).logEvent("MapTracking_btnDirection", params);
                Log.d("Contoso", "MapTracking: latPin " + activity.partnerLatitude);
                Log.d("Contoso", "MapTracking: lonPin " + activity.partnerLongitude);
                AppPermissions.hideKeyboard(activity);
                // Directions need a partner location; without one a no_data toast is shown and
                // nothing else runs.
                if (activity.hasPartnerLocation) {
                    // The partner polling timer is stopped before routing starts.
                    activity.stopRequestTimer();
                    activity.fetchLastLocation();
                    // Without a known location of mine there is no start for the route.
                    if (activity.currentLocation == null) return;
                    activity.updateLocationMarker(activity.currentLocation);
                    // The start point is built from the activity's latitude and longitude fields,
                    // not from currentLocation; currentLocation is only checked for null.
                    GeoPoint start = new GeoPoint(activity.latitude, activity.longitude);
                    GeoPoint destination = new GeoPoint(activity.partnerLatitude, activity.partnerLongitude);
                    activity.binding.progressCircular.setVisibility(View.VISIBLE);
                    // Compute the route off the main thread and report back through the main looper.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new BackgroundTask(activity, start, destination, new Handler(Looper.getMainLooper()), 10));
                    // shutdown does not cancel the queued task: it lets the single route task
                    // finish, and then the executor's thread ends.
                    executor.shutdown();
                    return;
                }
                Toast.makeText(activity, activity.getString(R.string.no_data), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
