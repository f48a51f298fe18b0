// Stand-in for Material's AbsoluteCornerSize as the dialog builder makes it: a fixed radius.
package shape;

public final class AbsoluteCornerSize extends a5.a_2 {
    public AbsoluteCornerSize(float size) {
        super(size);
    }
}
