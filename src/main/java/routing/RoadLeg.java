package routing;

/** One leg of a road between two waypoints: length and duration as the routing reply gives them. */
public class RoadLeg {
    public double length;
    public double duration;
}
