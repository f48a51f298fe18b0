// Stand-in for OSMBonusPack's OSRMRoadManager: server settings ("routing.url"), maneuvers, straight-line fallback.
package org.osmdroid.bonuspack.routing;

import android.content.Context;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OSRMRoadManager {
    public static final Map<String, Integer> MANEUVERS = new HashMap<>();
    private static final String[] DIRECTIONS = new String[35];

    static {
        String[] keys = {"turn-straight", "new name", "continue", "turn-slight left", "turn-left", "turn-sharp left",
                "turn-slight right", "turn-right", "turn-sharp right", "turn-uturn", "ramp-left", "ramp-right",
                "ramp-straight", "merge-left", "merge-right", "merge-straight", "depart", "arrive"};
        int[] types = {1, 2, 2, 3, 4, 5, 6, 7, 8, 12, 17, 18, 19, 20, 21, 22, 24, 24};
        for (int k = 0; k < keys.length; k++) MANEUVERS.put(keys[k], types[k]);
        for (int exit = 1; exit <= 8; exit++) MANEUVERS.put("roundabout-" + exit, 26 + exit);
        String[] words = {"Continue", "Go straight", "Continue", "Slight left", "Turn left", "Sharp left",
                "Slight right", "Turn right", "Sharp right"};
        System.arraycopy(words, 0, DIRECTIONS, 0, words.length);
        DIRECTIONS[12] = "Make a U-turn";
        DIRECTIONS[17] = "Take the ramp on the left";
        DIRECTIONS[18] = "Take the ramp on the right";
        DIRECTIONS[19] = "Take the ramp";
        DIRECTIONS[20] = "Merge left";
        DIRECTIONS[21] = "Merge right";
        DIRECTIONS[22] = "Merge";
        DIRECTIONS[24] = "You have reached a waypoint of your trip";
        for (int exit = 1; exit <= 8; exit++) DIRECTIONS[26 + exit] = "At the roundabout, take exit " + exit;
    }

    public String serverRoot;
    public String servicePath = "driving/";
    public String outputOptions = "";
    public String userAgent;

    /**
     * Reads the server from the routing.url system property and uses the package name as user
     * agent; OSMBonusPack instead takes the user agent as an argument and starts from its built-in
     * service URL.
     */
    public OSRMRoadManager(Context context) {
        serverRoot = System.getProperty("routing.url", "https://router.project-osrm.org/route/v1/");
        userAgent = context.getPackageName();
    }

    /** The instruction for a maneuver, naming the road when it has a name. */
    public String buildInstructions(int maneuverType, String roadName) {
        // These are fixed English phrases, whereas OSMBonusPack reads them from string resources
        // and returns null for an unknown maneuver instead of falling back to Continue.
        String direction = maneuverType >= 0 && maneuverType < DIRECTIONS.length ? DIRECTIONS[maneuverType] : null;
        if (direction == null) direction = "Continue";
        return roadName == null || roadName.isEmpty() ? direction : direction + " on " + roadName;
    }

    /** The fallback when routing fails: one straight-line road through the waypoints (status 2). */
    public static Road[] defaultRoads(ArrayList<GeoPoint> waypoints) {
        Road road = new Road();
        road.reset();
        road.route = new ArrayList<>(waypoints);
        road.boundingBox = BoundingBox.fromGeoPoints(waypoints);
        for (int k = 1; k < waypoints.size(); k++) {
            RoadLeg leg = new RoadLeg();
            leg.length = distanceKm(waypoints.get(k - 1), waypoints.get(k));
            leg.duration = leg.length * 3600 / 50; // at 50 km/h
            road.legs.add(leg);
            road.length += leg.length;
            road.duration += leg.duration;
        }
        return new Road[]{road};
    }

    private static double distanceKm(GeoPoint a, GeoPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude()), dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.getLatitude())) * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371.0 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
