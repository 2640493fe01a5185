/*
 * Waits for a view's next attachment to a window, then stops listening and asks for insets to be
 * applied again.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public final class ViewAttachOnce implements View.OnAttachStateChangeListener {

  @Override public final void onViewDetachedFromWindow(View v) {}

  @Override public final void onViewAttachedToWindow(View v) {
    // Unregistering first means each registration requests insets once, not on every later attach.
    v.removeOnAttachStateChangeListener(this);
    ViewCompat.requestApplyInsets(v);
  }
}
