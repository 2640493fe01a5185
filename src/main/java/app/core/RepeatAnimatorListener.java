/*
 * Drives the repeat cycle of a circular progress animation: each repeat finishes the ring's
 * current pass, makes its end state the next pass's start, and moves to the next color.
 */
package app.core;

import android.animation.Animator;

public final class RepeatAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable view;
    public final CircularProgressDrawable.Ring state;

    public RepeatAnimatorListener(CircularProgressDrawable view, CircularProgressDrawable.Ring state) {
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
        CircularProgressDrawable.Ring state = this.state;
        view.applyTransformation(1.0f, state, true);
        state.mStartingStartTrim = state.mStartTrim;
        state.mStartingEndTrim = state.mEndTrim;
        state.mStartingRotation = state.mRotation;
        // Wraps around the color list: with three colors, index 2 advances to 0; an empty list
        // makes the modulo throw ArithmeticException.
        state.setColorIndex((state.mColorIndex + 1) % state.mColors.length);
        // When finishing, the animation restarts at 1332 ms, the arrow is hidden, and the rotation
        // count is left unchanged.
        if (view.mFinishing) {
            view.mFinishing = false;
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
            if (state.mShowArrow) {
                state.mShowArrow = false;
                return;
            } else {
                return;
            }
        }
        view.mRotationCount += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.view.mRotationCount = 0.0f;
    }
}
