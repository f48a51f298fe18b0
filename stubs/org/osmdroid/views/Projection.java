// Stand-in for osmdroid Projection: mercator pixels of a map at one zoom and centre on one screen.
package org.osmdroid.views;

import android.graphics.Rect;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;

public class Projection {
    /** Mercator map size in pixels; horizontal and vertical wrap. */
    public final double mMercatorMapSize;
    public final boolean horizontalWrapEnabled;
    public final boolean verticalWrapEnabled;
    private long offsetX;
    private long offsetY;

    public Projection(double zoom, Rect screen, GeoPoint center, long scrollX, long scrollY, float orientation,
               boolean horizontalWrap, boolean verticalWrap, TileSystem tileSystem, int centerOffsetX, int centerOffsetY) {
        mMercatorMapSize = TileSystem.getTileSize() * Math.pow(2, zoom);
        horizontalWrapEnabled = horizontalWrap;
        verticalWrapEnabled = verticalWrap;
        offsetX = screen.centerX() + centerOffsetX - scrollX - TileSystem.getMercatorXFromLongitude(center.getLongitude(), mMercatorMapSize, horizontalWrapEnabled);
        offsetY = screen.centerY() + centerOffsetY - scrollY - TileSystem.getMercatorYFromLatitude(center.getLatitude(), mMercatorMapSize, verticalWrapEnabled);
    }

    /** Mercator X to screen X. */
    public long getLongPixelXFromMercator(long mercatorX, boolean closer) {
        return mercatorX + offsetX;
    }

    /** Mercator Y to screen Y. */
    public long getLongPixelYFromMercator(long mercatorY, boolean closer) {
        return mercatorY + offsetY;
    }

    /** Shifts the map on screen by the given pixels. */
    public void adjustOffsets(long deltaX, long deltaY) {
        offsetX += deltaX;
        offsetY += deltaY;
    }

    /** The point under screen pixel (x, y), written into reuse. */
    public GeoPoint fromPixels(int x, int y, GeoPoint reuse, boolean forceWrap) {
        GeoPoint point = reuse != null ? reuse : new GeoPoint();
        point.setLongitude((x - offsetX) / mMercatorMapSize * 360 - 180);
        double y01 = (y - offsetY) / mMercatorMapSize;
        point.setLatitude(90 - 360 * Math.atan(Math.exp((y01 - 0.5) * 2 * Math.PI)) / Math.PI);
        return point;
    }
}
