// Stand-in for osmdroid BoundingBox under its plain name: the same box as a_2.
package org.osmdroid.util;

public class BoundingBox extends a_2 {
}
