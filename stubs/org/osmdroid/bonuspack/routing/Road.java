// Stand-in for OSMBonusPack's Road: status, shape points (route), length (km), duration (s), legs, steps.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class Road {
    public int status;
    public ArrayList<GeoPoint> route = new ArrayList<>();
    public double length;
    public double duration;
    public BoundingBox boundingBox;
    public ArrayList<RoadLeg> legs = new ArrayList<>();
    public ArrayList<RoadNode> nodes = new ArrayList<>();

    public void reset() {
        status = 2;
        length = 0;
        duration = 0;
        route = new ArrayList<>();
        boundingBox = null;
        legs = new ArrayList<>();
        nodes = new ArrayList<>();
    }
}
