/*
 * Reads and writes a view's alpha, preferring the transition alpha methods and falling back to
 * plain alpha. The support flag is static, so one NoSuchMethodError in either method makes every
 * later call on any instance go straight to plain alpha.
 */
package app.core;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaHelper extends TransitionViewUtils {

    // Cleared once the transition alpha methods turn out to be missing; plain alpha is used from then on
    public static boolean transitionAlphaSupported = true;

    /**
     * If the transition getter throws NoSuchMethodError, the flag is cleared and this same call
     * returns the plain alpha.
     */
    @SuppressLint("NewApi")
    public float getAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                float alpha = view.getTransitionAlpha();
                return alpha;
            } catch (NoSuchMethodError ex) {
                transitionAlphaSupported = false;
            }
        }
        float viewAlpha = view.getAlpha();
        return viewAlpha;
    }

    /**
     * If the transition setter throws NoSuchMethodError, the flag is cleared and the value is
     * written with plain setAlpha instead, so the write is not lost.
     */
    @SuppressLint("NewApi")
    public void setAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError ex) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Protected, so instances are made only within the package or by subclasses.
     */
    protected ViewAlphaHelper() {
        super();
    }

}
