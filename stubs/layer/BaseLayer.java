// Stand-in for Lottie BaseLayer: the animations a layer drives (null ones are skipped).
package layer;

import java.util.ArrayList;
import java.util.List;

import animation.BaseKeyframeAnimation;

public class BaseLayer {
    public final List<BaseKeyframeAnimation> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation animation) {
        if (animation != null) animations.add(animation);
    }
}
