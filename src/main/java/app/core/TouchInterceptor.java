/*
 * Wraps a RecyclerView item touch listener and suppresses its interception after a disallow
 * request. The disallowed flag is set by that request, cleared by the next ACTION_DOWN or by
 * invalidate, and reported through isValid.
 */
package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class TouchInterceptor implements RecyclerView.OnItemTouchListener, SessionGuard {
    public final RecyclerView.OnItemTouchListener delegate;
    public boolean disallowed;

    public TouchInterceptor(RecyclerView.OnItemTouchListener handler) {
        this.delegate = handler;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        boolean d = this.disallowed;
        boolean z = true;

        // A new gesture lifts the block before the delegate is asked, so ACTION_DOWN always
        // reaches the delegate.
        if(d) {
            boolean actionDown = motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN;
            if(actionDown) {
                this.disallowed = false;
            }
        }

        // While the block holds, the delegate is not called at all and the method returns false.
        if (this.disallowed || !this.delegate.onInterceptTouchEvent(recyclerView, motionEvent)) {
            z = false;
        }

        return z;
    }

    @Override
    public final boolean isValid() {
        return this.disallowed;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        this.delegate.onInterceptTouchEvent(recyclerView, motionEvent);
    }

    @Override
    public final void invalidate() {
        this.disallowed = false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowed) {
        // Sets the block whatever the argument is. Only ACTION_DOWN or invalidate clears it.
        this.disallowed = true;
    }
}
