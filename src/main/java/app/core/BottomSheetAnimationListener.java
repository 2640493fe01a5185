/*
 * Feeds each frame of a float animation into the bottom sheet's shape drawable as its
 * interpolation, fetching the drawable through BottomSheetAccess on every frame and skipping the
 * frame when none is set.
 */
package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetAccess;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        // The cast needs a float animator; an int or object animator throws ClassCastException
        // here.
        float animatedValue = (Float) animator.getAnimatedValue();
        MaterialShapeDrawable materialShapeDrawable = BottomSheetAccess.getMaterialShapeDrawable(this.behavior);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setInterpolation(animatedValue);
        }
    }
}
