/*
 * Tints the icon drawable of a CheckableImageButton inside a TextInputLayout and sets the button's
 * focus, click and accessibility flags from the listeners it has. Both tint methods resolve a
 * stateful ColorStateList against the layout's and the button's drawable states together. The icon
 * color can therefore follow layout states as well as the button's own states. Tints are always
 * set on the mutated drawable returned by mutate(), so other drawables built from the same
 * resource keep their color.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public final class EndIconTintHelper {
   public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList, PorterDuff.Mode tintMode) {
      Drawable drawable = button.getDrawable();
      if (drawable != null) {
         // mutate() gives this drawable its own state, so the tint set below does not spread to
         // drawables sharing the same constant state.
         drawable = drawable.mutate();
         if (tintList != null && tintList.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int offset = layoutState.length;
            // Layout states come first and button states follow; for example, a layout state of
            // [focused] and a button state of [pressed] give [focused, pressed]. getColorForState
            // then returns the first list entry whose states all appear in that array, or the
            // default color.
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, offset, buttonState.length);
            int defaultColor = tintList.getDefaultColor();
            // The resolved color is wrapped as a single-color list, so the drawable keeps it
            // whatever its own state until this method runs again.
            DrawableCompat.setTintList(drawable, ColorStateList.valueOf(tintList.getColorForState(mergedState, defaultColor)));
         } else {
            DrawableCompat.setTintList(drawable, tintList);
         }

         if (tintMode != null) {
            DrawableCompat.setTintMode(drawable, tintMode);
         }
      }

      // mutate() may return a different instance, and setting it again makes the button show the
      // tinted drawable.
      if (button.getDrawable() != drawable) {
         button.setImageDrawable(drawable);
      }
   }

   public static void applyStatefulIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList) {
      Drawable drawable = button.getDrawable();
      // Unlike applyIconTint, a null or non-stateful tint leaves the drawable untouched here, and
      // the tint mode is never changed.
      if (button.getDrawable() != null && tintList != null && tintList.isStateful()) {
         int[] layoutState = layout.getDrawableState();
         int[] buttonState = button.getDrawableState();
         int offset = layoutState.length;
         int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
         System.arraycopy(buttonState, 0, mergedState, offset, buttonState.length);
         int defaultColor = tintList.getDefaultColor();
         int color = tintList.getColorForState(mergedState, defaultColor);
         Drawable mutated = drawable.mutate();
         DrawableCompat.setTintList(mutated, ColorStateList.valueOf(color));
         button.setImageDrawable(mutated);
      }
   }

   public static void setupIconClickBehavior(CheckableImageButton button, View.OnLongClickListener listener) {
      boolean hasClickListener = ViewCompat.hasOnClickListeners(button);
      boolean focusable = false;
      int important = 1;
      boolean hasLongClickListener;
      if (listener != null) {
         hasLongClickListener = true;
      } else {
         hasLongClickListener = false;
      }

      // Either listener makes the button focusable. With only a long-click listener, the button
      // stays unclickable and unpressable but remains reachable by focus.
      if (hasClickListener || hasLongClickListener) {
         focusable = true;
      }

      button.setFocusable(focusable);
      button.setClickable(hasClickListener);
      button.setPressable(hasClickListener);
      button.setLongClickable(hasLongClickListener);
      // 1 = important for accessibility, 2 = not important
      ViewCompat.setImportantForAccessibility(button, !focusable ? 2 : important);
   }
}
