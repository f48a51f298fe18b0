/*
 * Shared setup for the map tests. locationAt grants the location and notification permissions,
 * turns on the shadow location manager, feeds it a network fix at the given coordinates and starts
 * the local servers. Tests call it before building an activity so that the permissions and the fix
 * are already in place when the activity is created. await then pumps the virtual main looper
 * while real background threads finish their HTTP calls.
 */
package com.ralriren.findmyphone.locationTracking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Location granted and known (near the Brandenburg Gate), the local servers up. */
public final class MapTestSupport {
    /**
     * Can be called again in the middle of a test, for example after a denial, to grant
     * permissions afresh and push a new fix.
     */
    public static void locationAt(double latitude, double longitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.POST_NOTIFICATIONS");
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setLocationEnabled(true);
        // The fix comes from the network provider, the provider that the no-fix test later clears
        // with setLastKnownLocation.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(location);
        // Starts the servers last so every grant and fix is in place first; tests that point a URL
        // elsewhere call start() again to bring the servers back.
        server.LocalServers.start();
    }

    /** Runs the main looper until the condition holds (background HTTP calls post back to it); fails after 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The 20 s limit is measured in real nanoseconds, because the looper's clock is virtual
        // and never advances on its own.
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("condition not met in 20 s");
            // Each round moves virtual time forward 25 ms to run posted tasks, then sleeps 10 ms
            // of real time so background threads can reach the point where they post back.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(10);
        }
        // One more 25 ms idle after the condition holds runs whatever the final step posted, such
        // as view updates that follow the awaited change.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
    }
}
