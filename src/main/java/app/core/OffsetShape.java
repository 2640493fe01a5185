/*
 * Wraps another rectangle measure and adds a fixed offset to its result, never returning less than
 * zero.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetShape implements RectMeasure {

    public final RectMeasure shape;
    public final float offset;

    public OffsetShape(float offset, RectMeasure shape) {
        // flatten nested offsets into a single wrapper
        while (shape instanceof OffsetShape) {
            offset += ((OffsetShape) shape).offset;
            shape = ((OffsetShape) shape).shape;
        }
        this.shape = shape;
        this.offset = offset;
    }

    @Override
    public final float measureRect(RectF rectF) {
        // A negative offset can push the sum below zero: a base of 4 with offset -6 gives 0, not
        // -2.
        return Math.max(0.0f, this.shape.measureRect(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetShape)) {
            return false;
        }
        OffsetShape other = (OffsetShape) obj;
        return this.shape.equals(other.shape) && this.offset == other.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.shape, Float.valueOf(this.offset)});
    }
}
