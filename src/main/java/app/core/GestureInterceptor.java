/*
 * RecyclerView touch listener that feeds touch events to a GestureDetector and reports whether the
 * detector claimed them. A flag stops detection once the parent disallows interception, and a new
 * ACTION_DOWN or invalidate clears it.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureInterceptor implements RecyclerView.OnItemTouchListener, SessionGuard {

    /**
     * Set only by a disallow request; while true, events bypass the detector.
     */
    public boolean intercepting;
    public final GestureDetector detector;

    public GestureInterceptor(GestureDetector d) {
        detector = d;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Clearing the flag on a fresh ACTION_DOWN lets the next gesture be detected again without
        // calling invalidate.
        if (intercepting && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            intercepting = false;
        }
        // Short-circuits, so the detector does not even see events while intercepting is true.
        return !intercepting && detector.onTouchEvent(motionEvent);
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    // Stops gesture detection once the parent disallows interception
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean intercepting) {
        if (intercepting) {
            this.intercepting = true;
            // A synthetic cancel (downTime 0, eventTime 1, coordinates 0,0) makes the detector
            // drop any gesture in progress. A false argument changes nothing, so the flag stays
            // set.
            MotionEvent cancel = MotionEvent.obtain(0, 1, MotionEvent.ACTION_CANCEL, 0f,
                    0f, 0);
            detector.onTouchEvent(cancel);
        }
    }

    @Override
    public final void invalidate() {
        intercepting = false;
        // Clears the flag and cancels the detector's pending gesture, as
        // onRequestDisallowInterceptTouchEvent does.
        MotionEvent cancel = MotionEvent.obtain(0, 1, MotionEvent.ACTION_CANCEL, 0f,
                0f, 0);
        detector.onTouchEvent(cancel);
    }
}
