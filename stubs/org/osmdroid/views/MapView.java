// Stand-in for osmdroid MapView: a plain view holding centre, zoom, overlays and a controller; it draws no tiles.
package org.osmdroid.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.c_2;
import org.osmdroid.util.t_2;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

import mapcontrol.MapAnimController;

public class MapView extends FrameLayout {
    private static final t_2 TILE_SYSTEM = new t_2();
    /** Horizontal and vertical map repetition. */
    public boolean K = true;
    public boolean L = false;
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapAnimController controller;
    private c_2 center = new GeoPoint(0, 0);
    private double zoom;
    private double minZoom = 0;
    private double maxZoom = 19;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        controller = new MapAnimController(this);
    }

    public static t_2 getTileSystem() {
        return TILE_SYSTEM;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapAnimController getController() {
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

    /** Sets the zoom level. */
    public double d(double level) {
        return setZoom(level);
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

    public List<Overlay> getOverlayManager() {
        return overlays;
    }

    public void addMapListener(mapevents.MapBoundsCallback listener) {
        mapListeners.add(listener);
    }

    /** The visible area: the centre give or take half the view at this zoom (256 px tiles). */
    public org.osmdroid.util.BoundingBox getBoundingBox() {
        double degreesPerPixel = 360.0 / (256 * Math.pow(2, zoom));
        double halfLon = getWidth() * degreesPerPixel / 2, halfLat = getHeight() * degreesPerPixel / 2;
        org.osmdroid.util.BoundingBox box = new org.osmdroid.util.BoundingBox();
        box.b = center.c + halfLat;
        box.c = center.c - halfLat;
        box.d = center.b + halfLon;
        box.f = center.b - halfLon;
        return box;
    }

    public c_2 getMapCenter() {
        return center;
    }

    public void setExpectedCenter(c_2 point) {
        center = point;
        invalidate();
        for (mapevents.MapBoundsCallback listener : mapListeners) listener.updateMapBounds();
    }

    public float getMapOrientation() {
        return 0f;
    }

    public int getMapCenterOffsetX() {
        return 0;
    }

    public int getMapCenterOffsetY() {
        return 0;
    }

    public vg.l_2 getProjection() {
        return new vg.l_2(zoom, new Rect(0, 0, getWidth(), getHeight()), center, 0L, 0L, 0f, K, L, TILE_SYSTEM, 0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this);
        }
    }
}
