/*
 * Checks the map screen against a fake location fix and the local geocoding, routing and tag
 * servers. The tests cover the current-position marker and its geocoded address, the tags
 * published for the user, the zoom buttons, the routed and straight-line directions, the denial
 * counter that sends the user to Settings, and the back confirmation. Asynchronous results are
 * awaited through MapTestSupport.await, while plain view changes are asserted right away.
 */
package com.ralriren.findmyphone.locationTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.onesignal.user.internal.UserManager;
import com.ralriren.findmyphone.R;

import org.osmdroid.views.overlay.Polyline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTrackingActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so location work begins before
     * the test acts.
     */
    private static MapTrackingActivity open() {
        return Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
    }

    @Test
    public void myMarkerGetsTheGeocodedAddressAndZoomButtonsZoom() throws Exception {
        MapTestSupport.locationAt(52.5170, 13.3790);
        // externalId decides which entry of UserManager.TAGS_BY_EXTERNAL_ID receives the
        // activity's published tags.
        UserManager.externalId = "me";
        MapTrackingActivity activity = open();
        // The address arrives through a background geocoding call, so the test waits for the text
        // instead of asserting it straight away.
        MapTestSupport.await(() -> !activity.currentLocationMarker.addressText.isEmpty());
        assertEquals("Brandenburg Gate, Pariser Platz, Mitte, Berlin", activity.currentLocationMarker.addressText);
        assertTrue(activity.binding.mapView.getOverlays().contains(activity.currentLocationMarker));
        assertEquals(52.5170, activity.binding.mapView.getMapCenter().getLatitude(), 1e-9);
        // Not sharing: the pushed tags say so.
        assertEquals("off", UserManager.TAGS_BY_EXTERNAL_ID.get("me").get("status"));

        // Two zoom-outs followed by one zoom-in leave the map one level below where it started; a
        // start at 15, for example, ends at 14.
        double zoom = activity.binding.mapView.getZoomLevelDouble();
        activity.binding.btnZoomOut.performClick();
        activity.binding.btnZoomOut.performClick();
        activity.binding.btnZoomIn.performClick();
        assertEquals(zoom - 1, activity.binding.mapView.getZoomLevelDouble(), 1e-9);
    }

    // Location allowed but none known yet: no marker, camera move or published tags at 0,0.
    @Test
    public void noLastLocationShowsAndPublishesNothing() throws Exception {
        MapTestSupport.locationAt(52.5170, 13.3790);
        // Removing the network provider's last fix keeps the permission granted but leaves no
        // known position.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class))
                .setLastKnownLocation("network", null);
        UserManager.externalId = "noFix";
        MapTrackingActivity activity = open();
        // 200 ms of virtual time lets any posted location work run before the test checks that
        // nothing was added or published.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertFalse(activity.binding.mapView.getOverlays().contains(activity.currentLocationMarker));
        assertFalse(UserManager.TAGS_BY_EXTERNAL_ID.containsKey("noFix"));
    }

    @Test
    public void directionDrawsTheRouterRouteToThePartner() throws Exception {
        MapTestSupport.locationAt(52.5170, 13.3790);
        MapTrackingActivity activity = open();
        // The partner fields are set directly so that Direction has a destination without polling
        // any partner.
        activity.partnerLatitude = 52.52;
        activity.partnerLongitude = 13.40;
        activity.partnerLocation = new org.osmdroid.util.GeoPoint(52.52, 13.40);
        activity.binding.btnDirection.performClick();
        // The spinner shows as soon as the route is requested and is hidden once the route is
        // drawn, whether it came from the router or from the fallback.
        assertEquals(View.VISIBLE, activity.binding.progressCircular.getVisibility());
        MapTestSupport.await(() -> activity.binding.progressCircular.getVisibility() == View.GONE);
        // At this point the map holds one Polyline, the routed one.
        Polyline route = (Polyline) activity.binding.mapView.getOverlays().stream().filter(o -> o instanceof Polyline).findFirst().get();
        // The router's geometry (the fallback straight road would have 2 points).
        assertEquals(11, route.getPoints().size());
        // Index 10 is the last of the 11 router points, and it ends at the partner's longitude.
        assertEquals(13.40, route.getPoints().get(10).getLongitude(), 1e-5);
        assertEquals(activity.getColor(R.color.primary), route.getOutlinePaint().getColor());

        // A router that does not answer: the straight default road.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            // Port 0 binds any free port, which is closed on leaving the try block, so requests to
            // this URL are refused.
            System.setProperty("routing.url", "http://127.0.0.1:" + closed.getLocalPort() + "/route/v1/");
        }
        try {
            activity.binding.btnDirection.performClick();
            MapTestSupport.await(() -> activity.binding.progressCircular.getVisibility() == View.GONE);
        } finally {
            // finally restarts the local servers even when the wait fails, because the later
            // checks and tests need them running.
            server.LocalServers.start();
        }
        // The fallback is the Polyline that is not the earlier route, told apart by identity; its
        // 2 points run from here to the partner.
        Polyline straight = (Polyline) activity.binding.mapView.getOverlays().stream().filter(o -> o instanceof Polyline && o != route).findFirst().get();
        assertEquals(2, straight.getPoints().size());
        assertEquals(13.40, straight.getPoints().get(1).getLongitude(), 1e-9);
    }

    // Each opening of the map without location asks once; the third denial sends the next ask to Settings.
    @Test
    public void deniedPermissionIsCountedAndTheThirdDenialLeadsToSettings() throws Exception {
        // Denials 1 to 3 each open a fresh activity, accept the explanation dialog, see a request
        // with code 2, deny it, and find the counter equal to the denial number. On pass 4 the
        // dialog's OK opens Settings instead, and the loop breaks.
        for (int denial = 1; denial <= 4; denial++) {
            MapTrackingActivity activity = open();
            // The explanation dialog is shown asynchronously, so the test waits until it is
            // actually showing.
            MapTestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            if (denial == 4) {
                Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
                assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
                // Back from Settings (DispatchCallback kind 13) still without location: refused.
                int toasts = ShadowToast.shownToastCount();
                // The cancelled Settings result, with location still off, must produce exactly one
                // new toast.
                shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
                assertEquals(toasts + 1, ShadowToast.shownToastCount());
                assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
                assertFalse(activity.binding.mapView.getOverlays().contains(activity.currentLocationMarker));
                // Back again with location allowed: my position shows.
                activity.settingsLauncher.launch(settings);
                // Relaunching through settingsLauncher records a new started intent, which is then
                // answered with the grant.
                settings = shadowOf(activity).getNextStartedActivityForResult().intent;
                MapTestSupport.locationAt(52.5170, 13.3790);
                shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
                assertTrue(activity.binding.mapView.getOverlays().contains(activity.currentLocationMarker));
                break;
            }
            assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
            activity.onRequestPermissionsResult(2, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{PackageManager.PERMISSION_DENIED});
            assertEquals(denial, activity.getSharedPreferences("countPermissionDenied", 0).getInt("countPermissionDenied", 0));
        }

        // fetchLastLocation asks with the code the result handler reads; a grant there shows me.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // With both location permissions revoked, fetchLastLocation must ask for them again.
        MapTrackingActivity activity = open();
        activity.fetchLastLocation();
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        MapTestSupport.locationAt(52.5170, 13.3790);
        // The result is delivered with the same code 2 that the request used, and the marker
        // appears synchronously after the grant.
        activity.onRequestPermissionsResult(2, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.binding.mapView.getOverlays().contains(activity.currentLocationMarker));
        MapTestSupport.await(() -> !activity.currentLocationMarker.addressText.isEmpty());
    }

    @Test
    public void backLeavesOnlyOnYes() throws Exception {
        MapTestSupport.locationAt(52.5170, 13.3790);
        ActivityController<MapTrackingActivity> controller = Robolectric.buildActivity(MapTrackingActivity.class).setup();
        MapTrackingActivity activity = controller.get();
        // The first back press opens a confirmation dialog; Cancel closes it and keeps the
        // activity open.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
    }
}
