// Stand-in for Facebook's on-device ML tensor: a shape and its float data.
package model;

public class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) size *= dimension;
        data = new float[size];
    }
}
