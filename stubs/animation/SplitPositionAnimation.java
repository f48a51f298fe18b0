// Stand-in for Lottie SplitDimensionPathKeyframeAnimation: a position from separate x and y animations.
package animation;

import android.graphics.PointF;

import java.util.Collections;

import value.ConnectionCallbackHolder;

public final class SplitPositionAnimation extends BaseKeyframeAnimation {
    public final ListKeyframeAnimation xAnimation;
    public final ListKeyframeAnimation yAnimation;
    public ConnectionCallbackHolder xValueCallback;
    public ConnectionCallbackHolder yValueCallback;

    public SplitPositionAnimation(ListKeyframeAnimation xAnimation, ListKeyframeAnimation yAnimation) {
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
