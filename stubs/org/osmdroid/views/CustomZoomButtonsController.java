// Stand-in for osmdroid's zoom buttons controller: only their visibility.
package org.osmdroid.views;

public class CustomZoomButtonsController {
    public int visibility;

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
