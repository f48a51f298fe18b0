package routing;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/**
 * A route: status (0 ok, -1 no route, 2 straight-line fallback), length in km, duration in s, shape, legs and
 * steps. The shape is ng.b_2's h, so the route drawing reads the points this class stores as route.
 */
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

    public ArrayList<GeoPoint> getRoute() {
        return h;
    }

    public void setRoute(ArrayList<GeoPoint> route) {
        h = route;
    }
}
