/*
 * An Animation that hands its interpolated time straight to a SwipeRefreshLayout as animation
 * progress, so the layout's indicator follows this animation's duration and interpolator.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation
        extends Animation {

    public final SwipeRefreshLayout swipeLayout;

    public SwipeProgressAnimation(
            SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float f, Transformation t) {
        // f runs from 0 to 1 over the animation, and t is left unchanged, so the animated view
        // itself gets no matrix or alpha change.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayoutAccess.setAnimationProgress(this.swipeLayout, f);
    }
}
