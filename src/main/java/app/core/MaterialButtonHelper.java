/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable around a two-layer LayerDrawable of shape drawables, and a separate shape serves
 * as the ripple mask. updateBackground assembles this tree from the helper's fields and installs
 * it on the button. getShapeDrawable and getContentDrawable walk the installed ripple to reach its
 * layers; setShapeAppearance and updateTint use them to change shape and stroke in place, while
 * updatePadding rebuilds the tree with new insets. The lookups return null until updateBackground
 * has installed a ripple.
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

public final class MaterialButtonHelper {
    /**
     * Passed through ColorStateListUtils.fixColorStateList to become the RippleDrawable's color;
     * it is not applied as a shape tint.
     */
    public ColorStateList backgroundTint;
    public boolean checked;
    /**
     * When true, the outer shape's stroke uses the theme's colorSurface; otherwise its stroke
     * color is 0.
     */
    public boolean useSurfaceColor = false;
    public final MaterialButton button;
    public int cornerRadius;
    public MaterialShapeDrawable maskShape;
    public int elevation;
    /**
     * Read by updateBackground to build the InsetDrawable, so a change takes effect only on the
     * next rebuild.
     */
    public int insetTop;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public RippleDrawable rippleDrawable;
    /**
     * Applied as the tint list of the background shape in updateBackground.
     */
    public ColorStateList rippleColor;
    /**
     * When true, updatePadding only shifts padding and leaves the current drawable tree untouched.
     */
    public boolean isBackgroundSet = false;
    public ShapeAppearance shapeAppearance;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public boolean isPendingUpdate = false;
    public int strokeWidth;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * Returns layer 2 when the ripple has more than two layers, otherwise layer 1. The tree built
     * by updateBackground gives the ripple a content layer and a mask layer, so this yields the
     * mask shape. Returns null when no ripple exists or it has only one layer.
     */
    public final ShapeAppearanceTarget getContentDrawable() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            Drawable drawable = rippleDrawable.getNumberOfLayers() > 2
                    ? rippleDrawable.getDrawable(2) : rippleDrawable.getDrawable(1);
            return (ShapeAppearanceTarget) drawable;
        }
        return null;
    }

    /**
     * Unwraps ripple layer 0 as an InsetDrawable and then a LayerDrawable. true picks index 0, the
     * transparent shape with the surface-colored stroke; false picks index 1, the tinted
     * background shape. The casts assume that layout and throw ClassCastException for any other
     * layer structure.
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
     * Stores the model first so a later rebuild uses it, then pushes it into each shape that
     * exists. Before updateBackground has run, only the field changes.
     */
    public final void setShapeAppearance(ShapeAppearance shapeAppearance) {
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

    public final void updatePadding(int top, int bottom) {
        WeakHashMap<View, ViewPropertyState> viewPropertyStates = ViewCompat.viewPropertyStates;
        View button = this.button;
        int originalPaddingStart = ViewCompat.ViewIdGenerator2.getPaddingStart(button);
        int originalPaddingTop = button.getPaddingTop();
        int originalPaddingEnd = ViewCompat.ViewIdGenerator2.getPaddingEnd(button);
        int originalPaddingBottom = button.getPaddingBottom();

        // Padding is then shifted by each inset's change. Example: padding top 10, old insetTop 6
        // and new top 4 give padding top 10 + 4 - 6 = 8.
        int previousTop = insetTop;
        int previousBottom = insetBottom;

        // Insets are assigned before updateBackground because it reads these fields to size the
        // InsetDrawable.
        insetBottom = bottom;
        insetTop = top;
        if (!isBackgroundSet) {
            updateBackground();
        }

        // Shift the padding by the change of the vertical insets
        ViewCompat.ViewIdGenerator2.setPaddingRelative(button, originalPaddingStart, originalPaddingTop + top - previousTop, originalPaddingEnd, originalPaddingBottom + bottom - previousBottom);
    }

    /**
     * Rebuilds the whole tree from the current fields and replaces the button's background each
     * time, so changes made directly to the previous drawables do not carry over.
     */
    public final void updateBackground() {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(shapeAppearance);
        MaterialButton button = this.button;
        backgroundDrawable.initializeElevationOverlay(button.getContext());
        // The background shape takes rippleColor as its tint; tintMode is applied only when it is
        // set.
        DrawableCompat.setTintList(backgroundDrawable, rippleColor);
        PorterDuff.Mode mode = tintMode;
        if (mode != null) {
            DrawableCompat.setTintMode(backgroundDrawable, mode);
        }

        // Apply stroke width and stroke color to the background shape
        backgroundDrawable.drawableState.strokeWidth = strokeWidth;
        backgroundDrawable.invalidateSelf();
        MaterialShapeDrawable.DrawableState backgroundState = backgroundDrawable.drawableState;
        // Stroke colors are compared by reference, so onStateChange runs only when a different
        // ColorStateList instance is assigned.
        if (backgroundState.strokeColor != strokeColor) {
            backgroundState.strokeColor = strokeColor;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        // This local shape becomes the outer layer at index 0: transparent fill, the same stroke
        // width, and a stroke of colorSurface or 0.
        MaterialShapeDrawable rippleDrawable = new MaterialShapeDrawable(shapeAppearance);
        rippleDrawable.setTint(Color.TRANSPARENT);

        int backgroundTintColor = 0;
        if (useSurfaceColor) {
            backgroundTintColor = SecurityHelper.resolveViewId(button, R.attr.colorSurface);
        }

        rippleDrawable.drawableState.strokeWidth = strokeWidth;
        rippleDrawable.invalidateSelf();
        ColorStateList surfaceColor = ColorStateList.valueOf(backgroundTintColor);
        MaterialShapeDrawable.DrawableState rippleState = rippleDrawable.drawableState;
        if (rippleState.strokeColor != surfaceColor) {
            rippleState.strokeColor = surfaceColor;
            rippleDrawable.onStateChange(rippleDrawable.getState());
        }

        // The mask shape is kept in a field and becomes the RippleDrawable's mask layer.
        maskShape = new MaterialShapeDrawable(shapeAppearance);
        DrawableCompat.setAlpha(maskShape, -1);

        ColorStateList fixedRippleColor = ColorStateListUtils.fixColorStateList(backgroundTint);

        // Layer order fixes the indices getShapeDrawable relies on: index 0 is the transparent
        // shape and index 1 is the background shape.
        Drawable[] layers = new Drawable[]{rippleDrawable, backgroundDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        int insetLeft = this.insetLeft;
        int insetTop = this.insetTop;
        int insetRight = this.insetRight;
        int insetBottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

        // The field has to hold the new ripple before getShapeDrawable is called below, because
        // that lookup reads the field.
        this.rippleDrawable = new RippleDrawable(fixedRippleColor, insetDrawable, maskShape);
        button.setInternalBackground(this.rippleDrawable);

        // Elevation is set on the background shape at index 1 only.
        MaterialShapeDrawable baseShapeDrawable = getShapeDrawable(false);
        if (baseShapeDrawable != null) {
            baseShapeDrawable.setElevation(elevation);
        }
    }

    /**
     * Updates stroke width and colors on the existing shapes without rebuilding. Nothing happens
     * when the background shape is absent, and the outer shape is updated only together with it.
     */
    public final void updateTint() {
        MaterialShapeDrawable baseShapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable overlayShapeDrawable = getShapeDrawable(true);
        if (baseShapeDrawable != null) {
            baseShapeDrawable.drawableState.strokeWidth = strokeWidth;
            baseShapeDrawable.invalidateSelf();
            MaterialShapeDrawable.DrawableState baseState = baseShapeDrawable.drawableState;
            if (baseState.strokeColor != strokeColor) {
                baseState.strokeColor = strokeColor;
                baseShapeDrawable.onStateChange(baseShapeDrawable.getState());
            }
            if (overlayShapeDrawable != null) {
                int backgroundTintColor = 0;
                if (useSurfaceColor) {
                    backgroundTintColor = SecurityHelper.resolveViewId(button, R.attr.colorSurface);
                }
                overlayShapeDrawable.drawableState.strokeWidth = strokeWidth;
                overlayShapeDrawable.invalidateSelf();
                ColorStateList surfaceColor = ColorStateList.valueOf(backgroundTintColor);
                MaterialShapeDrawable.DrawableState overlayState = overlayShapeDrawable.drawableState;
                if (overlayState.strokeColor != surfaceColor) {
                    overlayState.strokeColor = surfaceColor;
                    overlayShapeDrawable.onStateChange(overlayShapeDrawable.getState());
                }
            }
        }
    }
}
