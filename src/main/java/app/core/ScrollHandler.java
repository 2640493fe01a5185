package app.core;

import android.graphics.Point;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scrolls a view while a drag pointer rests near its top or bottom edge, one step per frame, faster
 * the deeper the pointer is in the edge zone. Scrolling only starts once the pointer has moved
 * into the zone during the drag, so a drag that begins inside it does not jump at once.
 */
public final class ScrollHandler {
    /** The edge zones are each this share of the view height. */
    public static final float SCROLL_THRESHOLD_RATIO = 0.125f;
    /** Largest distance, in pixels, scrolled in one frame. */
    public static final int MAX_SCROLL_STEP = 70;

    public final ScrollHost host;
    public final float thresholdRatio;
    public final Runnable runner;
    public Point origin;
    public Point lastLocation;
    public boolean passedInitialMotionThreshold;

    public ScrollHandler(ScrollHost host) {
        Checks.checkArgument(host != null);
        this.host = host;
        this.thresholdRatio = SCROLL_THRESHOLD_RATIO;
        this.runner = new ScrollStep(this);
    }

    /** Stops scrolling and forgets the drag. */
    public final void reset() {
        this.host.removeCallback(this.runner);
        this.origin = null;
        this.lastLocation = null;
        this.passedInitialMotionThreshold = false;
    }

    /** Records the pointer location and schedules a scroll step for the next frame. */
    public final void scroll(Point location) {
        this.lastLocation = location;
        if (this.origin == null) {
            this.origin = location;
        }
        this.host.runAtNextFrame(this.runner);
    }

    final void runScroll() {
        int height = this.host.getViewHeight();
        int threshold = (int) (height * this.thresholdRatio);
        int y = this.lastLocation.y;
        int pixelsPastView;
        if (y <= threshold) {
            pixelsPastView = y - threshold;
        } else if (y >= height - threshold) {
            pixelsPastView = y - height + threshold;
        } else {
            pixelsPastView = 0;
        }
        if (pixelsPastView == 0) {
            return;
        }
        if (!this.passedInitialMotionThreshold && !aboveMotionThreshold(this.lastLocation)) {
            return;
        }
        this.passedInitialMotionThreshold = true;
        int step = computeScrollDistance(pixelsPastView);
        this.host.scrollBy(step);
        this.host.removeCallback(this.runner);
        this.host.runAtNextFrame(this.runner);
    }

    private boolean aboveMotionThreshold(Point location) {
        float threshold = this.host.getViewHeight() * this.thresholdRatio;
        int dy = this.origin.y - location.y;
        return Math.abs(dy) >= threshold;
    }

    /**
     * Grows with the depth in the zone: a cubic ease of the depth ratio scaled to MAX_SCROLL_STEP,
     * at least one pixel in the pointer's direction.
     */
    final int computeScrollDistance(int pixelsPastView) {
        int topBottomThreshold = (int) (this.host.getViewHeight() * this.thresholdRatio);
        int direction = (int) Math.signum(pixelsPastView);
        float overshootRatio = Math.min(1.0f, (float) Math.abs(pixelsPastView) / topBottomThreshold);
        int numPixels = (int) (direction * MAX_SCROLL_STEP * smoothOutOfBoundsRatio(overshootRatio));
        return numPixels != 0 ? numPixels : direction;
    }

    private static float smoothOutOfBoundsRatio(float ratio) {
        return (float) Math.pow(ratio, 10);
    }

    /** The view scrolled, as the scroller needs it. */
    public abstract static class ScrollHost {
        public abstract int getViewHeight();

        public abstract void runAtNextFrame(Runnable r);

        public abstract void removeCallback(Runnable r);

        public abstract void scrollBy(int dy);
    }

    /** Scrolls a RecyclerView. */
    public static final class RecyclerViewHost extends ScrollHost {
        public final RecyclerView recyclerView;

        public RecyclerViewHost(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public int getViewHeight() {
            return this.recyclerView.getHeight();
        }

        @Override
        public void runAtNextFrame(Runnable r) {
            ViewCompat.postOnAnimation(this.recyclerView, r);
        }

        @Override
        public void removeCallback(Runnable r) {
            this.recyclerView.removeCallbacks(r);
        }

        @Override
        public void scrollBy(int dy) {
            this.recyclerView.scrollBy(0, dy);
        }
    }

    static final class ScrollStep implements Runnable {
        final ScrollHandler owner;

        ScrollStep(ScrollHandler owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            this.owner.runScroll();
        }
    }
}
