// Stand-in for osmdroid TileSystem (obfuscated): Web Mercator projection helpers.
package org.osmdroid.util;

public class t_2 {
    public static final double MAX_LATITUDE = 85.05112877980659;
    /** Tile size in pixels. */
    public static double a = 256;

    /** Longitude to X in [0,1]. */
    public static double h(double longitude, boolean wrap) {
        if (wrap) longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        return Math.min(1, Math.max(0, (longitude + 180) / 360));
    }

    /** Latitude to Y in [0,1]. */
    public static double i(double latitude, boolean wrap) {
        double s = Math.sin(Math.toRadians(Math.min(MAX_LATITUDE, Math.max(-MAX_LATITUDE, latitude))));
        return Math.min(1, Math.max(0, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)));
    }

    /** Clips a long to the int range. */
    public static int j(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    /** Longitude to mercator X for a map of mapSize pixels. */
    public static long e(double longitude, double mapSize, boolean wrap) {
        return Math.round(h(longitude, wrap) * mapSize);
    }

    /** Latitude to mercator Y for a map of mapSize pixels. */
    public static long f(double latitude, double mapSize, boolean wrap) {
        return Math.round(i(latitude, wrap) * mapSize);
    }
}
