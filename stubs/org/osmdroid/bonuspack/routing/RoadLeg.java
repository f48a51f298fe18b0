// Stand-in for OSMBonusPack's RoadLeg: length and duration of one leg between two waypoints.
package org.osmdroid.bonuspack.routing;

public class RoadLeg {
    public double length;
    public double duration;
}
