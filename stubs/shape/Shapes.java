// Stand-in for the Facebook ML tensor shape helper.
package shape;

public final class Shapes {
    public static int sizeOf(int[] shape) {
        int size = 1;
        for (int d : shape) size *= d;
        return size;
    }
}
