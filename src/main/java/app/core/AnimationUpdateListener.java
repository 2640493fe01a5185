/*
 * Relays each ValueAnimator frame to an InitialAnimationView, calling setInitialAnimationProgress
 * with the animated value and the offset fixed at construction.
 */
package app.core;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final InitialAnimationView target;

    public AnimationUpdateListener(InitialAnimationView initialAnimationView, float offset) {
        this.target = initialAnimationView;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast to Float means the animator must emit float values; any other value type throws
        // ClassCastException here.
        this.target.setInitialAnimationProgress(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.offset);
    }
}
