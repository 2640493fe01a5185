/*
 * Holds shared interpolator instances and two helpers that turn an animation fraction into a
 * value: mapRange limits a change to one window of the fraction, while lerpInt interpolates
 * integers directly.
 */
package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class AnimationInterpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator easeInOut = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator easeIn = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator easeOut = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Outside the window the end values are held; inside it, the fraction is renormalised to 0..1
     * before scaling, e.g. window 0.2..0.6 with fraction 0.4 passes 0.5.
     */
    public static float mapRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return MiscUtils.scaleAndOffset(endValue, startValue, (fraction - startFraction) / (endFraction - startFraction), startValue);
    }

    /**
     * Only the offset is rounded, and then start is added: fraction 0.5 from 10 to 20 gives
     * round(5) + 10 = 15.
     */
    public static int lerpInt(float fraction, int start, int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
