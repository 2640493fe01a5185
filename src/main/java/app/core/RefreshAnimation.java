/*
 * Animation that drives a SwipeRefreshLayout's animation progress in reverse as the animation
 * runs.
 */
package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public RefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        // Inverts the interpolated time, so f 0 gives progress 1 and f 0.25 gives 0.75, reaching 0
        // at the end.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayoutAccess.setAnimationProgress(this.refreshLayout, 1.0f - f);
    }
}
