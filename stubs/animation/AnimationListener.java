// Stand-in for Lottie BaseKeyframeAnimation.AnimationListener.
package animation;

public interface AnimationListener {
    void onValueChanged();
}
