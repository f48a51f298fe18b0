// Stand-in for Facebook ShimmerFrameLayout: a plain FrameLayout placeholder that starts and stops its shimmer.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public boolean shimmering;

    public ShimmerFrameLayout(Context context) { super(context); }
    public ShimmerFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void startShimmer() { shimmering = true; }
    public void stopShimmer() { shimmering = false; }
}
