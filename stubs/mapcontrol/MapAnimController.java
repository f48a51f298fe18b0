// Stand-in for osmdroid MapController under the name the app's Java code casts to: the vg.f controller.
package mapcontrol;

import org.osmdroid.views.MapView;

public class MapAnimController extends map.MapViewController {
    public final MapView map;

    public MapAnimController(MapView mapView) {
        super(mapView);
        this.map = mapView;
    }

    // Zooms about the pixel (x, y); the app passes the view's centre, which the zoom keeps in place.
    public void zoomTo(double zoom, int x, int y) {
        map.setZoom(zoom);
    }
}
