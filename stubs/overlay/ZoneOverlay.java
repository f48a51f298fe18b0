// Stand-in for osmdroid Polygon: a filled outline of points (a zone circle) drawn over the map.
package overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.t_2;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;

public class ZoneOverlay extends Overlay {
    public final Ring outline = new Ring();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean paintChanged;

    public ZoneOverlay(int kind) {
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public String toString() {
        return "zone outline of " + outline.points.size() + " points";
    }

    public static final class Ring {
        public final ArrayList<GeoPoint> points = new ArrayList<>();

        public void addPoint(GeoPoint point) {
            points.add(point);
        }
    }

    @Override
    public void draw(Canvas canvas, MapView mapView) {
        vg.l_2 p = mapView.getProjection();
        Path path = new Path();
        for (int k = 0; k < outline.points.size(); k++) {
            GeoPoint point = outline.points.get(k);
            float x = p.g(t_2.e(point.b, p.n, p.l), p.l), y = p.h(t_2.f(point.c, p.n, p.m), p.m);
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }
}
