package animation;

import static org.junit.Assert.*;
import android.graphics.Matrix;
import android.graphics.PointF;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import model.AnimatableValue;
import model.AnimationData;
import property.AnimationProperty;
import value.*;

@RunWith(RobolectricTestRunner.class)
public class AnimatableTransformTest {
    static float[] map(Matrix m, float x, float y) {
        float[] p = {x, y};
        m.mapPoints(p);
        return p;
    }

    @Test
    public void matrixFoldsPositionRotationSkewScaleAndAnchor() {
        AnimationData data = new AnimationData();
        data.position = new AnimatableValue(new Keyframe(new PointF(10, 20)));
        data.anchorPoint = new AnimatableValue(new Keyframe(new PointF(1, 1)));
        data.scale = new AnimatableValue(new Keyframe(new ScaleXY(2, 3)));
        data.rotation = new AnimatableValue(new Keyframe(90f));
        AnimatableTransform transform = new AnimatableTransform(data);
        // (2,2) - anchor = (1,1), scaled (2,3), rotated 90 degrees (-3,2), moved by (10,20).
        assertArrayEquals(new float[]{7, 22}, map(transform.getMatrix(), 2, 2), 1e-4f);

        data.skew = new AnimatableValue(new Keyframe(45f));
        float[] skewed = map(new AnimatableTransform(data).getMatrix(), 1, 2);
        // (0,1) scaled to (0,3), skewed by tan(45) along x to (-3,3), rotated to (-3,-3), moved by (10,20).
        assertArrayEquals(new float[]{7, 17}, skewed, 1e-4f);
    }

    @Test
    public void callbacksReplaceOrSupplyAnimations() {
        AnimationData data = new AnimationData();
        data.position = new AnimatableValue(new Keyframe(new PointF(0, 0), new PointF(10, 0)));
        data.autoOrient = true;
        AnimatableTransform oriented = new AnimatableTransform(data);
        oriented.positionAnimation.setProgress(0.5f);
        // Moving along +x: no rotation, only the translation to (5,0).
        assertArrayEquals(new float[]{6, 1}, map(oriented.getMatrix(), 1, 1), 1e-3f);

        AnimatableTransform transform = new AnimatableTransform(new AnimationData());
        assertTrue(transform.applyValueCallback(new ConnectionCallbackHolder(new PointF(3, 4)), AnimationProperty.TRANSFORM_POSITION));
        assertFalse(transform.applyValueCallback(new ConnectionCallbackHolder(1f), AnimationProperty.TRANSFORM_POSITION_X));
        assertTrue(transform.applyValueCallback(new ConnectionCallbackHolder(45f), AnimationProperty.TRANSFORM_SKEW));
        assertArrayEquals(new float[]{2, 5}, map(transform.getMatrix(), 0, 1), 1e-4f);
    }
}
