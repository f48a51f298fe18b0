// Stand-in for osmdroid MapController under the name the zone screen casts to: moves its map.
package map;

import org.osmdroid.util.c_2;
import org.osmdroid.views.MapView;

public class MapViewController extends vg.f {
    public final MapView mapView;

    public MapViewController(MapView mapView) {
        super(mapView);
        this.mapView = mapView;
    }

    // Without animation here: the map is at the point (and zoom) at once.
    public void animateTo(c_2 point, Double zoom) {
        a(point, zoom);
    }
}
