// Stand-in for osmdroid Marker (obfuscated): an icon at a point; d icon, f/g anchor.
package wg;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import org.osmdroid.util.c_2;
import org.osmdroid.util.t_2;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Overlay;

public class f extends Overlay {
    public Drawable d;
    public float f = 0.5f;
    public float g = 0.5f;
    private c_2 position = new c_2();

    public f(MapView mapView) {
    }

    /** Sets the position. */
    public void i(c_2 point) {
        position = point;
    }

    public c_2 getPosition() {
        return position;
    }

    /** Sets the default icon. */
    public void h() {
        ShapeDrawable icon = new ShapeDrawable(new OvalShape());
        icon.getPaint().setColor(Color.RED);
        icon.setIntrinsicWidth(48);
        icon.setIntrinsicHeight(48);
        d = icon;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView) {
        if (d == null || position == null) return;
        vg.l_2 p = mapView.getProjection();
        int x = t_2.j(p.g(t_2.e(position.b, p.n, p.l), p.l));
        int y = t_2.j(p.h(t_2.f(position.c, p.n, p.m), p.m));
        int w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        d.setBounds(x - (int) (w * f), y - (int) (h * g), x - (int) (w * f) + w, y - (int) (h * g) + h);
        d.draw(canvas);
    }
}
