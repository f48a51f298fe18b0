// Stand-in for Lottie BaseKeyframeAnimation: keyframes share the progress evenly, linear values unless a value callback is set.
package animation;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import value.LottieValueCallback;
import value.Keyframe;
import value.ScaleXY;

public class BaseKeyframeAnimation {
    public final List keyframes;
    public final List<AnimationListener> listeners = new ArrayList<>();
    public float progress;
    public LottieValueCallback valueCallback;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValueCallback(LottieValueCallback callback) {
        valueCallback = callback;
    }

    public void setProgress(float progress) {
        progress = Math.max(0f, Math.min(1f, progress));
        if (progress == this.progress) return;
        this.progress = progress;
        onValueChanged();
    }

    public void onValueChanged() {
        for (AnimationListener listener : listeners) listener.onValueChanged();
    }

    public float getIntrinsicProgress() {
        return progress;
    }

    public Object getValue() {
        int n = keyframes.size();
        // Keyframes share the progress evenly and are interpolated linearly here, whereas Lottie
        // uses each keyframe's frame range and interpolator; with 4 keyframes, progress 0.6 gives
        // index 2 and local 0.4.
        int index = Math.min(n - 1, (int) (progress * n));
        Keyframe keyframe = (Keyframe) keyframes.get(index);
        float local = n == 1 ? progress : progress * n - index;
        if (valueCallback != null) {
            return valueCallback.computeValue(index, index + 1, keyframe.startValue, keyframe.endValue, local, local, progress);
        }
        return value(keyframe, local);
    }

    public Object value(Keyframe keyframe, float p) {
        Object a = keyframe.startValue, b = keyframe.endValue;
        if (a instanceof Float) return (Float) a + ((Float) b - (Float) a) * p;
        if (a instanceof Integer) return Math.round((Integer) a + ((Integer) b - (Integer) a) * p);
        if (a instanceof PointF) {
            PointF s = (PointF) a, e = (PointF) b;
            return new PointF(s.x + (e.x - s.x) * p, s.y + (e.y - s.y) * p);
        }
        if (a instanceof ScaleXY) {
            ScaleXY s = (ScaleXY) a, e = (ScaleXY) b;
            return new ScaleXY(s.scaleX + (e.scaleX - s.scaleX) * p, s.scaleY + (e.scaleY - s.scaleY) * p);
        }
        return p < 1f ? a : b;
    }
}
