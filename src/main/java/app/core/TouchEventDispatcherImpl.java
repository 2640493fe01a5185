package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Resets all parts of the selection machinery together: when a touch gesture is cancelled, or when
 * the selection is cleared, every registered part that needs a reset gets one.
 *
 * @param <K> type of the selection key
 */
public final class TouchEventDispatcherImpl<K> {
    public final ArrayList<SessionGuard> handlers;
    public final RecyclerView.OnItemTouchListener listener;
    public final SelectionTracker.ItemObserver<K> observer;

    public TouchEventDispatcherImpl() {
        this.handlers = new ArrayList<>();
        this.listener = new CancelListener(this);
        this.observer = new ClearedObserver<>(this);
    }

    /** Registers a part to reset. */
    public final void add(SessionGuard handler) {
        Checks.checkArgument(handler != null);
        this.handlers.add(handler);
    }

    /** Resets every registered part that reports it needs it, in registration order. */
    public final void resetSelectionAndState() {
        for (SessionGuard handler : this.handlers) {
            if (handler.isValid()) {
                handler.invalidate();
            }
        }
    }

    /** Watches the touch stream for ACTION_CANCEL; it never intercepts. */
    static final class CancelListener implements RecyclerView.OnItemTouchListener {
        final TouchEventDispatcherImpl<?> owner;

        CancelListener(TouchEventDispatcherImpl<?> owner) {
            this.owner = owner;
        }

        @Override
        public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                this.owner.resetSelectionAndState();
            }
            return false;
        }

        @Override
        public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        }

        @Override
        public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** Resets everything once the selection has been cleared. */
    static final class ClearedObserver<K> extends SelectionTracker.ItemObserver<K> {
        final TouchEventDispatcherImpl<K> owner;

        ClearedObserver(TouchEventDispatcherImpl<K> owner) {
            this.owner = owner;
        }

        @Override
        public final void onSelectionCleared() {
            this.owner.resetSelectionAndState();
        }
    }
}
