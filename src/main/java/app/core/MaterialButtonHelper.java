/*
 * Builds and updates a MaterialButton's background as a RippleDrawable. The ripple wraps an
 * InsetDrawable around a two-layer LayerDrawable: a transparent shape stroked in the surface color
 * or 0, and the tinted, stroked background shape, with an opaque white shape as the ripple mask.
 * Shape, tint, stroke, inset and elevation values live in fields, and updateBackground rebuilds
 * the whole stack from them. setShapeAppearance and updateTint change the existing layers in
 * place, found through getShapeDrawable and getContentDrawable. Until updateBackground has run,
 * those lookups return null and the in-place updates do nothing.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.invest.R;

import java.util.WeakHashMap;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import com.google.android.material.button.MaterialButtonAccess;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class MaterialButtonHelper {
    public ColorStateList backgroundTint;
    public boolean checked;
    public boolean useSurfaceColor = false;
    public final MaterialButton button;
    public int cornerRadius;
    public MaterialShapeDrawable maskShape;
    public int elevation;
    /**
     * Insets in pixels around the background layers; updateBackground reads all four, while
     * updatePadding changes only top and bottom.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    /**
     * The drawable last set as the button background; it is null until updateBackground runs, and
     * every layer lookup starts from it.
     */
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;
    /**
     * When true, updatePadding keeps the current background instead of rebuilding it.
     */
    public boolean isBackgroundSet = false;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public boolean isPendingUpdate = false;
    public int strokeWidth;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Uses layer 2 when the ripple has more than two layers, else layer 1; the ripple built in
     * updateBackground holds the inset content and the mask, so this returns the mask shape.
     */
    public final Shapeable getContentDrawable() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            Drawable drawable = rippleDrawable.getNumberOfLayers() > 2
                    ? rippleDrawable.getDrawable(2) : rippleDrawable.getDrawable(1);
            return (Shapeable) drawable;
        }
        return null;
    }

    /**
     * Walks ripple layer 0, the InsetDrawable, down to its LayerDrawable; true picks index 0, the
     * transparent surface-stroked shape, and false picks index 1, the tinted background.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean shouldWrap) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            Drawable drawable = rippleDrawable.getDrawable(0);
            InsetDrawable insetDrawable = (InsetDrawable) drawable;
            LayerDrawable layerDrawable = (LayerDrawable) insetDrawable.getDrawable();
            return (MaterialShapeDrawable) layerDrawable.getDrawable(shouldWrap ? 0 : 1);
        }
        return null;
    }

    /**
     * The model is stored even when no background exists yet, so the next updateBackground uses
     * it, while existing layers get it now.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;

        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getContentDrawable() != null) {
            getContentDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    /**
     * Insets and padding move together: with insetTop 6, padding top 16 and a new top of 10, the
     * padding top becomes 16 + 10 - 6 = 20. Start and end padding are kept.
     */
    public final void updatePadding(int top, int bottom) {
        View button = this.button;
        int originalPaddingStart = ViewCompat.getPaddingStart(button);
        int originalPaddingTop = button.getPaddingTop();
        int originalPaddingEnd = ViewCompat.getPaddingEnd(button);
        int originalPaddingBottom = button.getPaddingBottom();

        int previousTop = insetTop;
        int previousBottom = insetBottom;

        // Stored before updateBackground runs, because it reads the insets from these fields.
        insetBottom = bottom;
        insetTop = top;
        if (!isBackgroundSet) {
            updateBackground();
        }

        // Shift the padding by the change of the vertical insets
        ViewCompat.setPaddingRelative(button, originalPaddingStart, originalPaddingTop + top - previousTop, originalPaddingEnd, originalPaddingBottom + bottom - previousBottom);
    }

    /**
     * Every call replaces all layers with new drawables built only from the fields, so anything
     * set directly on the old layers is dropped.
     */
    public final void updateBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
        MaterialButton button = this.button;
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(backgroundDrawable, backgroundTint);
        PorterDuff.Mode mode = tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }

        // Apply stroke width and stroke color to the background shape
        backgroundDrawable.setStrokeWidth(strokeWidth);
        backgroundDrawable.invalidateSelf();
        MaterialShapeDrawable backgroundState = backgroundDrawable;
        // Compared by reference, so the color is set only when the object differs.
        if (backgroundState.getStrokeColor() != strokeColor) {
            // setStrokeColor refreshes the drawable state itself.
            backgroundState.setStrokeColor(strokeColor);
        }

        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(shapeAppearance);
        rippleDrawable.setTint(Color.TRANSPARENT);

        // Color 0 leaves the overlay stroke fully transparent, unless useSurfaceColor asks for the
        // theme's colorSurface.
        int backgroundTintColor = 0;
        if (useSurfaceColor) {
            backgroundTintColor = SecurityHelper.resolveViewId(button, R.attr.colorSurface);
        }

        rippleDrawable.setStrokeWidth(strokeWidth);
        rippleDrawable.invalidateSelf();
        ColorStateList surfaceColor = ColorStateList.valueOf(backgroundTintColor);
        MaterialShapeDrawable rippleState = rippleDrawable;
        if (rippleState.getStrokeColor() != surfaceColor) {
            // setStrokeColor refreshes the drawable state itself.
            rippleState.setStrokeColor(surfaceColor);
        }

        maskShape = new MaterialShapeDrawable(shapeAppearance);
        // An opaque white mask keeps the ripple inside the shape.
        DrawableCompat.setTint(maskShape, -1);

        ColorStateList fixedRippleColor = ColorStateListUtils.fixColorStateList(rippleColor);

        // Order matters: getShapeDrawable maps index 0 to this transparent shape and index 1 to
        // the background.
        Drawable[] layers = new Drawable[]{rippleDrawable, backgroundDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        int insetLeft = this.insetLeft;
        int insetTop = this.insetTop;
        int insetRight = this.insetRight;
        int insetBottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

        this.rippleDrawable = new RippleDrawable(fixedRippleColor, insetDrawable, maskShape);
        MaterialButtonAccess.setInternalBackground(button, this.rippleDrawable);

        // Looked up only after the new ripple is stored in the field, since getShapeDrawable reads
        // this.rippleDrawable.
        MaterialShapeDrawable baseShapeDrawable = getShapeDrawable(false);
        if (baseShapeDrawable != null) {
            baseShapeDrawable.setElevation(elevation);
        }
    }

    /**
     * Restrokes the existing layers without rebuilding them; tint and shape are untouched, and the
     * overlay is updated only when the background layer exists.
     */
    public final void updateTint() {
        MaterialShapeDrawable baseShapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable overlayShapeDrawable = getShapeDrawable(true);
        if (baseShapeDrawable != null) {
            baseShapeDrawable.setStrokeWidth(strokeWidth);
            baseShapeDrawable.invalidateSelf();
            MaterialShapeDrawable baseState = baseShapeDrawable;
            if (baseState.getStrokeColor() != strokeColor) {
                // setStrokeColor refreshes the drawable state itself.
                baseState.setStrokeColor(strokeColor);
            }
            if (overlayShapeDrawable != null) {
                int backgroundTintColor = 0;
                if (useSurfaceColor) {
                    backgroundTintColor = SecurityHelper.resolveViewId(button, R.attr.colorSurface);
                }
                overlayShapeDrawable.setStrokeWidth(strokeWidth);
                overlayShapeDrawable.invalidateSelf();
                ColorStateList surfaceColor = ColorStateList.valueOf(backgroundTintColor);
                MaterialShapeDrawable overlayState = overlayShapeDrawable;
                if (overlayState.getStrokeColor() != surfaceColor) {
                    // setStrokeColor refreshes the drawable state itself.
                    overlayState.setStrokeColor(surfaceColor);
                }
            }
        }
    }
}
