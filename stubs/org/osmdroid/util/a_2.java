// Stand-in for osmdroid BoundingBox (obfuscated): b north, c south, d east, f west.
package org.osmdroid.util;

import java.util.List;

public class a_2 {
    public double b;
    public double c;
    public double d;
    public double f;

    /** The smallest box holding every non-null point. */
    public static a_2 a(List<? extends c_2> points) {
        a_2 box = new a_2();
        box.b = -90; box.c = 90; box.d = -180; box.f = 180;
        for (c_2 p : points) {
            if (p == null) continue;
            box.b = Math.max(box.b, p.c);
            box.c = Math.min(box.c, p.c);
            box.d = Math.max(box.d, p.b);
            box.f = Math.min(box.f, p.b);
        }
        return box;
    }

    /** Centre latitude. */
    public double c() {
        return (b + c) / 2;
    }

    /** Centre longitude. */
    public double d() {
        return (d + f) / 2;
    }
}
