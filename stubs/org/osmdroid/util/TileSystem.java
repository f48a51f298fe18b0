// Stand-in for osmdroid TileSystem: Web Mercator projection helpers.
package org.osmdroid.util;

public class TileSystem {
    public static final double MaxLatitude = 85.05112877980659;
    private static int tileSize = 256;

    /** Tile size in pixels. */
    public static int getTileSize() {
        return tileSize;
    }

    /** Longitude to X in [0,1]. */
    public static double getX01FromLongitude(double longitude, boolean wrapEnabled) {
        if (wrapEnabled) longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        return Math.min(1, Math.max(0, (longitude + 180) / 360));
    }

    /** Latitude to Y in [0,1]. */
    public static double getY01FromLatitude(double latitude, boolean wrapEnabled) {
        double s = Math.sin(Math.toRadians(Math.min(MaxLatitude, Math.max(-MaxLatitude, latitude))));
        return Math.min(1, Math.max(0, 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)));
    }

    /** Clips a long to the int range. */
    public static int truncateToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }

    /** Longitude to mercator X for a map of mapSize pixels. */
    public static long getMercatorXFromLongitude(double longitude, double mapSize, boolean wrapEnabled) {
        return Math.round(getX01FromLongitude(longitude, wrapEnabled) * mapSize);
    }

    /** Latitude to mercator Y for a map of mapSize pixels. */
    public static long getMercatorYFromLatitude(double latitude, double mapSize, boolean wrapEnabled) {
        return Math.round(getY01FromLatitude(latitude, wrapEnabled) * mapSize);
    }
}
