/*
 * Draws an animated circular progress ring: an arc whose start trim, end trim, rotation and color
 * move with a repeating 0-to-1 ValueAnimator, plus an optional arrowhead at the arc's end. All
 * geometry lives in one shared RingState. applyTransformation maps an animation fraction onto that
 * state and onto the canvas rotation, and draw reads them back. start copies the current trims
 * into the Prev fields before running, so each pass moves relative to where the last one stopped,
 * while stop cancels the animator and zeroes the state.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
    /**
     * Linear timing passes the raw fraction through, so the sweep shape comes only from
     * sweepInterpolator applied inside applyTransformation.
     */
    public static final LinearInterpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    /**
     * Applied separately to each half of a cycle: to the growing head in the first half and to the
     * shrinking tail in the second.
     */
    public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator sweepInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final int[] DEFAULT_COLORS = {Color.BLACK};
    /**
     * Degrees by which draw rotates the whole canvas around the bounds center, set to (fraction +
     * baseRotation) * 216.
     */
    public float currentRotation;
    public final Resources resources;
    public final RingState ring;
    /**
     * When true, applyTransformation takes the shrink-and-realign branch instead of the normal
     * grow/shrink sweep; start sets it when an arc is still visible.
     */
    public boolean restarting;
    public ValueAnimator animator;
    /**
     * Offset added to the fraction before the 216-degree scaling, e.g. baseRotation 2 at fraction
     * 0.5 gives 540 degrees.
     */
    public float baseRotation;

    /**
     * Trims and rotation are fractions of a full turn, which draw multiplies by 360; the Prev
     * fields hold the values captured when a cycle starts.
     */
    public static final class RingState {
        public final RectF bounds;
        public final Paint strokePaint;
        public final Paint arrowPaint;
        public final Paint circlePaint;
        public float startTrim;
        public float endTrim;
        public float rotation;
        public int[] colors;
        public int colorIndex;
        public float strokeWidth;
        public float startTrimPrev;
        public float endTrimPrev;
        public float rotationPrev;
        public int currentColor;
        public int arrowWidth;
        public float arrowScale;
        public int arrowHeight;
        public float centerRadius;
        public boolean showArrow;
        public Path arrowPath;
        public int alpha;

        public RingState() {
            bounds = new RectF();
            strokePaint = new Paint();
            arrowPaint = new Paint();
            circlePaint = new Paint();
            startTrim = 0.0F;
            endTrim = 0.0F;
            rotation = 0.0F;
            strokeWidth = 5.0F;
            arrowScale = 1.0F;
            alpha = 255;
            // The arc is stroked, not filled, and the arrow is a filled triangle.
            strokePaint.setStrokeCap(Paint.Cap.SQUARE);
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setAntiAlias(true);
            // Transparent, so the disc that draw paints inside the stroke stays invisible unless
            // this color is changed.
            circlePaint.setColor(Color.TRANSPARENT);
        }

        /**
         * colors must be non-null and index in range, or the array access throws; this keeps
         * currentColor in step with the chosen entry.
         */
        public final void setColorIndex(int index) {
            colorIndex = index;
            currentColor = colors[colorIndex];
        }
    }

    public CircularProgressDrawable(Context context) {
        resources = context.getResources();
        ring = new RingState();
        ring.colors = DEFAULT_COLORS;
        ring.setColorIndex(0);
        // The field drives geometry in draw and the paint drives stroking, so both are set; these
        // are raw pixels until setSizes scales them by density.
        ring.strokeWidth = 2.5F;
        ring.strokePaint.setStrokeWidth(2.5F);
        this.invalidateSelf();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new DrawableAnimationListener(this, ring));
        // Repeats forever and restarts from 0 on each pass. RepeatAnimatorListener drives the
        // per-cycle bookkeeping.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        animator.setInterpolator(ANIMATION_INTERPOLATOR);
        animator.addListener(new RepeatAnimatorListener(this, ring));
        this.animator = animator;
    }

    // Blends each ARGB channel toward the next color during the last quarter of the cycle.
    public static void updateColor(float interpolatedTime, RingState ring) {
        int colorAsInt;
        if (interpolatedTime > 0.75F) {
            // Rescales the last quarter to 0..1, e.g. interpolatedTime 0.875 gives fraction 0.5.
            float fraction = (interpolatedTime - 0.75F) / 0.25F;
            int[] colors = ring.colors;
            int colorIndex = ring.colorIndex;
            int startColor = colors[colorIndex];
            // Wraps back to index 0 after the last color; with a single color, start and end match
            // and the color stays fixed.
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startA = startColor >> 24 & 0xff;
            int startR = startColor >> 16 & 0xff;
            int startG = startColor >> 8 & 0xff;
            int startB = startColor & 0xff;
            // Each channel is start + (end - start) * fraction, truncated and shifted into place,
            // e.g. red 0 toward 255 at fraction 0.5 gives 127.
            colorAsInt = startA + (int) (((endColor >> 24 & 0xff) - startA) * fraction) << 24 | startR + (int) (((endColor >> 16 & 0xff) - startR) * fraction) << 16
                    | startG + (int) (((endColor >> 8 & 0xff) - startG) * fraction) << 8 | startB + (int) (fraction * ((endColor & 0xff) - startB));
        } else {
            // Before the last quarter the base color is shown unblended.
            colorAsInt = ring.colors[ring.colorIndex];
        }

        ring.currentColor = colorAsInt;
    }

    /**
     * interpolatedTime runs 0..1; a fraction of exactly 1.0 changes nothing unless lastIteration
     * is true, so the previous frame's values stay.
     */
    public final void applyTransformation(float interpolatedTime, RingState ring, boolean lastIteration) {
        float targetRotation;
        if (restarting) {
            updateColor(interpolatedTime, ring);
            // Next whole turn above rotationPrev / 0.8, e.g. rotationPrev 1.0 gives floor(1.25) +
            // 1 = 2.
            targetRotation = (float) (Math.floor(ring.rotationPrev / 0.8F) + 1.0D);
            // The start moves from startTrimPrev to endTrimPrev - 0.01 while the end stays put, so
            // the arc shrinks to a 0.01-turn sliver.
            ring.startTrim = ring.startTrimPrev + (ring.endTrimPrev - 0.01F - ring.startTrimPrev) * interpolatedTime;
            ring.endTrim = ring.endTrimPrev;
            ring.rotation = MiscUtils.scaleAndOffset(targetRotation, ring.rotationPrev, interpolatedTime, ring.rotationPrev);
        } else if (interpolatedTime != 1.0F || lastIteration) {
            targetRotation = ring.rotationPrev;
            float startTrim;
            float endTrim;
            // First half: the end grows from startTrimPrev + 0.01 to startTrimPrev + 0.80 as the
            // interpolator runs 0 to 1.
            if (interpolatedTime < 0.5F) {
                startTrim = ring.startTrimPrev;
                endTrim = sweepInterpolator.getInterpolation(interpolatedTime / 0.5F) * 0.79F + 0.01F + ring.startTrimPrev;
            } else {
                // Second half: the end stays fixed and the start catches up, so the arc length
                // falls from 0.80 to 0.01 of a turn.
                endTrim = ring.startTrimPrev + 0.79F;
                startTrim = endTrim - (0.79F * (1.0F - sweepInterpolator.getInterpolation((interpolatedTime - 0.5F) / 0.5F)) + 0.01F);
            }

            // The ring advances 0.21 turn per cycle, e.g. rotationPrev + 0.105 at fraction 0.5.
            float rotation = targetRotation + 0.20999998F * interpolatedTime;
            float groupRotation = (interpolatedTime + baseRotation) * 216.0F;
            ring.startTrim = startTrim;
            ring.endTrim = endTrim;
            ring.rotation = rotation;
            currentRotation = groupRotation;
        }

    }

    /**
     * Inputs are density-independent units multiplied by display density, e.g. density 2 turns
     * strokeWidth 2.5 into 5 px; arrow sizes are truncated to whole pixels, and the color resets
     * to index 0.
     */
    public final void setSizes(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float screenDensity = metrics.density;
        strokeWidth *= screenDensity;
        ring.strokeWidth = strokeWidth;
        ring.strokePaint.setStrokeWidth(strokeWidth);
        ring.centerRadius = centerRadius * screenDensity;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * screenDensity);
        ring.arrowHeight = (int) (arrowHeight * screenDensity);
    }

    public void draw(Canvas c) {
        Rect bounds = getBounds();
        c.save();
        // Everything below turns with currentRotation until the matching restore at the end.
        c.rotate(currentRotation, bounds.exactCenterX(), bounds.exactCenterY());
        RingState ring = this.ring;
        RectF arcBounds = ring.bounds;
        float arcRadius = ring.centerRadius;
        // With a positive centerRadius the arc sits just outside it; otherwise it fits the bounds,
        // e.g. 100x80 bounds, stroke 5 and no arrow give 40 - 2.5 = 37.5.
        arcRadius = (ring.strokeWidth / 2.0F + arcRadius);
        if (ring.centerRadius <= 0.0F)
            arcRadius = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max(ring.arrowWidth * ring.arrowScale / 2.0F, ring.strokeWidth / 2.0F);

        float centerX = bounds.centerX();
        float centerY = bounds.centerY();
        arcBounds.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
        // Turns become degrees, e.g. startTrim 0.1 and rotation 0.2 give 108; the sweep is
        // (endTrim - startTrim) * 360.
        float startAngle = (ring.startTrim + ring.rotation) * 360.0F;
        float sweep = (ring.endTrim + ring.rotation) * 360.0F - startAngle;
        Paint paint = ring.strokePaint;
        paint.setColor(ring.currentColor);
        paint.setAlpha(ring.alpha);
        // Shrinks the rect to paint the background disc inside the stroke, then grows it back so
        // the arc uses the original rect.
        float inset = ring.strokeWidth / 2.0F;
        arcBounds.inset(inset, inset);
        c.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2f, ring.circlePaint);
        arcBounds.inset(-inset, -inset);
        c.drawArc(arcBounds, startAngle, sweep, false, paint);
        if (ring.showArrow) {
            // The path is allocated once and reset on later frames.
            if (ring.arrowPath == null) {
                ring.arrowPath = new Path();
                ring.arrowPath.setFillType(Path.FillType.EVEN_ODD);
            } else
                ring.arrowPath.reset();

            // inset now holds the ring radius, used to put the arrow at the circle's rightmost
            // point.
            inset = Math.min(arcBounds.width(), arcBounds.height()) / 2.0F;
            float arrowWidth = ring.arrowWidth * ring.arrowScale / 2;
            // Triangle with a base arrowWidth * arrowScale wide and an apex arrowHeight *
            // arrowScale below it, shifted so the base is centered on the angle-0 point and half a
            // stroke down.
            ring.arrowPath.moveTo(0.0F, 0.0F);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0.0F);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale / 2.0F, ring.arrowHeight * ring.arrowScale);
            ring.arrowPath.offset(arcBounds.centerX() + inset - arrowWidth, arcBounds.centerY() + ring.strokeWidth / 2.0F);
            ring.arrowPath.close();
            paint = ring.arrowPaint;
            paint.setColor(ring.currentColor);
            paint.setAlpha(ring.alpha);
            c.save();
            // Rotating by the end angle carries the arrow from angle 0 to the arc's leading end.
            c.rotate(startAngle + sweep, arcBounds.centerX(), arcBounds.centerY());
            c.drawPath(ring.arrowPath, paint);
            c.restore();
        }

        c.restore();
    }

    public int getAlpha() {
        return ring.alpha;
    }

    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    public void setAlpha(int alpha) {
        // Stored on the ring and applied to both the stroke and arrow paints on each draw.
        ring.alpha = alpha;
        invalidateSelf();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        // Only the stroke paint gets the filter; arrowPaint keeps drawing unfiltered.
        ring.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public void start() {
        animator.cancel();
        // Snapshot so the next cycle animates from the current arc.
        ring.startTrimPrev = ring.startTrim;
        ring.endTrimPrev = ring.endTrim;
        ring.rotationPrev = ring.rotation;
        Animator anim;
        long duration;
        // A visible arc first runs the 666 ms shrink pass with restarting set; an empty arc resets
        // to zero and runs a full 1332 ms cycle.
        if (ring.endTrim != ring.startTrimPrev) {
            restarting = true;
            anim = animator;
            duration = 666L;
        } else {
            ring.setColorIndex(0);
            ring.startTrimPrev = ring.startTrim = 0.0F;
            ring.endTrimPrev = ring.endTrim = 0.0F;
            ring.rotationPrev = ring.rotation = 0.0F;
            anim = animator;
            duration = 1332L;
        }

        anim.setDuration(duration);
        animator.start();
    }

    public void stop() {
        // Cancels the animator, hides the arrow and zeroes rotation, trims and color index, then
        // redraws.
        animator.cancel();
        currentRotation = 0.0F;
        RingState ring = this.ring;
        if (ring.showArrow)
            ring.showArrow = false;

        ring.setColorIndex(0);
        ring.startTrimPrev = ring.startTrim = 0.0F;
        ring.endTrimPrev = ring.endTrim = 0.0F;
        ring.rotationPrev = ring.rotation = 0.0F;
        invalidateSelf();
    }
}
