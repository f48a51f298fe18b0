// Stand-in for osmdroid Projection (obfuscated): mercator pixels of a map at one zoom and centre on one screen.
package vg;

import android.graphics.Rect;

import org.osmdroid.util.c_2;
import org.osmdroid.util.t_2;

public class l_2 {
    /** Mercator map size in pixels; horizontal and vertical wrap. */
    public final double n;
    public final boolean l;
    public final boolean m;
    private long offsetX;
    private long offsetY;

    public l_2(double zoom, Rect screen, c_2 center, long scrollX, long scrollY, float orientation,
               boolean horizontalWrap, boolean verticalWrap, t_2 tileSystem, int centerOffsetX, int centerOffsetY) {
        n = t_2.a * Math.pow(2, zoom);
        l = horizontalWrap;
        m = verticalWrap;
        offsetX = screen.centerX() + centerOffsetX - scrollX - t_2.e(center.b, n, l);
        offsetY = screen.centerY() + centerOffsetY - scrollY - t_2.f(center.c, n, m);
    }

    /** Mercator X to screen X. */
    public long g(long mercatorX, boolean wrap) {
        return mercatorX + offsetX;
    }

    /** Mercator Y to screen Y. */
    public long h(long mercatorY, boolean wrap) {
        return mercatorY + offsetY;
    }

    /** Shifts the map on screen by the given pixels. */
    public void b(long dx, long dy) {
        offsetX += dx;
        offsetY += dy;
    }

    /** The point under screen pixel (x, y), written into reuse. */
    public c_2 d(int x, int y, c_2 reuse, boolean forceWrap) {
        c_2 point = reuse != null ? reuse : new c_2();
        point.b = (x - offsetX) / n * 360 - 180;
        double y01 = (y - offsetY) / n;
        point.c = 90 - 360 * Math.atan(Math.exp((y01 - 0.5) * 2 * Math.PI)) / Math.PI;
        return point;
    }
}
