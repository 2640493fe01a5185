/*
 * Gives callers an EdgeEffect stretch distance on every SDK level: from S the distance-aware
 * methods run, falling back to plain onPull or zero if they throw, and below S the legacy onPull
 * runs.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static final class Api21Impl {
        public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
            edgeEffect.onPull(f, f2);
        }
    }

    public static final class Api31Impl {
        /**
         * Tries the attribute-aware constructor first, and if it throws, builds the effect from
         * the context alone.
         */
        public static EdgeEffect create(Context context, AttributeSet attributeSet) {
            try {
                return new EdgeEffect(context, attributeSet);
            } catch (Throwable th) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable th) {
                return 0.0f;
            }
        }

        public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
            try {
                return edgeEffect.onPullDistance(f, f2);
            } catch (Throwable th) {
                // The pull still shows, but 0 is returned, so nothing counts as consumed.
                edgeEffect.onPull(f, f2);
                return 0.0f;
            }
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        }
        // Below S there is no stretch state, so the distance is always 0.
        return 0.0f;
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, f, f2);
        }
        // The full delta is reported as consumed, e.g. f=0.2 returns 0.2.
        Api21Impl.onPull(edgeEffect, f, f2);
        return f;
    }
}
