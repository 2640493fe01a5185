package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline of one corner or edge of a shape, as lines and arcs from a start point (centerX,
 * centerY) to an end point (lastX, lastY), together with the pieces of shadow drawn along it.
 * startAngle is the direction the shadow currently faces (0 right, 90 down, 180 left, 270 up).
 */
public class ShadowPathBuilder {
    public float centerX;
    public float centerY;
    public float lastX;
    public float lastY;
    public float startAngle;
    public float endShadowAngle;
    public final List<Segment> operations = new ArrayList<>();
    public final List<Segment> shadows = new ArrayList<>();

    public ShadowPathBuilder() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    /**
     * Starts again at (0, startY).
     */
    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(0.0f, startY, shadowStartAngle, shadowSweepAngle);
    }

    public void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        centerX = startX;
        centerY = startY;
        lastX = startX;
        lastY = startY;
        startAngle = shadowStartAngle;
        endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0f;
        operations.clear();
        shadows.clear();
    }

    /**
     * A straight line from the end point to (x, y).
     */
    public void addLine(float x, float y) {
        Segment line = new Segment(lastX, lastY, x, y);
        operations.add(line);
        float angle = (float) Math.toDegrees(Math.atan((y - lastY) / (x - lastX)));
        float shadowAngle = angle + 270.0f;
        addConnectingShadow(shadowAngle);
        shadows.add(line);
        startAngle = shadowAngle;
        lastX = x;
        lastY = y;
    }

    /**
     * An arc of the oval in (left, top, right, bottom), from startArcAngle over sweepAngle.
     */
    public void addArc(float left, float top, float right, float bottom, float startArcAngle, float sweepAngle) {
        Segment arc = new Segment(left, top, right, bottom);
        arc.startAngle = startArcAngle;
        arc.sweepAngle = sweepAngle;
        operations.add(arc);
        boolean clockwise = sweepAngle < 0.0f;
        float shadowStart = clockwise ? (180.0f + startArcAngle) % 360.0f : startArcAngle;
        addConnectingShadow(shadowStart);
        shadows.add(arc);
        startAngle = clockwise ? (180.0f + startArcAngle + sweepAngle) % 360.0f : startArcAngle + sweepAngle;
        double end = Math.toRadians(startArcAngle + sweepAngle);
        lastX = (left + right) * 0.5f + (right - left) / 2.0f * (float) Math.cos(end);
        lastY = (top + bottom) * 0.5f + (bottom - top) / 2.0f * (float) Math.sin(end);
    }

    /**
     * Adds the path, transformed, to the given path.
     */
    public void applyTo(Matrix transform, Path path) {
        for (Segment operation : operations) {
            operation.applyTo(transform, path);
        }
    }

    /**
     * Turns the shadow to face nextShadowAngle with a zero-radius arc at the end point, unless it
     * already faces it or the turn is more than half a circle.
     */
    public void addConnectingShadow(float nextShadowAngle) {
        if (startAngle == nextShadowAngle) {
            return;
        }
        float sweep = (nextShadowAngle - startAngle + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        Segment arc = new Segment(lastX, lastY, lastX, lastY);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweep;
        shadows.add(arc);
        startAngle = nextShadowAngle;
    }

    /**
     * A line from (left, top) to (right, bottom), or an arc of the oval they bound when
     * sweepAngle is set.
     */
    public static final class Segment {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;
        public float startAngle;
        public float sweepAngle;

        Segment(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        void applyTo(Matrix transform, Path path) {
            Matrix inverse = new Matrix();
            transform.invert(inverse);
            path.transform(inverse);
            if (sweepAngle == 0.0f) {
                path.lineTo(right, bottom);
            } else {
                path.arcTo(new RectF(left, top, right, bottom), startAngle, sweepAngle, false);
            }
            path.transform(transform);
        }
    }
}
