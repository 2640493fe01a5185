/*
 * RecyclerView item-touch listener that never claims a gesture: a always returns false, while e
 * and c ignore their arguments.
 */
package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class NoopTouchListener implements RecyclerView.OnItemTouchListener {
    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void e(boolean z3) {
    }

    @Override
    public final void c(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
