/*
 * A rating bar that, once its helper has cached a star bitmap, widens its measured width to fit
 * one bitmap per star.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import com.jaldavik.mobile.android.invest.R;

public final class CustomRatingBar extends RatingBar {
    public final ProgressDrawableHelper helper;

    public CustomRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ColorResolver.warnIfUnthemed(this, getContext());
        ProgressDrawableHelper progressHelper = new ProgressDrawableHelper(this);
        this.helper = progressHelper;
        progressHelper.applyStyle(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.helper.cachedBitmap;
        if (bitmap != null) {
            // For example, 5 stars and a 24-pixel bitmap ask for 120 px. resolveSizeAndState caps
            // that at the parent's size under AT_MOST and replaces it under EXACTLY. The height
            // keeps the super measurement.
            setMeasuredDimension(View.resolveSizeAndState(getNumStars() * bitmap.getWidth(), i, 0), getMeasuredHeight());
        }
    }
}
