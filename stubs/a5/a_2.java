// Stand-in for Material AbsoluteCornerSize (obfuscated a_2).
package a5;

import android.graphics.RectF;

public class a_2 implements c_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }

    @Override
    public float a(RectF bounds) {
        return size;
    }
}
