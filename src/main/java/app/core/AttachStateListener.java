/*
 * Relays a view's attach and detach events to two optional callbacks. On attach it fires the
 * holder's onEvent2 and, when no detach listener was given, unregisters itself from the container.
 * On detach it forwards to the wrapper's onDetached. Both handlers first reject a null view,
 * naming the parameter with a string assembled at runtime.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  public final DetachCallback listener;
  public final ViewGroup container;
  public final Marker18 callback;

  /**
   * Takes the concrete CallbackHolder and ListenerWrapper, and either may be null; the handlers
   * check for null before use.
   */
  public AttachStateListener(ViewGroup container, CallbackHolder callback, ListenerWrapper listener) {
    this.callback = callback;
    this.listener = listener;
    this.container = container;
  }

  @Override
  public final void onViewAttachedToWindow(View view) {
    char[] chars = new char[4];
    chars[0] = (char) (0xffff9481 ^ 0xffff94f7);
    chars[2] = (char) (chars[0] ^ 0x13);
    chars[3] = (char) (chars[0] ^ 1);
    chars[1] = (char) (chars[2] ^ 0xc);
    Checks.requireNonNullParam(view, new String(chars).intern());
    Marker18 callback = this.callback;
    // The cast means any Marker18 other than CallbackHolder fails with a ClassCastException.
    if (callback != null) {
      ((CallbackHolder) callback).callback.onEvent2();
    }
    // Without a detach listener there is nothing left to observe
    if (this.listener == null) {
      this.container.removeOnAttachStateChangeListener(this);
    }
  }

  @Override
  public final void onViewDetachedFromWindow(View view) {
    char[] chars = new char[4];
    chars[1] = (char) (0xffffa1bc ^ 0xffffa1d5);
    chars[2] = (char) (chars[1] ^ 0xc);
    chars[0] = (char) (chars[1] ^ 0x1f);
    chars[3] = (char) (chars[2] ^ 0x12);
    Checks.requireNonNullParam(view, new String(chars).intern());
    // Read into a local once, so the null check and the call see the same reference.
    DetachCallback listener = this.listener;
    if (listener != null)
      ((ListenerWrapper) listener).listener.onDetached();
  }
}
