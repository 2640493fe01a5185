/*
 * Copies each animation frame's float value into both the X and Y scale of one TextView, so the
 * text grows or shrinks evenly on both axes.
 */
package app.core;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final TextView view;

  public ScaleUpdateListener(TextView targetView) {
    this.view = targetView;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float scale = ((Float) animator.getAnimatedValue()).floatValue();

    TextView tv = this.view;

    tv.setScaleX(scale);
    tv.setScaleY(scale);
  }
}
