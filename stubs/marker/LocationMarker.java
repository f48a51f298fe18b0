// Stand-in for osmdroid Marker as the zone screen uses it: position, icon, title; update() redraws.
package marker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public class LocationMarker extends wg.f {
    public final MapView mapView;
    public Drawable icon;
    public String title;

    public LocationMarker(MapView mapView) {
        super(mapView);
        this.mapView = mapView;
    }

    public void setPosition(GeoPoint point) {
        i(point);
    }

    public void setDefaultIcon() {
        h();
        icon = d;
    }

    public void update() {
        if (icon != null) d = icon;
        mapView.invalidate();
    }

    @Override
    public void draw(Canvas canvas, MapView map) {
        if (icon != null) d = icon;
        super.draw(canvas, map);
    }
}
