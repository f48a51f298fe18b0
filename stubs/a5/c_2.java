// Stand-in for Material CornerSize (obfuscated c_2): the corner radius for given bounds.
package a5;

import android.graphics.RectF;

public interface c_2 {
    float a(RectF bounds);
}
