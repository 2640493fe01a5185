package app.core;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Fades the alpha of swipeRefreshLayout.y linearly from startAlpha to endAlpha over the animation.
 */
public final class SpinnerAlphaAnimation extends Animation {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final int startAlpha, endAlpha;

    public SpinnerAlphaAnimation(
            SwipeRefreshLayout swipeRefreshLayout,
            int startAlpha, int endAlpha) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // The int cast truncates. For example, start 76, end 255 and time 0.5 give 76 + 179 * 0.5
        // = 165.5, which is set as 165.
        // The progress drawable is not public; it is the drawable of the circle view, the first child.
        ((android.widget.ImageView) swipeRefreshLayout.getChildAt(0)).getDrawable().setAlpha(
                (int)(startAlpha+(endAlpha-startAlpha) * interpolatedTime));
    }
}
