package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Routes the touch events of a RecyclerView to the listener registered for the tool type of the
 * event's first pointer (finger, stylus, mouse, ...); a tool type without a listener gets a
 * listener that ignores everything. Once a child asks it not to intercept, it stays out until the
 * next ACTION_DOWN or a reset.
 */
public final class TouchEventDispatcher implements RecyclerView.OnItemTouchListener, SessionGuard {
    public final ChangeInputBinding delegates;
    public boolean disallowIntercept;

    public TouchEventDispatcher() {
        this.delegates = new ChangeInputBinding(new NoopTouchListener());
    }

    /** Registers the listener for one tool type (0 to 4); each type can be set once. */
    public final void addListener(int toolType, RecyclerView.OnItemTouchListener listener) {
        Checks.checkArgument(listener != null);
        this.delegates.setSlot(toolType, listener);
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // A new gesture lifts an earlier request not to intercept.
        if (this.disallowIntercept && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.disallowIntercept = false;
        }
        return !this.disallowIntercept && ((RecyclerView.OnItemTouchListener) this.delegates.resolve(event)).onInterceptTouchEvent(recyclerView, event);
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (!this.disallowIntercept) {
            ((RecyclerView.OnItemTouchListener) this.delegates.resolve(event)).onTouchEvent(recyclerView, event);
        }
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            this.disallowIntercept = true;
        }
    }

    @Override
    public final boolean isValid() {
        return this.disallowIntercept;
    }

    @Override
    public final void invalidate() {
        this.disallowIntercept = false;
    }
}
