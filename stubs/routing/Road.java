// Stand-in for OSMBonusPack's Road (ng.b_2's h is its shape): status, length (km), duration (s), legs, steps.
package routing;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class Road extends ng.b_2 {
    public int status;
    public double length;
    public double duration;
    public org.osmdroid.util.a_2 boundingBox;
    public ArrayList<RoadLeg> legs = new ArrayList<>();
    public ArrayList<RoadNode> nodes = new ArrayList<>();

    public void reset() {
        status = 2;
        length = 0;
        duration = 0;
        h = new ArrayList<>();
        boundingBox = null;
        legs = new ArrayList<>();
        nodes = new ArrayList<>();
    }

    // road.route in Kotlin: only assigned there, but the property needs its getter.
    public ArrayList<GeoPoint> getRoute() {
        return h;
    }

    public void setRoute(ArrayList<GeoPoint> route) {
        h = route;
    }
}
