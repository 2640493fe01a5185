package de.jaldavik.core.common.ui.image.implementation.platform;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Extension of ImageView for various use-cases

 * An extension of {@link ImageView} to adjust View-size to fit content based on original {@link Drawable} size.
 */
public final class SFImageView extends AppCompatImageView {
    public SFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Lets the view resize its bounds to follow the drawable's proportions.
        setAdjustViewBounds(true);
    }



    @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Without an image, or one with no intrinsic width, the ordinary measure stands.
        if (autoAspectRatio && getDrawable() != null && getDrawable().getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);

            // Height follows width by the drawable's ratio, e.g. width 300 with a 200x100 drawable
            // gives 150; integer division truncates.
            int height = width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth();

            setMeasuredDimension(width, height);
        }
    }


    //#region Config
    /// A switch to enable/disable automatic aspect-ratio

    public boolean autoAspectRatio;

    public final void setAutoAspectRatio(boolean value) {
        autoAspectRatio = value;

        invalidate();
    }
    //#endregion
}
