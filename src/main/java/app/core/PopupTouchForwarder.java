/*
 * Lets a drag that starts on an anchor view carry straight into a popup list without lifting the
 * finger. onTouch keeps a two-state machine in isForwarding. While idle, it watches the gesture
 * and posts two delayed runnables on the anchor. It starts forwarding once the pointer leaves the
 * anchor, or when the long-press runnable fires. While forwarding, it rewrites each event into the
 * list's coordinates and passes it on until the list stops consuming. Subclasses supply the popup
 * and say whether it may be shown.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.DropDownListViewAccess;

public abstract class PopupTouchForwarder implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public PopupTouchForwarder.RequestParentRunnable parentRunnable;
    public final float touchSlop;
    /**
     * Id of the pointer that went down on the anchor; move events are tracked by this id and it is
     * also handed to the list, and detaching resets it to -1.
     */
    public int pointerId;
    public final int tapTimeout;
    public final View anchor;
    /**
     * Scratch array reused for both getLocationOnScreen calls, so forwarding allocates no
     * coordinate arrays per event.
     */
    public final int[] location;
    public final int longPressDelay;
    public PopupTouchForwarder.LongPressRunnable longPressRunnable;

    /**
     * True between the moment forwarding starts and the moment the list stops handling events;
     * onTouch, LongPressRunnable and detach all change it.
     */
    public boolean isForwarding;

    public abstract ShowableListMenu getPopup();

    public abstract boolean canShowPopup();

    /**
     * Returning true makes onTouch leave forwarding after an unhandled event; an override
     * returning false keeps forwarding on.
     */
    public boolean dismissPopup() {
        ShowableListMenu popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean wasForwarding = this.isForwarding;
        View anchor = this.anchor;
        boolean forwarding;
        if (wasForwarding) {
            // Hand the event on to the popup's list, translated into its coordinates
            ShowableListMenu popup = this.getPopup();
            boolean handled = false;
            if (popup != null && popup.isShowing()) {
                ListView list = popup.getListView();
                if (list != null && list.isShown()) {
                    // Adding the anchor's screen position and then subtracting the list's turns
                    // anchor-local coordinates into list-local ones. For example, a touch at (10,
                    // 5) with the anchor at (100, 200) and the list at (90, 260) becomes (20,
                    // -55).
                    MotionEvent forwarded = MotionEvent.obtainNoHistory(event);
                    int[] coords = this.location;
                    anchor.getLocationOnScreen(coords);
                    forwarded.offsetLocation((float)coords[0], (float)coords[1]);
                    list.getLocationOnScreen(coords);
                    forwarded.offsetLocation((float)(-coords[0]), (float)(-coords[1]));
                    boolean consumed = DropDownListViewAccess.onForwardedEvent(list, forwarded, this.pointerId);
                    forwarded.recycle();
                    int action = event.getActionMasked();
                    // Up (1) and cancel (3) end the gesture, so even a consumed event of those
                    // kinds counts as unhandled and leads to dismissal.
                    handled = consumed && action != 1 && action != 3;
                }
            }

            if (!handled && this.dismissPopup()) {
                forwarding = false;
            } else {
                forwarding = true;
            }
        } else {
            boolean startForwarding = false;
            if (anchor.isEnabled()) {
                int action = event.getActionMasked();
                // On down (0), both timers start: the parent runnable after the tap timeout, then
                // the long-press runnable after the shorter blended delay.
                if (action == 0) {
                    this.pointerId = event.getPointerId(0);
                    if (this.parentRunnable == null) {
                        this.parentRunnable = new PopupTouchForwarder.RequestParentRunnable();
                    }

                    anchor.postDelayed(this.parentRunnable, (long)this.tapTimeout);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new PopupTouchForwarder.LongPressRunnable();
                    }

                    anchor.postDelayed(this.longPressRunnable, (long)this.longPressDelay);
                } else if (action == 1) {
                    this.cancelPendingCallbacks();
                } else if (action == 2) {
                    // A move (2) without the tracked pointer, for example after a multi-touch
                    // change, has index -1 and is ignored.
                    int index = event.findPointerIndex(this.pointerId);
                    if (index >= 0) {
                        float x = event.getX(index);
                        float y = event.getY(index);
                        float slop = this.touchSlop;
                        // Bounds are the anchor's own size widened by the slop. With width 100 and
                        // slop 8, x from -8 up to just under 108 stays inside, while x = 110
                        // starts forwarding.
                        boolean inside = x >= -slop && y >= -slop
                                && x < (anchor.getRight() - anchor.getLeft()) + slop
                                && y < (anchor.getBottom() - anchor.getTop()) + slop;
                        // Dragging out of the anchor starts forwarding
                        if (!inside) {
                            this.cancelPendingCallbacks();
                            // Stops the parent from intercepting the rest of the drag, which would
                            // otherwise take the stream away before the popup gets it.
                            anchor.getParent().requestDisallowInterceptTouchEvent(true);
                            startForwarding = true;
                        }
                    }
                } else if (action == 3) {
                    this.cancelPendingCallbacks();
                }
            }

            // Leaving the anchor starts forwarding only when the subclass allows the popup to
            // show; otherwise state stays idle.
            if (startForwarding && this.canShowPopup()) {
                forwarding = true;
            } else {
                forwarding = false;
            }

            if (forwarding) {
                // Cancel the touch stream the anchor itself has seen so far
                long now = SystemClock.uptimeMillis();
                // A synthetic cancel (3) makes the anchor drop its own press and click handling,
                // since later events go to the list instead.
                MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                anchor.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        this.isForwarding = forwarding;
        // The event that ends forwarding is still reported as consumed, so the anchor never sees a
        // half gesture.
        return forwarding || wasForwarding;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching clears the state so a later reattach starts idle, and drops the pending parent
        // request.
        this.pointerId = -1;
        this.isForwarding = false;
        PopupTouchForwarder.RequestParentRunnable runnable = this.parentRunnable;
        if (runnable != null) {
            this.anchor.removeCallbacks(runnable);
        }
    }

    public final void cancelPendingCallbacks() {
        PopupTouchForwarder.LongPressRunnable longPress = this.longPressRunnable;
        View anchor = this.anchor;
        if (longPress != null) {
            anchor.removeCallbacks(longPress);
        }

        PopupTouchForwarder.RequestParentRunnable requestParent = this.parentRunnable;
        if (requestParent != null) {
            anchor.removeCallbacks(requestParent);
        }

    }

    public PopupTouchForwarder(View anchor) {
        this.location = new int[2];
        this.anchor = anchor;
        anchor.setLongClickable(true);
        anchor.addOnAttachStateChangeListener(this);
        this.touchSlop = (float)ViewConfiguration.get(anchor.getContext()).getScaledTouchSlop();
        this.tapTimeout = ViewConfiguration.getTapTimeout();
        // The long-press delay sits midway between tap and long-press timeouts: for example, 100
        // and 400 give (400 + 100) / 2 = 250 ms.
        this.longPressDelay = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
    }

    public final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            PopupTouchForwarder forwarder = PopupTouchForwarder.this;
            forwarder.cancelPendingCallbacks();
            View anchor = forwarder.anchor;
            // Forwarding starts here only if the anchor is enabled, is not long-clickable and the
            // popup may show; the pending timers are cancelled in every case.
            if (anchor.isEnabled() && !anchor.isLongClickable() && forwarder.canShowPopup()) {
                anchor.getParent().requestDisallowInterceptTouchEvent(true);
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                anchor.onTouchEvent(cancel);
                cancel.recycle();
                forwarder.isForwarding = true;
            }

        }
    }

    public final class RequestParentRunnable implements Runnable {
        @Override
        public final void run() {
            // The anchor may have no parent if it was removed before the delay elapsed, so null is
            // checked.
            ViewParent parent = PopupTouchForwarder.this.anchor.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }

        }
    }
}
