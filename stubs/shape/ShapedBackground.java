// Stand-in for Material MaterialShapeDrawable: fills its bounds in the fill colour, corners rounded by the shape model.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import telemetry.ShapeAppearanceModelBuilder;

public class ShapedBackground extends Drawable {
    public static final class State {
        public ShapeAppearanceModel shapeModel;
        public ColorStateList fillColor;
        public float elevation;
        public Context context;
    }

    public final State drawableState = new State();
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Material reads the shape appearance from the attributes and style, but this stub ignores all
     * four arguments and starts from a default builder model.
     */
    public ShapedBackground(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        drawableState.shapeModel = new ShapeAppearanceModelBuilder(1).build();
    }

    // initializeElevationOverlay
    public void initialize(Context context) {
        drawableState.context = context;
    }

    public void setFillColor(ColorStateList color) {
        drawableState.fillColor = color;
        invalidateSelf();
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        drawableState.shapeModel = model;
        invalidateSelf();
    }

    /**
     * Elevation is only stored here, and draw never uses it; Material's drawable uses it for the
     * elevation overlay colour.
     */
    public void setElevation(float elevation) {
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    // Corner radii in Path order: top-left, top-right, bottom-right, bottom-left, two values each.
    public float[] cornerRadii(RectF bounds) {
        ShapeAppearanceModel m = drawableState.shapeModel;
        float[] radii = new float[8];
        CornerSize[] sizes = {m.topLeftCornerSize, m.topRightCornerSize, m.bottomRightCornerSize, m.bottomLeftCornerSize};
        for (int i = 0; i < 4; i++) radii[2 * i] = radii[2 * i + 1] = sizes[i] == null ? 0 : sizes[i].getCornerSize(bounds);
        return radii;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        Path path = new Path();
        path.addRoundRect(bounds, cornerRadii(bounds), Path.Direction.CW);
        ColorStateList fill = drawableState.fillColor;
        paint.setColor(fill == null ? 0 : fill.getColorForState(getState(), fill.getDefaultColor()));
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
