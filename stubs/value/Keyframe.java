// Stand-in for Lottie Keyframe: a start and end value (equal for a static keyframe).
package value;

public final class Keyframe {
    public final Object startValue;
    public final Object endValue;

    public Keyframe(Object value) {
        this(value, value);
    }

    public Keyframe(Object startValue, Object endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
