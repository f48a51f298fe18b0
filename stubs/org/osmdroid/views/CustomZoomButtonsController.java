// Stand-in for osmdroid's zoom buttons controller: only their visibility (c).
package org.osmdroid.views;

public class CustomZoomButtonsController {
    public int visibility;

    public void c(int visibility) {
        this.visibility = visibility;
    }
}
