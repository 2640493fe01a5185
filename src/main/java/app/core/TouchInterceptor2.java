/*
 * Wraps another RecyclerView item touch listener and forwards the intercept, touch and
 * disallow-intercept calls to it, so the delegate's answers decide how the RecyclerView routes
 * events. Before an intercept is forwarded, a move made while the primary button is held is
 * checked against the selector, which is asked to resolve the touched target.
 */
package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchInterceptor2 implements RecyclerView.OnItemTouchListener {
  public final TouchTargetResolver<?> selector;
  public final RecyclerView.OnItemTouchListener delegate;

  /**
   * selector and callback are both passed to requireTrue as non-null checks; a null delegate is
   * replaced by NoopTouchListener, so the forwarding methods need no null checks.
   */
  public TouchInterceptor2(TouchTargetResolver selector, Marker5 callback, DragSelectTouchListener delegate) {
    AppUtils2.requireTrue(selector != null);
    AppUtils2.requireTrue(callback != null);
    this.selector = selector;
    this.delegate = delegate != null ? delegate : new NoopTouchListener();
  }

  @Override
  public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    // True only for ACTION_MOVE events while the primary button is held; findTarget then runs only
    // when hasTarget reports a target, and its result is discarded.
    boolean c = AppUtils2.isButtonPressed(motionEvent, MotionEvent.BUTTON_PRIMARY) && motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE;
    if (c && selector.hasTarget(motionEvent)) {
      selector.findTarget(motionEvent).getClass();
    }
    // The return value always comes from the delegate, whatever the check above found.
    return delegate.onInterceptTouchEvent(recyclerView, motionEvent);
  }

  @Override
  public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    delegate.onTouchEvent(recyclerView, motionEvent);
  }

  @Override
  public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    delegate.onRequestDisallowInterceptTouchEvent(disallowIntercept);
  }
}
