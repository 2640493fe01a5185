/*
 * Drives the repeat cycle of a CircularProgressDrawable ring animation. On each repeat it settles
 * the frame, saves the ring's trims and rotation as the next cycle's start values, and moves to
 * the next color. It then either restarts the animator or advances the base rotation by one. A
 * fresh start resets that rotation to zero.
 */
package app.core;

import android.animation.Animator;

public final class RepeatAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable view;
    public final CircularProgressDrawable.RingState state;

    public RepeatAnimatorListener(CircularProgressDrawable view, CircularProgressDrawable.RingState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        CircularProgressDrawable view = this.view;
        CircularProgressDrawable.RingState state = this.state;
        // Applying at 1.0 first settles the ring at its end values, which the next three lines
        // copy into the prev fields as the next cycle's start.
        view.applyTransformation(1.0f, state, true);
        state.startTrimPrev = state.startTrim;
        state.endTrimPrev = state.endTrim;
        state.rotationPrev = state.rotation;
        // The color index wraps around. An empty colors array throws ArithmeticException here.
        state.setColorIndex((state.colorIndex + 1) % state.colors.length);
        // A pending restart takes this branch and returns early, so baseRotation is not advanced
        // on that repeat. showArrow is cleared if it was set, and the animator restarts with a
        // 1332 ms duration.
        if (view.restarting) {
            view.restarting = false;
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
            if (state.showArrow) {
                state.showArrow = false;
                return;
            } else {
                return;
            }
        }
        view.baseRotation += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.view.baseRotation = 0.0f;
    }
}
