/*
 * Shows a popup window and then reveals its anchor view, either by fading it in or at once, using
 * state kept in a shared PopupState. run() shows the window and cancels any fade still stored in
 * viewState. It animates alpha from 0 to 1 only when shouldAnimate is set and the parent exists
 * and has been laid out. Otherwise it makes the anchor opaque and visible immediately. The end
 * listener clears viewState, so a later run finds no finished animation to cancel.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ShowPopupTask implements Runnable {
    public final PopupState holder;

    public ShowPopupTask(PopupState state) {
        this.holder = state;
    }

    @Override
    public final void run() {
        PopupState state = this.holder;
        state.popupWindow.showAtLocation(state.anchor, 55, 0, 0);
        ViewPropertyAnimatorCompat viewState = state.viewState;
        // Stops a fade left from an earlier run so two animators never drive the same alpha.
        if (viewState != null) {
            viewState.cancel();
        }
        // A null or not-yet-laid-out parent leaves this false, so the code takes the instant-show
        // path below.
        boolean laidOut = false;
        if (state.shouldAnimate) {
            ViewGroup parent = state.parent;
            if (parent != null) {
                laidOut = ViewCompat.isLaidOut(parent);
            }
        }
        if (laidOut) {
            // Starting from fully transparent makes the fade to 1 visible.
            state.anchor.setAlpha(0.0F);
            ViewPropertyAnimatorCompat animation = ViewCompat.animate(state.anchor);
            animation.alpha(1.0F);
            // Stored so the next run can cancel it and the end listener can release it.
            state.viewState = animation;
            animation.setListener(new ViewPropertyAnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(View view) {
                    ShowPopupTask.this.holder.anchor.setAlpha(1.0F);
                    PopupState inst = ShowPopupTask.this.holder;
                    // The listener is detached before the reference is dropped so the animator
                    // keeps no hold on this task.
                    inst.viewState.setListener(null);
                    inst.viewState = null;
                }

                @Override
                public final void onAnimationStart(View view) {
                    // The view is made visible only once the fade actually begins.
                    ShowPopupTask.this.holder.anchor.setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        state.anchor.setAlpha(1.0F);
        state.anchor.setVisibility(View.VISIBLE);
    }
}
