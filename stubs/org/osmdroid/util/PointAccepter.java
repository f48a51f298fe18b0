// Stand-in for osmdroid PointAccepter: receives a polyline's points between init and end.
package org.osmdroid.util;

public interface PointAccepter {
    void init();

    void add(long x, long y);

    void end();
}
