// Stand-in for Lottie LottieValueCallback: gives a fixed value unless a subclass computes one.
package value;

public class LottieValueCallback {
    public Object value;

    public LottieValueCallback(Object value) {
        this.value = value;
    }

    public Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue,
                               float linearProgress, float interpolatedProgress, float overallProgress) {
        return value;
    }
}
