// Stand-in for osmdroid BoundingBox: north and south latitude, east and west longitude.
package org.osmdroid.util;

import java.util.List;

public class BoundingBox {
    private double latNorth;
    private double latSouth;
    private double lonEast;
    private double lonWest;

    public BoundingBox() {
    }

    public BoundingBox(double north, double east, double south, double west) {
        latNorth = north;
        lonEast = east;
        latSouth = south;
        lonWest = west;
    }

    /** The smallest box holding every non-null point. */
    public static BoundingBox fromGeoPoints(List<? extends GeoPoint> points) {
        BoundingBox box = new BoundingBox(-90, -180, 90, 180);
        for (GeoPoint p : points) {
            if (p == null) continue;
            box.latNorth = Math.max(box.latNorth, p.getLatitude());
            box.latSouth = Math.min(box.latSouth, p.getLatitude());
            box.lonEast = Math.max(box.lonEast, p.getLongitude());
            box.lonWest = Math.min(box.lonWest, p.getLongitude());
        }
        return box;
    }

    public double getLatNorth() {
        return latNorth;
    }

    public double getLatSouth() {
        return latSouth;
    }

    public double getLonEast() {
        return lonEast;
    }

    public double getLonWest() {
        return lonWest;
    }

    public double getCenterLatitude() {
        return (latNorth + latSouth) / 2;
    }

    /**
     * A box crossing the antimeridian (east below west) gets the plain average here, whereas
     * osmdroid shifts such a centre by 180 degrees.
     */
    public double getCenterLongitude() {
        return (lonEast + lonWest) / 2;
    }
}
