// Stand-in for osmdroid Marker as the map screen uses it: the marker plus its info text (the address).
package overlay;

import org.osmdroid.views.MapView;

public class LocationMarker extends marker.LocationMarker {
    public String addressText = "";
    public boolean infoShown;

    public LocationMarker(MapView mapView) {
        super(mapView);
    }

    @Override
    public String toString() {
        return "marker at " + getPosition() + (addressText.isEmpty() ? "" : " \"" + addressText + "\"");
    }

    public void showInfo() {
        infoShown = true;
        mapView.invalidate();
    }
}
