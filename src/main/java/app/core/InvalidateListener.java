/*
 * On each animation frame, invalidates the parent View of the host reached through the owning
 * ViewAnimationController.Callback, so the parent redraws.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class InvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationOwner owner;

    public InvalidateListener(ViewAnimationController.Callback owner, View host) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        View viewParent = (View) ((ViewAnimationController.Callback) this.owner).this$0.host.getParent();
        viewParent.invalidate();
    }
}
