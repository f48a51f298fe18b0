// Stand-in for Facebook ShimmerFrameLayout: a plain FrameLayout placeholder; b() starts and c() stops the shimmer.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public boolean shimmering;

    public ShimmerFrameLayout(Context context) { super(context); }
    public ShimmerFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    // startShimmer
    public void b() { shimmering = true; }
    // stopShimmer
    public void c() { shimmering = false; }
}
