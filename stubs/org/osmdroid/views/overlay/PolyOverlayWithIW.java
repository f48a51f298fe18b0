// Stand-in for osmdroid PolyOverlayWithIW: a line overlay base with its outline paint and points.
package org.osmdroid.views.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

import java.util.ArrayList;
import java.util.List;

public class PolyOverlayWithIW extends Overlay {
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<GeoPoint> points = new ArrayList<>();

    public PolyOverlayWithIW() {
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getOutlinePaint() {
        return outlinePaint;
    }

    public void setPoints(List<? extends GeoPoint> list) {
        points.clear();
        points.addAll(list);
    }

    @Override
    public String toString() {
        return "line of " + points.size() + " points";
    }

    public List<GeoPoint> getPoints() {
        return points;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView) {
        Projection p = mapView.getProjection();
        Path path = new Path();
        // Every point is projected and joined directly, without the screen clipping osmdroid
        // applies to long lines.
        for (int k = 0; k < points.size(); k++) {
            GeoPoint point = points.get(k);
            float x = p.getLongPixelXFromMercator(TileSystem.getMercatorXFromLongitude(point.getLongitude(), p.mMercatorMapSize, p.horizontalWrapEnabled), p.horizontalWrapEnabled);
            float y = p.getLongPixelYFromMercator(TileSystem.getMercatorYFromLatitude(point.getLatitude(), p.mMercatorMapSize, p.verticalWrapEnabled), p.verticalWrapEnabled);
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, outlinePaint);
    }
}
