/*
 * Attach listener that unregisters itself on the first attach, so it fires only once, and then
 * passes that view to ViewCompat.attachTracker.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachOnce implements View.OnAttachStateChangeListener {

  @Override public final void onViewDetachedFromWindow(View v) {}

  @Override public final void onViewAttachedToWindow(View v) {
    // Removing the listener before forwarding the view means later attaches of the same view no
    // longer reach this listener.
    v.removeOnAttachStateChangeListener(this);
    WeakHashMap<View, ViewState> viewStates = ViewCompat.viewStates;
    ViewCompat.attachTracker.onAttached(v);
  }
}
