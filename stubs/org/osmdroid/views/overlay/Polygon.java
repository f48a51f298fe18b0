// Stand-in for osmdroid Polygon: a filled outline of points (a zone circle) drawn over the map.
package org.osmdroid.views.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;

public class Polygon extends Overlay {
    public final LinearRing outline = new LinearRing();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean paintChanged;

    /**
     * The kind argument is ignored; only the stroke paint gets STROKE style, and the fill paint
     * keeps Paint's default FILL.
     */
    public Polygon(int kind) {
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public String toString() {
        return "zone outline of " + outline.points.size() + " points";
    }

    @Override
    public void draw(Canvas canvas, MapView mapView) {
        Projection p = mapView.getProjection();
        Path path = new Path();
        for (int k = 0; k < outline.points.size(); k++) {
            GeoPoint point = outline.points.get(k);
            float x = p.getLongPixelXFromMercator(TileSystem.getMercatorXFromLongitude(point.getLongitude(), p.mMercatorMapSize, p.horizontalWrapEnabled), p.horizontalWrapEnabled);
            float y = p.getLongPixelYFromMercator(TileSystem.getMercatorYFromLatitude(point.getLatitude(), p.mMercatorMapSize, p.verticalWrapEnabled), p.verticalWrapEnabled);
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }
}
