// Stand-in for osmdroid MapView: a plain view holding centre, zoom, overlays and a controller; it draws no tiles.
package org.osmdroid.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final TileSystem TILE_SYSTEM = new TileSystem();
    private boolean horizontalMapRepetitionEnabled = true;
    private boolean verticalMapRepetitionEnabled = false;
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller;
    private GeoPoint center = new GeoPoint(0, 0);
    private double zoom;
    private double minZoom = 0;
    private double maxZoom = 19;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        controller = new MapController(this);
    }

    public static TileSystem getTileSystem() {
        return TILE_SYSTEM;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapController getController() {
        return controller;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getZoomLevelDouble() {
        return zoom;
    }

    public double setZoom(double level) {
        zoom = Math.max(minZoom, Math.min(maxZoom, level));
        invalidate();
        for (mapevents.MapBoundsCallback listener : mapListeners) listener.updateMapBoundsOnZoom();
        return zoom;
    }

    private final List<mapevents.MapBoundsCallback> mapListeners = new ArrayList<>();
    private final CustomZoomButtonsController zoomController = new CustomZoomButtonsController();
    public tilesources.TileSource tileSource;
    public boolean multiTouch;

    public void setTileSource(tilesources.TileSource source) {
        tileSource = source;
    }

    public void setMultiTouchControls(boolean on) {
        multiTouch = on;
    }

    public CustomZoomButtonsController getZoomController() {
        return zoomController;
    }

    /**
     * Returns the same plain overlay list as getOverlays, whereas osmdroid returns an
     * OverlayManager here.
     */
    public List<Overlay> getOverlayManager() {
        return overlays;
    }

    public void addMapListener(mapevents.MapBoundsCallback listener) {
        mapListeners.add(listener);
    }

    /** The visible area: the centre give or take half the view at this zoom (256 px tiles). */
    public BoundingBox getBoundingBox() {
        // Latitude uses the same linear degrees per pixel as longitude, while osmdroid derives the
        // box from the projection's Mercator corners.
        double degreesPerPixel = 360.0 / (256 * Math.pow(2, zoom));
        double halfLon = getWidth() * degreesPerPixel / 2, halfLat = getHeight() * degreesPerPixel / 2;
        return new BoundingBox(center.getLatitude() + halfLat, center.getLongitude() + halfLon,
                center.getLatitude() - halfLat, center.getLongitude() - halfLon);
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public void setExpectedCenter(GeoPoint point) {
        center = point;
        invalidate();
        for (mapevents.MapBoundsCallback listener : mapListeners) listener.updateMapBounds();
    }

    /**
     * Always 0, unlike osmdroid, which returns the angle set through setMapOrientation.
     */
    public float getMapOrientation() {
        return 0f;
    }

    public int getMapCenterOffsetX() {
        return 0;
    }

    public int getMapCenterOffsetY() {
        return 0;
    }

    public boolean isHorizontalMapRepetitionEnabled() {
        return horizontalMapRepetitionEnabled;
    }

    public boolean isVerticalMapRepetitionEnabled() {
        return verticalMapRepetitionEnabled;
    }

    public Projection getProjection() {
        // Scroll and orientation are passed as zero, whereas osmdroid passes the view's current
        // scroll and rotation.
        return new Projection(zoom, new Rect(0, 0, getWidth(), getHeight()), center, 0L, 0L, 0f,
                horizontalMapRepetitionEnabled, verticalMapRepetitionEnabled, TILE_SYSTEM, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this);
        }
    }
}
