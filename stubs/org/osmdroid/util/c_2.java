// Stand-in for osmdroid's GeoPoint under its obfuscated name: b longitude, c latitude, d altitude.
package org.osmdroid.util;

public class c_2 {
    public double b;
    public double c;
    public double d;

    public c_2() {
    }

    public c_2(double latitude, double longitude) {
        this.c = latitude;
        this.b = longitude;
    }

    @Override
    public String toString() {
        return c + "," + b + "," + d;
    }
}
