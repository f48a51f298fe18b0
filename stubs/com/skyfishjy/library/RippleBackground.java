// Stand-in for skyfishjy RippleBackground: circles that grow and fade.
package com.skyfishjy.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import ripple.RippleCircleView;

/**
 * Ignores the XML attributes that skyfishjy reads: four fixed-color circles scale from 0 to 1 and
 * fade over 3000 ms, 750 ms apart, and nothing here starts the set.
 */
public class RippleBackground extends RelativeLayout {
    public boolean animationRunning;
    public final AnimatorSet animatorSet = new AnimatorSet();
    public final ArrayList<RippleCircleView> rippleViewList = new ArrayList<>();

    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            RippleCircleView circle = new RippleCircleView(context, 0x33FF0000);
            addView(circle, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rippleViewList.add(circle);
            for (String property : new String[]{"scaleX", "scaleY", "alpha"}) {
                ObjectAnimator animator = property.equals("alpha") ? ObjectAnimator.ofFloat(circle, property, 1f, 0f)
                        : ObjectAnimator.ofFloat(circle, property, 0f, 1f);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(i * 750L);
                animator.setDuration(3000L);
                animators.add(animator);
            }
        }
        animatorSet.playTogether(animators);
    }
}
