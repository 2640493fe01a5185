/*
 * A radio button that applies a Material theme overlay and can tint its button from theme colors.
 * The constructor reads an optional button tint and a flag from the styled attributes. When the
 * flag is set and no tint exists at attach time, setUseMaterialThemeColors installs a lazily built
 * four-state tint list.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.jaldavik.mobile.android.invest.R;

public final class ThemedRadioButton extends TintRadioButton {
   /**
    * Each row pairs two state attributes, and a negative id requires that state to be absent.
    * ColorStateList uses the first row that matches, so the rows line up with colorArray by index.
    */
   public static final int[][] ENABLED_STATES = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
   public ColorStateList materialTintList;
   public boolean useMaterialThemeColors;

   public ThemedRadioButton(Context context, AttributeSet attrs) {
      super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs);
      Context themeContext = this.getContext();
      TypedArray radioButtonAttributes = ThemeAttrs.obtainValidatedAttributes(themeContext, attrs, ResourceIds.attrIds23, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      // Index 0 is the button tint, applied only when present so that a default tint is not
      // cleared.
      if (radioButtonAttributes.hasValue(0)) {
         CompoundButtonTintCompat.setButtonTint(this, ThemeResources.getColorStateList(themeContext, radioButtonAttributes, 0));
      }

      this.useMaterialThemeColors = radioButtonAttributes.getBoolean(1, false);
      // The TypedArray must be recycled after its last read.
      radioButtonAttributes.recycle();
   }

   /**
    * Built once and cached, so colors resolved here are not reread later. The surface color is
    * combined with the control color at 1.0 and with the on-surface color at 0.54, 0.38 and 0.38.
    */
   private ColorStateList getMaterialThemeColorsTintList() {
      if (this.materialTintList == null) {
         int[] colorArray = new int[4];
         int defaultControlColor = SecurityHelper.resolveViewId(this, R.attr.colorControlActivated);
         int controlHighlightColor = SecurityHelper.resolveViewId(this, R.attr.colorOnSurface);
         int defaultSurfaceColor = SecurityHelper.resolveViewId(this, R.attr.colorSurface);
         colorArray[0] = SecurityHelper.blendColor(1.0F, defaultSurfaceColor, defaultControlColor);
         colorArray[1] = SecurityHelper.blendColor(0.54F, defaultSurfaceColor, controlHighlightColor);
         colorArray[2] = SecurityHelper.blendColor(0.38F, defaultSurfaceColor, controlHighlightColor);
         colorArray[3] = SecurityHelper.blendColor(0.38F, defaultSurfaceColor, controlHighlightColor);
         this.materialTintList = new ColorStateList(ENABLED_STATES, colorArray);
      }

      return this.materialTintList;
   }

   /**
    * A tint already set from attributes or code is kept; the theme list is applied only when the
    * flag is on and the button has no tint.
    */
   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (this.useMaterialThemeColors) {
         ColorStateList tintList = CompoundButtonTintCompat.getButtonTint(this);
         boolean undefinedTintList = tintList == null;
         if (undefinedTintList) {
            this.setUseMaterialThemeColors(true);
         }
      }

   }

   /**
    * Passing false sets the button tint to null rather than restoring an earlier tint.
    */
   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      CompoundButtonTintCompat.setButtonTint(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
   }
}
