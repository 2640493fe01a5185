/*
 * Applies the image source and tint attributes from the AppCompatImageView styleable to an
 * ImageView, and later reapplies the stored image tint to whatever drawable the view currently
 * holds.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public final ImageView view;
    public int imageResId = 0;
    public TintState imageTint;

    public ImageViewHelper(ImageView view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final ImageView view = this.view;
        final Context context = view.getContext();
        final int[] attr = androidx.appcompat.R.styleable.AppCompatImageView;
        StyledAttributes a = StyledAttributes.obtain(context, attrs, attr, defStyleAttr);
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), attr, attrs, a.attributes,
                defStyleAttr, 0);
        try {
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                // Read only when the view has no drawable yet, so an image already set is not
                // replaced; -1 means no source attribute.
                int resourceId = a.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = CommonUtils.loadDrawable(view.getContext(), resourceId)) != null) {
                    view.setImageDrawable(drawable);
                }
            }
            // Covers both a drawable that was already present and one just loaded.
            if (drawable != null) {
                DrawableUtils.refreshDrawableState(drawable);
            }
            if (a.hasValue(2)) {
                ImageTintHelper.setImageTintList(view, a.getColorStateList(2));
            }
            if (a.hasValue(3)) {
                ImageTintHelper.setImageTintMode(view, DrawableUtils.toPorterDuffMode(a.getInt(3, -1), null));
            }
        } finally {
            // Released in finally, even if loading or tint-mode conversion throws.
            a.recycle();
        }
    }

    public final void applyImageTint() {
        final ImageView view = this.view;
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            DrawableUtils.refreshDrawableState(drawable);
        }
        // The drawable state is refreshed above in any case, but tinting is skipped until
        // imageTint is set.
        if (drawable != null && this.imageTint != null) {
            DrawableManager.applyTint(drawable, this.imageTint, view.getDrawableState());
        }
    }
}
