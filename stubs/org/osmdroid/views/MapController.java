// Stand-in for osmdroid MapController: moves the map's centre and zoom, at once (no animation here).
package org.osmdroid.views;

import org.osmdroid.util.GeoPoint;

public class MapController {
    public final MapView mapView;

    public MapController(MapView mapView) {
        this.mapView = mapView;
    }

    /** Centres the map on the point, at the zoom when one is given. */
    public void animateTo(GeoPoint center, Double zoom) {
        if (zoom != null) mapView.setZoom(zoom);
        mapView.setExpectedCenter(center);
    }

    // Zooms about the pixel (x, y); the app passes the view's centre, which the zoom keeps in place.
    public void zoomTo(double zoom, int x, int y) {
        mapView.setZoom(zoom);
    }
}
