/*
 * Listens to a popup's animation. It shows the anchor view when the animation starts and resets
 * the anchor when the animation ends.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewAnimatorListener2 extends ViewPropertyAnimatorListenerAdapter {
    public final PopupState holder;

    public ViewAnimatorListener2(PopupState holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAnimationEnd(View view) {
        final PopupState host = holder;
        host.anchor.setAlpha(1.0f);
        // Detach the listener while viewState still holds the animator, then clear the holder's
        // reference to it.
        host.viewState.setListener(null);
        host.viewState = null;
    }

    @Override
    public final void onAnimationStart(View view) {
        final PopupState holder = this.holder;
        holder.anchor.setVisibility(View.VISIBLE);
        final android.view.ViewParent parent = holder.anchor.getParent();
        // Insets are requested only from a parent that is itself a View.
        if (parent instanceof View) {
            ViewCompat.requestApplyInsets((View) holder.anchor.getParent());
        }
    }
}
