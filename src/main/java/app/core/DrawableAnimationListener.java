/*
 * Updates a CircularProgressDrawable on each animator frame: the float value recolours the ring
 * state and drives its transformation, and the drawable then asks to be redrawn.
 */
package app.core;

import android.animation.ValueAnimator;

public final class DrawableAnimationListener
    implements ValueAnimator.AnimatorUpdateListener {

  public final CircularProgressDrawable drawable;
  public final CircularProgressDrawable.RingState animState;

  public DrawableAnimationListener(
      CircularProgressDrawable drawable, CircularProgressDrawable.RingState animState) {
    this.drawable = drawable;
    this.animState = animState;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    final float f = (Float) animator.getAnimatedValue();
    final CircularProgressDrawable drawable = this.drawable;
    final CircularProgressDrawable.RingState state = this.animState;
    // Colour and transformation are updated before invalidateSelf, so the redraw it requests shows
    // the new frame.
    CircularProgressDrawable.updateColor(f, state);
    drawable.applyTransformation(f, state, false);
    drawable.invalidateSelf();
  }
}
