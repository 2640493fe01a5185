/*
 * Animator update listener that takes each frame's animated value as a Float and applies it to
 * both the X and Y scale of the delegate's end icon. The cast requires an animator that produces
 * Float values.
 */
package app.core;

import android.animation.ValueAnimator;

public final class ScaleAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconDelegate field;

    public ScaleAnimListener(EndIconDelegate delegate) {
        this.field = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        EndIconDelegate delegate = this.field;
        delegate.endIconView.setScaleX(scale);
        delegate.endIconView.setScaleY(scale);
    }
}
