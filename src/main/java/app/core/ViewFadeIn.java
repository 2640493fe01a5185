/*
 * Waits for a transition to end, then sets the stored view's alpha to 1 and removes itself from
 * that transition's listeners.
 */
package app.core;

import android.view.View;

public final class ViewFadeIn extends androidx.transition.TransitionListenerAdapter {
    public final View view;

    public ViewFadeIn(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionEnd(androidx.transition.Transition viewItem) {
        ViewAlphaHolder.helper.setAlpha(this.view, 1.0f);
        viewItem.removeListener(this);
    }
}
