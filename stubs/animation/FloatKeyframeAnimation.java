// Stand-in for Lottie FloatKeyframeAnimation.
package animation;

import java.util.List;

/**
 * Unboxes getValue as a Float.
 */
public class FloatKeyframeAnimation extends BaseKeyframeAnimation {
    public FloatKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }
}
