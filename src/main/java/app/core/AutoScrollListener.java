/*
 * Drives auto-scrolling of a list while a finger is held near the top or bottom edge of a view.
 * onTouch turns each down or move position into per-axis speeds through computeDelta and
 * computeEdgeFactor, and when the list can move it starts ScrollRunnable, either at once or after
 * activationDelay. The runnable reposts itself every animation frame and scrolls by deltaY scaled
 * by the ScrollAnimation ramp, until canScrollFurther fails or the ramp-down that advanceAnimation
 * starts on up or cancel runs out. Subclasses must be ListViewHolder instances, because the
 * runnable and canScrollFurther cast this to that type.
 */
package app.core;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public abstract class AutoScrollListener implements View.OnTouchListener {

    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public final View view;
    public ScrollRunnable scrollRunnable;
    public final ScrollAnimation animation = new ScrollAnimation();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    /**
     * Fraction of the touched view's size on each axis (index 0 x, index 1 y) that forms the edge
     * zone; the constructor sets 0.2.
     */
    public final float[] relativeEdges = { 0, 0 };
    /**
     * Upper bound in pixels on the edge-zone size, applied in computeDelta.
     */
    public final float[] maxRelativeVelocity = { Float.MAX_VALUE, Float.MAX_VALUE };
    /**
     * Multiplied by this.view's size to give the peak speed; 0.001 on a 1000 px view gives 1.0 px
     * per ms.
     */
    public final float[] velocityScale = { 0, 0 };
    /**
     * Speed bounds in pixels per millisecond; the constructor derives them from screen density.
     */
    public final float[] minVelocity = { 0, 0 };
    public final float[] maxVelocity = { Float.MAX_VALUE, Float.MAX_VALUE };
    /**
     * Selects the rule in computeEdgeFactor: 0 and 1 react inside the edge zone, 1 also holds full
     * speed while active with the finger past the edge, and 2 reacts only outside the view.
     */
    public int edgeType;
    public int activationDelay;
    public boolean isActive;
    public boolean enabled;
    /**
     * Set on ACTION_DOWN so that the first run sends the view an ACTION_CANCEL before scrolling.
     */
    public boolean needsCancelEvent;
    /**
     * False until the first activation of a gesture, so only that activation waits for
     * activationDelay.
     */
    public boolean hasScheduled;
    /**
     * Set on activation; the runnable's first run resets the animation clock and then clears this
     * flag.
     */
    public boolean needsAnimationStart;

    public static final class ScrollAnimation {

        public float deltaX;
        public float deltaY;
        public float stopValue;
        public int activeDuration;
        public int rampUpDuration;
        public int rampDownDuration;
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public long lastTime = 0;

        /**
         * Ramp level at a time: 0 before startTime, then rising linearly from 0 to 0.5 over
         * rampUpDuration; once stopTime is set, it moves linearly from 1 - stopValue to 1 over
         * activeDuration. With rampUpDuration 500, a time 250 ms after start gives 0.25.
         */
        public final float valueAt(long time) {
            if (time >= startTime) {
                if (stopTime >= 0 && time >= stopTime) {
                    float passed = clamp((float)(time - stopTime) / activeDuration, 0f, 1f);
                    return (1f - stopValue) + passed * stopValue;
                }
                float passed = clamp((float)(time - startTime) / rampUpDuration, 0f, 1f);
                return passed * .5f;
            }
            return 0f;
        }
    }

    public final class ScrollRunnable implements Runnable {

        // Builds the characters of the error message from the given seed.
        private char[] buildChars(int seed) {
            char[] chars = new char[50];
            chars[16] = (char) (0xffffc8b0 ^ seed);
            chars[14] = (char) (chars[16] ^ 0x43);
            chars[44] = (char) (chars[14] ^ 0x54);
            chars[1] = (char) (chars[44] ^ 0x15);
            chars[35] = (char) (chars[44] ^ 0x17);
            chars[38] = (char) (chars[44] ^ 0x18);
            chars[32] = (char) (chars[16] ^ 0x11);
            chars[33] = (char) (chars[14] ^ 0x45);
            chars[5] = (char) (chars[1] ^ 0x15);
            chars[49] = (char) (chars[1] ^ 0x48);
            chars[30] = (char) (chars[16] ^ 5);
            chars[19] = (char) (chars[5] ^ 0x18);
            chars[8] = (char) (chars[32] ^ 0x1d);
            chars[42] = (char) (chars[30] ^ 0x46);
            chars[4] = (char) (chars[30] ^ 9);
            chars[0] = (char) (chars[8] ^ 0x2c);
            chars[18] = (char) (chars[30] ^ 9);
            chars[27] = (char) (chars[42] ^ 0);
            chars[29] = (char) (chars[27] ^ 0x45);
            chars[24] = (char) (chars[4] ^ 3);
            chars[15] = (char) (chars[44] ^ 7);
            chars[25] = (char) (chars[44] ^ 0);
            chars[6] = (char) (chars[44] ^ 0x54);
            chars[28] = (char) (chars[15] ^ 0x11);
            chars[13] = (char) (chars[14] ^ 0x45);
            chars[48] = (char) (chars[35] ^ 0x4b);
            chars[39] = (char) (chars[13] ^ 0xc);
            chars[40] = (char) (chars[18] ^ 1);
            chars[47] = (char) (chars[44] ^ 0);
            chars[11] = (char) (chars[32] ^ 7);
            chars[45] = (char) (chars[8] ^ 0xe);
            chars[41] = (char) (chars[28] ^ 5);
            chars[34] = (char) (chars[1] ^ 0x41);
            chars[12] = (char) (chars[19] ^ 0x18);
            chars[31] = (char) (chars[41] ^ 8);
            chars[3] = (char) (chars[47] ^ 0x1a);
            chars[17] = (char) (chars[8] ^ 0x1d);
            chars[9] = (char) (chars[4] ^ 2);
            chars[7] = (char) (chars[18] ^ 0xc);
            chars[23] = (char) (chars[45] ^ 4);
            chars[46] = (char) (chars[0] ^ 0x31);
            chars[20] = (char) (chars[12] ^ 0x18);
            chars[43] = (char) (chars[19] ^ 0x1f);
            chars[2] = (char) (chars[48] ^ 0x46);
            chars[21] = (char) (chars[3] ^ 0x4e);
            chars[22] = (char) (chars[17] ^ 0x16);
            chars[26] = (char) (chars[23] ^ 4);
            chars[10] = (char) (chars[22] ^ 0x14);
            chars[37] = (char) (chars[9] ^ 1);
            chars[36] = (char) (chars[31] ^ 0xe);
            return chars;
        }

        @Override
        public final void run() {
            // Stops rescheduling once advanceAnimation, canScrollFurther or a finished ramp-down
            // has cleared isActive.
            if (!isActive) {
                return;
            }
            long currentTime;
            // On the first run after activation the ramp starts now, not at touch time, so a
            // delayed post does not count its delay as ramp time.
            if (needsAnimationStart) {
                needsAnimationStart = false;
                currentTime = AnimationUtils.currentAnimationTimeMillis();
                animation.startTime = currentTime;
                animation.stopTime = -1;
                animation.lastTime = currentTime;
                animation.stopValue = .5f;
            }
            // Ends once the ramp-down window after stopTime has passed, or when the list has no
            // more room in the scroll direction.
            if (animation.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > animation.stopTime + animation.activeDuration || !canScrollFurther()) {
                isActive = false;
                return;
            }
            // The synthetic cancel, stamped now at coordinates 0,0, makes the view drop the press
            // it began handling on the down event.
            if (needsCancelEvent) {
                needsCancelEvent = false;
                long time = SystemClock.uptimeMillis();
                MotionEvent event = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(event);
                event.recycle();
            }
            // A zero lastTime aborts with a RuntimeException whose message comes from buildChars.
            if (animation.lastTime == 0) {
                throw new RuntimeException(new String(buildChars(1532474707 - 1465314380 - 52)).intern());
            }
            long currentTime2 = AnimationUtils.currentAnimationTimeMillis();
            float value = animation.valueAt(currentTime2);
            long timePassed = currentTime2 - animation.lastTime;
            animation.lastTime = currentTime2;
            // The term 4v(1 - v) is 1 at v = 0.5 and 0 at v = 0 or 1. For example, 16 ms since the
            // last frame, v = 0.5 and deltaY = 1.575 px/ms give 25 px after int truncation. Only
            // deltaY drives the scroll.
            int amount = (int)(timePassed * (-4 * value * value + 4 * value) * animation.deltaY);
            ListViewHolder holder = (ListViewHolder)AutoScrollListener.this;
            ListViewScrollHelper.scrollListViewBy(holder.listView, amount);
            // Reposts itself for the next animation frame; only the checks above end the loop.
            androidx.core.view.ViewCompat.postOnAnimation(view, this);
        }
    }

    public AutoScrollListener(View view) {
        this.view = view;
        // Converts 1575 density-independent pixels per second to pixels per millisecond, rounded
        // to whole pixels first; density 2 gives 3150 / 1000 = 3.15.
        final float maxVelocity = (int) (1575 * Resources.getSystem().getDisplayMetrics().density + 0.5f) / 1000.0f;
        this.maxVelocity[0] = maxVelocity;
        this.maxVelocity[1] = maxVelocity;
        // The minimum follows the same conversion: density 2 gives 630 / 1000 = 0.63.
        final float minVelocity = (int) (315 * Resources.getSystem().getDisplayMetrics().density + 0.5f) / 1000.0f;
        this.minVelocity[0] = minVelocity;
        this.minVelocity[1] = minVelocity;
        edgeType = 1;
        this.maxRelativeVelocity[0] = Float.MAX_VALUE;
        this.maxRelativeVelocity[1] = Float.MAX_VALUE;
        this.relativeEdges[0] = .2f;
        this.relativeEdges[1] = .2f;
        this.velocityScale[0] = .001f;
        this.velocityScale[1] = .001f;
        // By default the first scroll waits the system tap timeout.
        this.activationDelay = tapTimeout;
        this.animation.rampUpDuration = 500;
        this.animation.rampDownDuration = 500;
    }

    /**
     * Returns min or max when n lies outside them. NaN passes through unchanged, because both
     * comparisons are false.
     */
    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        }
        if (n < min) {
            return min;
        }
        return n;
    }

    /**
     * Signed speed for one axis: the edge zone at the far end minus the one at the near end,
     * squared by the default AccelerateInterpolator and scaled by velocityScale times viewSize,
     * with its magnitude clamped to the min/max speeds. For example, size 1000 gives edge 200, and
     * position 50 gives a start factor of 0.75 and an end factor of 0. The factor is -0.75,
     * interpolated to -0.5625, and with viewSize 1000 and a minimum of 0.63 it returns -0.63.
     */
    public final float computeDelta(float position, float size, float viewSize, int direction) {
        float relative = clamp(relativeEdges[direction] * size, 0, maxRelativeVelocity[direction]);
        float startFactor = computeEdgeFactor(position, relative);
        float endFactor = computeEdgeFactor(size - position, relative);
        float factor = endFactor - startFactor;
        float interpolated;
        if (factor < 0) {
            interpolated = -interpolator.getInterpolation(-factor);
            interpolated = clamp(interpolated, -1, 1);
        } else if (factor > 0) {
            interpolated = interpolator.getInterpolation(factor);
            interpolated = clamp(interpolated, -1, 1);
        } else {
            interpolated = 0;
        }
        if (interpolated == 0) {
            return 0;
        }
        float value = velocityScale[direction] * viewSize;
        float minValue = minVelocity[direction];
        float maxValue = maxVelocity[direction];
        if (interpolated > 0) {
            return +clamp(interpolated * value, minValue, maxValue);
        }
        return -clamp(-interpolated * value, minValue, maxValue);
    }

    /**
     * For types 0 and 1 the factor falls linearly from 1 at position 0 to 0 at the zone's inner
     * edge. For type 2, a negative position gives distance over edge, which grows without bound. A
     * zero edge, or any other type, gives 0.
     */
    public final float computeEdgeFactor(float position, float relativeEdge) {
        if (relativeEdge == 0) {
            return 0;
        }
        switch (edgeType) {
            case 0:
            case 1:
                if (position < relativeEdge) {
                    if (position >= 0) {
                        return 1 - position / relativeEdge;
                    }
                    if (isActive && edgeType == 1) {
                        return 1;
                    }
                }
                break;
            case 2:
                if (position < 0) {
                    return position / -relativeEdge;
                }
                break;
            default:
                return 0;
        }
        return 0;
    }

    /**
     * Called on up or cancel. If the runnable has not started the ramp yet, it only deactivates.
     * Otherwise it freezes the current level as stopValue and sets the ramp-down length to the
     * elapsed time, clamped to 0 to rampDownDuration. A 200 ms touch therefore ramps down over 200
     * ms.
     */
    public final void advanceAnimation() {
        if (needsAnimationStart) {
            isActive = false;
            return;
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        int activeDuration = (int)(currentTime - animation.startTime);
        if (activeDuration > animation.rampDownDuration) {
            activeDuration = animation.rampDownDuration;
        } else if (activeDuration < 0) {
            activeDuration = 0;
        }
        animation.activeDuration = activeDuration;
        animation.stopValue = animation.valueAt(currentTime);
        animation.stopTime = currentTime;
    }

    public final boolean canScrollFurther() {
        // deltaY / |deltaY| gives +1 or -1. When deltaY is 0 the result is NaN, which casts to 0
        // and makes the method return false.
        int directionY = (int)(animation.deltaY / Math.abs(animation.deltaY));
        if (directionY != 0) {
            ListViewHolder holder = (ListViewHolder)AutoScrollListener.this;
            int itemCount = holder.listView.getCount();
            int childCount = holder.listView.getChildCount();
            int firstPosition = holder.listView.getFirstVisiblePosition();
            boolean scrollCondition = false;
            if (itemCount != 0) {
                if (directionY > 0) {
                    // Down is possible if items lie below the visible ones, or if the last child
                    // is cut off at the bottom.
                    if ((firstPosition + childCount < itemCount) || (holder.listView.getChildAt(childCount - 1).getBottom() > holder.listView.getHeight())) {
                        scrollCondition = true;
                    }
                } else if (directionY < 0) {
                    // Up is possible if items lie above, or if the first child is cut off at the
                    // top.
                    if ((firstPosition > 0) || (holder.listView.getChildAt(0).getTop() < 0)) {
                        scrollCondition = true;
                    }
                }
            }
            return scrollCondition;
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motion) {
        if (!enabled) {
            return false;
        }
        switch (motion.getActionMasked()) {
            // Down falls through to move, so the first touch also computes speeds.
            case MotionEvent.ACTION_DOWN:
                needsCancelEvent = true;
                hasScheduled = false;
            case MotionEvent.ACTION_MOVE:
                float x = motion.getX();
                float width = view.getWidth();
                // size comes from the touched view, while viewSize comes from this.view.
                float deltaX = computeDelta(x, width, this.view.getWidth(), 0);
                float y = motion.getY();
                float height = view.getHeight();
                float deltaY = computeDelta(y, height, this.view.getHeight(), 1);
                animation.deltaX = deltaX;
                animation.deltaY = deltaY;
                // Activates only when idle and the list can move; while active, moves only update
                // the deltas that the runnable reads each frame.
                if (!isActive && canScrollFurther()) {
                    if (scrollRunnable == null) {
                        scrollRunnable = new ScrollRunnable();
                    }
                    isActive = true;
                    needsAnimationStart = true;
                    // A re-activation within the same gesture, or a zero delay, starts at once;
                    // otherwise the first start waits activationDelay.
                    if (hasScheduled || activationDelay <= 0) {
                        scrollRunnable.run();
                    } else {
                        androidx.core.view.ViewCompat.postOnAnimationDelayed(this.view, scrollRunnable, activationDelay);
                    }
                    hasScheduled = true;
                }
                // Always returns false, so the view still handles the touch itself.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Starts the ramp-down instead of stopping at once.
                advanceAnimation();
                return false;
            default:
                return false;
        }
    }
}
