/*
 * Runs a group of ViewPropertyAnimatorCompat animations as one set. Callers fill animators and may
 * set a delay, interpolator and listener, and start2 then applies those settings to each animator
 * and starts it. A shared adapter turns the per-view callbacks into a single start and a single
 * end notification for the whole set, and running stops a second start2 or a cancel while idle.
 */
package app.core;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class TransitionSet2 {
    public Interpolator interpolator;
    public SetFactory listener;
    public boolean running;
    /**
     * Minus one means no delay was set; start2 applies only values of zero or more.
     */
    public long startDelay = -1L;
    public final ViewPropertyAnimatorListenerAdapter adapter = new ViewPropertyAnimatorListenerAdapter() {
        // Makes onAnimationStart reach the listener only once, for the first view that starts.
        private boolean notified = false;
        private int finishedCount = 0;

        @Override
        public final void onAnimationEnd(View view) {
            ++this.finishedCount;
            // The set's end fires only when the count reaches the list size; with three animators,
            // the third end triggers it. The counter and flag are then reset so the set can run
            // again.
            if (this.finishedCount == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }

                notified = false;
                finishedCount = 0;
                running = false;
            }
        }

        @Override
        public final void onAnimationStart(View view) {
            if (!notified) {
                notified = true;
                if (listener != null) {
                    listener.onAnimationStart();
                }
            }
        }
    };
    public final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList();

    public final void cancel() {
        if (running) {
            // Cancels every animator in the list, then clears running so start2 can run again.
            Iterator iterator = animators.iterator();

            while (iterator.hasNext()) {
                ((ViewPropertyAnimatorCompat) iterator.next()).cancel();
            }

            running = false;
        }
    }

    public final void start2() {
        if (!running) {
            Iterator iterator = animators.iterator();

            while (iterator.hasNext()) {
                ViewPropertyAnimatorCompat state = (ViewPropertyAnimatorCompat) iterator.next();
                if (startDelay >= 0L) {
                    state.setStartDelay(startDelay);
                }

                if (interpolator != null) {
                    state.setInterpolator(interpolator);
                }

                // The adapter is attached only when a listener exists, so per-view callbacks are
                // collected only in that case.
                if (listener != null) {
                    state.setListener(adapter);
                }

                state.start();
            }

            running = true;
        }
    }
}
