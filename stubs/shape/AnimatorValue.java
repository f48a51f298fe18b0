// Stand-in for Material's absolute corner size as the dialog builder makes it (renamed): a fixed radius.
package shape;

public final class AnimatorValue extends a5.a_2 {
    public AnimatorValue(float size) {
        super(size);
    }
}
