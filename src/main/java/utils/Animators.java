package utils;

/** The detail screen's animations of a sound's picture and of pressed views. */
public final class Animators {
    // A short wiggle of the sound's picture while its preview starts.
    public static android.animation.Animator buildIconAnimator(android.widget.ImageView view) {
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(view, "rotation", 0f, -15f, 15f, -8f, 8f, 0f);
        animator.setDuration(600L);
        return animator;
    }

    // A press bounce: the view shrinks a little and springs back.
    public static android.animation.Animator buildViewAnimator(android.view.View view) {
        android.animation.AnimatorSet set = new android.animation.AnimatorSet();
        set.playTogether(android.animation.ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1f),
                android.animation.ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f));
        set.setDuration(300L);
        return set;
    }
}
