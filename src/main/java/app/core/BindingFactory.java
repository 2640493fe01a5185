/*
 * Creates a BindingReleaseRef from a ViewDataBinding, an int and a reference queue.
 */
package app.core;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface BindingFactory {
  BindingReleaseRef createBinding(ViewDataBinding viewDataBinding, int i, ReferenceQueue<ViewDataBinding> referenceQueue);
}
