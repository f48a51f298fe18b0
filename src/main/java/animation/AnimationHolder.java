package animation;

import android.animation.Animator;

/** Holds the animator a screen plays next; start() cancels the one it started before. */
public final class AnimationHolder {
    public Animator animator;
    private Animator running;

    public void start() {
        if (running != null && running != animator) running.cancel();
        running = animator;
        if (animator != null) animator.start();
    }
}
