// Stand-in for Material's absolute corner size as the dialog builder makes it (renamed): a fixed radius.
package shape;

public final class AnimatorValue extends com.google.android.material.shape.AbsoluteCornerSize {
    public AnimatorValue(float size) {
        super(size);
    }
}
