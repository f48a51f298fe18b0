// Stand-in for Lottie's animatable model values: keyframes that build a keyframe animation (Float ones a float animation).
package model;

import java.util.Arrays;
import java.util.List;

import animation.BaseKeyframeAnimation;
import animation.FloatKeyframeAnimation;
import value.Keyframe;

public final class AnimatableValue {
    public final List keyframes;

    public AnimatableValue(Keyframe... keyframes) {
        this.keyframes = Arrays.asList(keyframes);
    }

    public BaseKeyframeAnimation createAnimation() {
        boolean isFloat = ((Keyframe) keyframes.get(0)).startValue instanceof Float;
        return isFloat ? new FloatKeyframeAnimation(keyframes) : new BaseKeyframeAnimation(keyframes);
    }
}
