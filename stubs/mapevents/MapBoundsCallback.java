// Stand-in for osmdroid MapListener: told when the map scrolls and when it zooms.
package mapevents;

public interface MapBoundsCallback {
    void updateMapBounds();

    void updateMapBoundsOnZoom();
}
