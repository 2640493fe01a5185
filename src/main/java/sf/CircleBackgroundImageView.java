/*
 * An ImageView that draws itself on an oval ShapeDrawable background with a density-scaled
 * elevation, and forwards its own animation start and end callbacks to an optional listener.
 */
package sf;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;


public final class CircleBackgroundImageView extends ImageView {
    public Animation.AnimationListener animationListener;

    public CircleBackgroundImageView(Context context) {
        super(context);
        // Density converts the 4 dp elevation below to pixels, e.g. density 2.0 gives 8 px.
        float f = getContext().getResources().getDisplayMetrics().density;
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // (The original also read ViewCompat's private animator map here, to no effect.)
        androidx.core.view.ViewCompat.setElevation(this, f * 4.0f);
        shapeDrawable.getPaint().setColor(-328966);
        androidx.core.view.ViewCompat.setBackground(this, shapeDrawable);
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        // The listener is optional, so a null field silently skips the callback, and it receives
        // whatever getAnimation returns at that moment.
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.animationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public void setBackgroundColor(int i) {
        // The colour is applied to the oval's paint instead of replacing the background, so the
        // circular shape survives; if the background is no longer a ShapeDrawable, the call
        // changes nothing.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(i);
        }
    }
}
