/*
 * Takes Android gesture and double-tap callbacks and forwards each to whatever listener its
 * ChangeInputBinding resolves for the event being delivered. The constructor seeds the binding
 * with a default SimpleOnGestureListener, which implements both listener interfaces and returns
 * false from its boolean callbacks. Every callback calls resolve first and then passes the
 * original arguments through unchanged, returning the resolved listener's result.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDelegate<T extends GestureDetector.OnGestureListener & GestureDetector.OnDoubleTapListener> implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public final ChangeInputBinding delegate;

    public GestureDelegate() {
        GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener();
        // SimpleOnGestureListener implements both OnGestureListener and OnDoubleTapListener, which
        // keeps the double-tap casts below valid for this default.
        this.delegate = new ChangeInputBinding(listener);
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // The resolved object is cast through OnGestureListener to OnDoubleTapListener; if resolve
        // yields a listener without the double-tap interface, this throws ClassCastException.
        return ((GestureDetector.OnDoubleTapListener) (GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent)).onDoubleTap(motionEvent);
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return ((GestureDetector.OnDoubleTapListener) (GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent)).onDoubleTapEvent(motionEvent);
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return ((GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent)).onDown(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Resolution uses the second event, the current move, instead of the gesture's starting
        // down event.
        return ((GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent2)).onFling(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        ((GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent)).onLongPress(motionEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // As with onFling, the current event rather than the initial down event selects the
        // listener.
        return ((GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent2)).onScroll(motionEvent, motionEvent2, f, f2);
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
        ((GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent)).onShowPress(motionEvent);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        return ((GestureDetector.OnDoubleTapListener) (GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent)).onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return ((GestureDetector.OnGestureListener) this.delegate.resolve(motionEvent)).onSingleTapUp(motionEvent);
    }
}
