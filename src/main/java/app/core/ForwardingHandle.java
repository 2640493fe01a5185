/*
 * cancel on this handle clears the wrapped SelectionTracker2 and does nothing else.
 */
package app.core;

public final class ForwardingHandle implements Cancellable {

  public final SelectionTracker2 delegate;

  public ForwardingHandle(SelectionTracker2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void cancel() {
    this.delegate.clear();
  }
}
