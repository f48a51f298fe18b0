// Stand-in for osmdroid GeoPoint: the same point as c_2, under the name the app's Java code imports.
package org.osmdroid.util;

public class GeoPoint extends c_2 {
    public GeoPoint() {
    }

    public GeoPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
