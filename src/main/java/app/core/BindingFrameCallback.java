/*
 * Runs the data binding's pending bindings each time the Choreographer delivers a frame, so
 * binding updates follow frame timing.
 */
package app.core;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

public final class BindingFrameCallback implements Choreographer.FrameCallback {

  public final ViewDataBinding binding;

  public BindingFrameCallback(ViewDataBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    Runnable runnable = this.binding::executePendingBindings;
    runnable.run();
  }
}
