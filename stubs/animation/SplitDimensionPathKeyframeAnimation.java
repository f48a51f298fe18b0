// Stand-in for Lottie SplitDimensionPathKeyframeAnimation: a position from separate x and y animations.
package animation;

import android.graphics.PointF;

import java.util.Collections;

import value.LottieValueCallback;

/**
 * Callbacks get frames 0 and 1 and the current value as start and end; each getValue allocates a
 * new PointF.
 */
public final class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation {
    public final FloatKeyframeAnimation xAnimation;
    public final FloatKeyframeAnimation yAnimation;
    public LottieValueCallback xValueCallback;
    public LottieValueCallback yValueCallback;

    public SplitDimensionPathKeyframeAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        super.setProgress(progress);
    }

    @Override
    public Object getValue() {
        float x = xAnimation.getFloatValue(), y = yAnimation.getFloatValue();
        if (xValueCallback != null) x = (Float) xValueCallback.computeValue(0f, 1f, x, x, progress, progress, progress);
        if (yValueCallback != null) y = (Float) yValueCallback.computeValue(0f, 1f, y, y, progress, progress, progress);
        return new PointF(x, y);
    }
}
