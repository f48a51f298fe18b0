package androidx.core.view.inputmethod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsReturnTest {

    // b_2 kind 13 is the map's settingsLauncher callback: back from App settings it toasts a denial,
    // or, with location granted, refreshes my position.
    @Test
    public void mapSettingsReturnChecksLocationPermission() {
        MapTrackingActivity activity = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Intent settings = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));

        activity.settingsLauncher.a(settings);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(21.03);
        fix.setLongitude(105.85);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        activity.settingsLauncher.a(settings);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // GeoPoint keeps latitude in c and longitude in b.
        assertEquals(21.03, activity.currentLocation.c, 1e-9);
        assertEquals(105.85, activity.currentLocation.b, 1e-9);
    }
}
