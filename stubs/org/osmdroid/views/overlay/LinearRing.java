// Stand-in for osmdroid LinearRing: the points of a polygon's outline.
package org.osmdroid.views.overlay;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public final class LinearRing {
    public final ArrayList<GeoPoint> points = new ArrayList<>();

    public void addPoint(GeoPoint point) {
        points.add(point);
    }
}
