/*
 * Lets a header view in a CoordinatorLayout be dragged and flung vertically by touch, moving it
 * through the offset state inherited from OffsetBehavior. A down event inside a draggable child
 * starts tracking and stops any running fling. Later moves past the touch slop are intercepted and
 * shift the header, clamped between getMaxDragOffset and zero. On up, the velocity drives an
 * OverScroller whose positions a FlingRunnable applies once per animation frame until it finishes.
 * Subclasses enable dragging through canDragView and set the ranges through the other overridable
 * hooks.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class HeaderBehavior<V extends View> extends OffsetBehavior<V> {

    /**
     * Id of the pointer being followed; -1 means none.
     */
    public int activePointerId = -1;
    public VelocityTracker velocityTracker;
    public OverScroller scroller;

    public boolean isBeingDragged;
    /**
     * Read lazily from ViewConfiguration on the first intercepted event; -1 means not yet read.
     */
    public int touchSlop = -1;
    public int lastTouchY;
    public FlingRunnable flingRunnable;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setHeaderTopOffset(CoordinatorLayout parent, View view, int newOffset) {
        // Integer bounds at both ends, so the value is in practice not clamped; the fling runnable
        // relies on this to apply the scroller position as it is.
        setHeaderTopBottomOffset(parent, (V) view, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    int activePointerId = this.activePointerId;
                    if (activePointerId == -1) {
                        return false;
                    }
                    int pointerIndex = ev.findPointerIndex(activePointerId);
                    if (pointerIndex == -1) {
                        return false;
                    }
                    int y = (int) ev.getY(pointerIndex);
                    // A move is taken over only once it passes the slop from the last recorded y,
                    // so small jitters still reach the child's own touch handling.
                    if (Math.abs(y - lastTouchY) > touchSlop) {
                        lastTouchY = y;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                activePointerId = -1;
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // Dragging starts only when the subclass allows it and the touch falls inside the
                // child.
                isBeingDragged = canDragView(child) && parent.isPointInChildBounds(child, x, y);
                if (isBeingDragged) {
                    lastTouchY = y;
                    activePointerId = ev.getPointerId(0);

                    if (this.velocityTracker == null) {
                        this.velocityTracker = VelocityTracker.obtain();
                    }

                    OverScroller scroller = this.scroller;

                    // A touch during a running fling stops it and claims the gesture at once, so
                    // the user can catch the header mid-flight.
                    if (scroller != null && !scroller.isFinished()) {
                        scroller.abortAnimation();
                        return true;
                    }
                }
                break;
        }

        VelocityTracker velocityTracker = this.velocityTracker;

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean consumed = true;
        boolean flingStarted = false;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                VelocityTracker tracker = this.velocityTracker;

                if (tracker != null) {
                    tracker.addMovement(ev);
                    // Units of 1000 give the velocity in pixels per second.
                    tracker.computeCurrentVelocity(1000);
                    float yVelocity = tracker.getYVelocity(activePointerId);
                    // Negated so the fling can travel from 0 up to minus the range; for a height
                    // of 200 the y limits are -200 and 0.
                    int minScrollRange = -getScrollRangeForDragFling(child);
                    FlingRunnable flingRunnable = this.flingRunnable;

                    if (flingRunnable != null) {
                        // Drops any earlier fling chain, so only one runnable moves the header at
                        // a time.
                        child.removeCallbacks(flingRunnable);
                        this.flingRunnable = null;
                    }

                    OverScroller scroller = this.scroller;

                    if (scroller == null) {
                        Context context = child.getContext();
                        this.scroller = scroller = new OverScroller(context);
                    }

                    scroller.fling(0, getOffsetDelta(), 0, Math.round(yVelocity), 0, 0, minScrollRange, 0);

                    // If the fling has nothing to animate, the finish hook runs straight away
                    // instead of posting a runnable.
                    if (scroller.computeScrollOffset()) {
                        FlingRunnable runnable = this.flingRunnable = new FlingRunnable(parent, child);
                        androidx.core.view.ViewCompat.postOnAnimation(child, runnable);
                    } else {
                        onFlingFinished(child, parent);
                    }
                    flingStarted = true;
                }
                // An up event ends the drag the same way a cancel does
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = -1;
                VelocityTracker velocityTracker = this.velocityTracker;

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    this.velocityTracker = null;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = ev.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(activePointerIndex);
                // Positive when the finger moves up: going from y 500 to 470 gives 30, so the
                // header's offset drops by 30.
                int offset = lastTouchY - y;

                lastTouchY = y;

                // With the default hook this is minus the view height, so the header can slide
                // from 0 up to fully hidden.
                int minOffset = getMaxDragOffset(child);
                setHeaderTopBottomOffset(parent, child, getOffset() - offset, minOffset, 0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Hand tracking over to the other pointer
                int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
        }

        VelocityTracker velocityTracker = this.velocityTracker;

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        // The event counts as handled only while dragging or when this up event started a fling.
        return isBeingDragged || flingStarted ? consumed : false;
    }

    public void onFlingFinished(View layout, CoordinatorLayout coordinatorLayout) {
    }

    /**
     * Defaults to false, so nothing can be dragged until a subclass overrides this.
     */
    public boolean canDragView(V view) {
        return false;
    }

    public int getMaxDragOffset(V view) {
        return -view.getHeight();
    }

    public int getScrollRangeForDragFling(V view) {
        return view.getHeight();
    }

    public int setHeaderTopBottomOffset(CoordinatorLayout parent, V header, int newOffset, int minOffset, int maxOffset) {
        int curOffset = getOffsetDelta();
        // The offset moves only when the current value already lies in the range. Example: range
        // -200 to 0, current -50, request -250 clamps to -200 and returns 150, the distance moved.
        if (minOffset != 0 && curOffset >= minOffset && curOffset <= maxOffset) {
            int clampedOffset = androidx.core.math.MathUtils.clamp(newOffset, minOffset, maxOffset);
            if (curOffset != clampedOffset) {
                ViewOffsetHelper offsetHelper = this.offsetHelper;
                if (offsetHelper != null) {
                    if (offsetHelper.targetOffset != clampedOffset) {
                        offsetHelper.targetOffset = clampedOffset;
                        offsetHelper.applyOffset();
                    }
                } else {
                    // With no helper yet, the value is kept in pendingOffset to be applied later.
                    pendingOffset = clampedOffset;
                }
                return curOffset - clampedOffset;
            }
        }

        // Zero means nothing moved: no change was needed or the guard failed.
        return 0;
    }

    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout parentLayout;
        public final V headerView;

        public FlingRunnable(CoordinatorLayout parentLayout, V headerView) {
            this.parentLayout = parentLayout;
            this.headerView = headerView;
        }

        @Override
        public final void run() {
            V headerView = this.headerView;
            if (headerView != null) {
                HeaderBehavior<V> hb = HeaderBehavior.this;
                OverScroller overScroller = hb.scroller;
                if (overScroller != null) {
                    CoordinatorLayout parentLayout = this.parentLayout;
                    // While the scroller still has positions, each frame applies the current y and
                    // posts itself again; the last frame calls the finish hook instead.
                    if (overScroller.computeScrollOffset()) {
                        hb.setHeaderTopOffset(parentLayout, headerView, hb.scroller.getCurrY());
                        androidx.core.view.ViewCompat.postOnAnimation(headerView, this);
                    } else {
                        hb.onFlingFinished(headerView, parentLayout);
                    }
                }
            }
        }
    }

}
