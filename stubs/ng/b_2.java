// Stand-in for OSMBonusPack's Road (obfuscated): h holds the road's shape points.
package ng;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

public class b_2 {
    public ArrayList<GeoPoint> h = new ArrayList<>();
}
