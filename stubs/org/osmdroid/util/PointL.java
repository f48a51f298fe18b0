// Stand-in for osmdroid PointL: a point in long coordinates.
package org.osmdroid.util;

public class PointL {
    public long x;
    public long y;
}
