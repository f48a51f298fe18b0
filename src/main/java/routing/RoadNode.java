package routing;

import org.osmdroid.util.GeoPoint;

/** One step of a road: maneuver, length (km), duration (s), where it starts and its instruction text. */
public class RoadNode {
    public int maneuverType;
    public double length;
    public double duration;
    public GeoPoint location;
    public String instructions;
}
