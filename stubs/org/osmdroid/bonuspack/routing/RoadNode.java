// Stand-in for OSMBonusPack's RoadNode: one step's maneuver, length, duration, start point and instruction.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

public class RoadNode {
    public int maneuverType;
    public double length;
    public double duration;
    public GeoPoint location;
    public String instructions;
}
