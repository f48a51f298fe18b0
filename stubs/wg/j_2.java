// Stand-in for osmdroid's line overlay base (obfuscated): f outline paint, f(List) points.
package wg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.osmdroid.util.c_2;
import org.osmdroid.util.t_2;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class j_2 extends Overlay {
    public final Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<c_2> points = new ArrayList<>();

    public j_2() {
        f.setStyle(Paint.Style.STROKE);
    }

    /** Sets the points. */
    public void f(List<? extends c_2> list) {
        points.clear();
        points.addAll(list);
    }

    @Override
    public String toString() {
        return "line of " + points.size() + " points";
    }

    public List<c_2> getPoints() {
        return points;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView) {
        vg.l_2 p = mapView.getProjection();
        Path path = new Path();
        for (int k = 0; k < points.size(); k++) {
            c_2 point = points.get(k);
            float x = p.g(t_2.e(point.b, p.n, p.l), p.l), y = p.h(t_2.f(point.c, p.n, p.m), p.m);
            if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, f);
    }
}
