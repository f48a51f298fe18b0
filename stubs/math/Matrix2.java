// Stand-in for the Facebook ML tensor: a shape and its values, flat and row-major.
package math;

import shape.Shapes;

public final class Matrix2 {
    public int[] shape;
    public float[] data;
    public int size;

    public Matrix2(int[] shape) {
        this.shape = shape;
        this.size = Shapes.sizeOf(shape);
        this.data = new float[size];
    }
}
