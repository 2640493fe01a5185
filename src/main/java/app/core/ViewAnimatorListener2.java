/*
 * Listens to a fade animation on a FadingViewHost's view. When the animation ends, it restores
 * full opacity and detaches itself, and reset makes the view visible again and refreshes its
 * parent.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAnimatorListener2 extends CryptoUtils2 {
    public final FadingViewHost holder;

    public ViewAnimatorListener2(FadingViewHost holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd() {
        final FadingViewHost host = holder;
        // Alpha is forced back to fully opaque, whatever value the fade ended at.
        host.view.setAlpha(1.0f);
        host.fadeAnimation.setListener(null);
        // Clearing the host's reference marks that no fade is running on the view.
        host.fadeAnimation = null;
    }

    @Override
    public final void reset() {
        final FadingViewHost holder = this.holder;
        // Visibility 0 is View.VISIBLE.
        holder.view.setVisibility(0);
        final android.view.ViewParent parent = holder.view.getParent();
        // The refresh runs only when the parent is itself a View; a detached view or a non-View
        // parent is skipped.
        if (parent instanceof View) {
            View parentView = (View) holder.view.getParent();
            WeakHashMap<View, ViewAnimation> animations = ViewSupport.animations;
            ViewSupport.helper.refresh(parentView);
        }
    }
}
