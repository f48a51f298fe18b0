// Stand-in for osmdroid Polyline: a line overlay.
package org.osmdroid.views.overlay;

public class Polyline extends PolyOverlayWithIW {
    public Polyline(int kind) {
    }
}
