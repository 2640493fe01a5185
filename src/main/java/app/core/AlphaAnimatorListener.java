/*
 * Forwards each frame's animated value to the end-icon view of the held EndIconDelegate as its
 * alpha, so a running ValueAnimator fades that icon.
 */
package app.core;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final EndIconDelegate inputLayout;

   public AlphaAnimatorListener(EndIconDelegate inputLayout) {
      this.inputLayout = inputLayout;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float alpha = (Float) animator.getAnimatedValue();
      this.inputLayout.endIconView.setAlpha(alpha);
   }
}
