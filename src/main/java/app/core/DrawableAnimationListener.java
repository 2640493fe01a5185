/*
 * Drives a RingProgressDrawable from a ValueAnimator: each frame's float updates the ring colour
 * for the held RingState, applies the transformation at that value, then asks for a redraw.
 */
package app.core;

import android.animation.ValueAnimator;

public final class DrawableAnimationListener
    implements ValueAnimator.AnimatorUpdateListener {

  public final RingProgressDrawable drawable;
  public final RingProgressDrawable.RingState animState;

  public DrawableAnimationListener(
      RingProgressDrawable drawable, RingProgressDrawable.RingState animState) {
    this.drawable = drawable;
    this.animState = animState;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // The cast expects an animator producing Float values; any other type throws
    // ClassCastException.
    final float f = (Float) animator.getAnimatedValue();
    final RingProgressDrawable drawable = this.drawable;
    final RingProgressDrawable.RingState state = this.animState;
    RingProgressDrawable.updateRingColor(f, state);
    drawable.applyTransformation(f, state, false);
    drawable.invalidateSelf();
  }
}
