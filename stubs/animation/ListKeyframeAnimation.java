// Stand-in for Lottie FloatKeyframeAnimation.
package animation;

import java.util.List;

public class ListKeyframeAnimation extends BaseKeyframeAnimation {
    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }
}
