// Stand-in for osmdroid Overlay: something a MapView draws over its tiles.
package org.osmdroid.views.overlay;

import android.graphics.Canvas;

import org.osmdroid.views.MapView;

public abstract class Overlay {
    public void draw(Canvas canvas, MapView mapView) {
    }
}
