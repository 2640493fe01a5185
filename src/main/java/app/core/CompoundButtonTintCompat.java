/*
 * Static helpers that read and write a CompoundButton's button tint list and tint mode by
 * forwarding straight to the widget's own accessors.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public final class CompoundButtonTintCompat {
  /**
   * The button is dereferenced without a check, so it must be non-null.
   */
  public static void setButtonTint(CompoundButton button, ColorStateList tint) {
    button.setButtonTintList(tint);
  }

  public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
    button.setButtonTintMode(tintMode);
  }

  public static ColorStateList getButtonTint(CompoundButton button) {
    return button.getButtonTintList();
  }

  public static PorterDuff.Mode getButtonTintMode(CompoundButton button) {
    return button.getButtonTintMode();
  }
}
