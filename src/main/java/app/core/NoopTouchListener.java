/*
 * RecyclerView item touch listener that never intercepts a touch and ignores every callback, so
 * the list keeps its normal touch handling.
 */
package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoopTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Returning false lets each event go on to the RecyclerView and its children as usual.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z3) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
