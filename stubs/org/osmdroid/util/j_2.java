// Stand-in for an osmdroid object used as the tile queue's lock.
package org.osmdroid.util;

public class j_2 {
}
