// Stand-in for osmdroid MapController (obfuscated): moves the map's centre and zoom.
package vg;

import org.osmdroid.util.c_2;
import org.osmdroid.views.MapView;

public class f {
    private final MapView map;

    public f(MapView map) {
        this.map = map;
    }

    /** Centres the map on the point, at the zoom when one is given. */
    public void a(c_2 center, Double zoom) {
        if (zoom != null) map.setZoom(zoom);
        map.setExpectedCenter(center);
    }
}
