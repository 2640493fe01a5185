/*
 * A float animation evaluator that interpolates linearly and snaps any result below 0.1, negatives
 * included, to zero.
 */
package app.core;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator evaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // The casts require `Float` start and end values; any other type throws.
        float value = this.evaluator.evaluate(fraction, (Float) startValue, (Float) endValue);
        // Values below the threshold are snapped to zero
        if (value < 0.1f) {
            return 0.0f;
        }
        return value;
    }
}
