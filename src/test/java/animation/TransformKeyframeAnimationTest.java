/*
 * Checks that TransformKeyframeAnimation folds static position, anchor, scale, rotation and skew
 * into one matrix, that auto-orient adds no rotation along +x, and which value callbacks the
 * transform accepts; each check maps points through getMatrix and compares coordinates.
 */
package animation;

import static org.junit.Assert.*;
import android.graphics.Matrix;
import android.graphics.PointF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import model.AnimatableValue;
import model.AnimatableTransform;
import property.LottieProperty;
import value.*;

@RunWith(RobolectricTestRunner.class)
public class TransformKeyframeAnimationTest {
    /**
     * Maps one point through the matrix and returns its new coordinates.
     */
    static float[] map(Matrix m, float x, float y) {
        float[] p = {x, y};
        m.mapPoints(p);
        return p;
    }

    @Test
    public void matrixFoldsPositionRotationSkewScaleAndAnchor() {
        AnimatableTransform data = new AnimatableTransform();
        // Each property holds a single keyframe, so its value is fixed.
        data.position = new AnimatableValue(new Keyframe(new PointF(10, 20)));
        data.anchorPoint = new AnimatableValue(new Keyframe(new PointF(1, 1)));
        data.scale = new AnimatableValue(new Keyframe(new ScaleXY(2, 3)));
        data.rotation = new AnimatableValue(new Keyframe(90f));
        TransformKeyframeAnimation transform = new TransformKeyframeAnimation(data);
        // (2,2) - anchor = (1,1), scaled (2,3), rotated 90 degrees (-3,2), moved by (10,20).
        assertArrayEquals(new float[]{7, 22}, map(transform.getMatrix(), 2, 2), 1e-4f);

        data.skew = new AnimatableValue(new Keyframe(45f));
        float[] skewed = map(new TransformKeyframeAnimation(data).getMatrix(), 1, 2);
        // (0,1) scaled to (0,3), skewed by tan(45) along x to (-3,3), rotated to (-3,-3), moved by (10,20).
        assertArrayEquals(new float[]{7, 17}, skewed, 1e-4f);
    }

    @Test
    public void callbacksReplaceOrSupplyAnimations() {
        AnimatableTransform data = new AnimatableTransform();
        // The position runs from (0,0) to (10,0), and auto-orient turns the layer along that path.
        data.position = new AnimatableValue(new Keyframe(new PointF(0, 0), new PointF(10, 0)));
        data.autoOrient = true;
        TransformKeyframeAnimation oriented = new TransformKeyframeAnimation(data);
        oriented.positionAnimation.setProgress(0.5f);
        // Moving along +x: no rotation, only the translation to (5,0).
        assertArrayEquals(new float[]{6, 1}, map(oriented.getMatrix(), 1, 1), 1e-3f);

        TransformKeyframeAnimation transform = new TransformKeyframeAnimation(new AnimatableTransform());
        // A position callback of (3, 4) is accepted, and so is a 45-degree skew, but a separate
        // x-position callback is refused.
        assertTrue(transform.applyValueCallback(new LottieValueCallback(new PointF(3, 4)), LottieProperty.TRANSFORM_POSITION));
        assertFalse(transform.applyValueCallback(new LottieValueCallback(1f), LottieProperty.TRANSFORM_POSITION_X));
        assertTrue(transform.applyValueCallback(new LottieValueCallback(45f), LottieProperty.TRANSFORM_SKEW));
        // (0,1) skewed by tan(45) becomes (-1,1), then the (3,4) position moves it to (2,5).
        assertArrayEquals(new float[]{2, 5}, map(transform.getMatrix(), 0, 1), 1e-4f);
    }
}
