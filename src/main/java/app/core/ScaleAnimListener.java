/*
 * Animator update listener that copies the current animated float onto both the X and the Y scale
 * of an icon view, so the icon scales uniformly.
 */
package app.core;

import android.animation.ValueAnimator;

public final class ScaleAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.textfield.a field;

    public ScaleAnimListener(com.google.android.material.textfield.a delegate) {
        this.field = delegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Object animatedValue = animator.getAnimatedValue();
        // Requires the animator to produce Float values. Any other value type throws
        // ClassCastException.
        Float boxed = (Float) animatedValue;
        float scale = boxed;
        IconDelegate delegate = this.field;
        delegate.iconView.setScaleX(scale);
        delegate.iconView.setScaleY(scale);
    }
}
