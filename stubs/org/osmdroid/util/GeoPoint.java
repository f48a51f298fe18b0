// Stand-in for osmdroid GeoPoint: the same point as c_2, under the name the app's code uses, with its accessors.
package org.osmdroid.util;

public class GeoPoint extends c_2 {
    public GeoPoint() {
    }

    public GeoPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public double getLatitude() {
        return c;
    }

    public void setLatitude(double latitude) {
        c = latitude;
    }

    public double getLongitude() {
        return b;
    }

    public void setLongitude(double longitude) {
        b = longitude;
    }

    public double getAltitude() {
        return d;
    }

    public void setAltitude(double altitude) {
        d = altitude;
    }
}
