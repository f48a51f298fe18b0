// Stand-in for Material CarouselLayoutManager: r0() marks its keylines for recalculation.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public boolean keylinesDirty;

    public void r0() {
        keylinesDirty = true;
    }
}
