/*
 * Extends RadioButton with support-style tinting and emoji text handling by delegating to four
 * helpers. The constructor wraps the context, then creates the button, background and
 * compound-drawable tint helpers in turn, each reading the same attributes. It then loads the
 * emoji helper's style. Framework callbacks for drawable state changes, new backgrounds and new
 * compound drawables are forwarded to the matching helper so tints are re-applied. The getSupport
 * and setSupport methods read or write each helper's tint list and mode.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.jaldavik.mobile.android.invest.R;
import androidx.appcompat.widget.TintContextWrapper;

public class TintRadioButton extends RadioButton {
   /**
    * Final helper fields are still null while the RadioButton constructor runs, so the overrides
    * that check for null before use may also be reached from there.
    */
   public final CompoundButtonHelper buttonTintHelper;
   public final BackgroundTintHelper backgroundTintHelper;
   public final CompoundDrawableTintHelper compoundDrawableHelper;
   public TextViewHelper emojiHelper;

   public void setButtonDrawable(Drawable drawable) {
      super.setButtonDrawable(drawable);
      CompoundButtonHelper buttonTintHelper = this.buttonTintHelper;
      if (buttonTintHelper != null) {
         // Every other call skips re-applying the tint.
         if (buttonTintHelper.stateFlag) {
            buttonTintHelper.stateFlag = false;
         } else {
            buttonTintHelper.stateFlag = true;
            buttonTintHelper.applyButtonTint();
         }
      }

   }

   public void setButtonDrawable(int resId) {
      // Loads the resource through CommonUtils.loadDrawable and routes the result through the
      // Drawable overload, so its tint handling applies to resource ids too.
      this.setButtonDrawable(CommonUtils.loadDrawable(this.getContext(), resId));
   }

   public final void drawableStateChanged() {
      // super runs first, so the drawables already carry the new state when the helpers re-apply
      // their tints.
      super.drawableStateChanged();
      BackgroundTintHelper backgroundTintHelper = this.backgroundTintHelper;
      if (backgroundTintHelper != null) {
         backgroundTintHelper.applyBackgroundTint();
      }

      CompoundDrawableTintHelper compoundDrawableTintHelper = this.compoundDrawableHelper;
      if (compoundDrawableTintHelper != null) {
         compoundDrawableTintHelper.applyCompoundDrawablesTints();
      }

   }

   public int getCompoundPaddingLeft() {
      int compoundPadding = super.getCompoundPaddingLeft();
      CompoundButtonHelper buttonTintHelper = this.buttonTintHelper;
      if (buttonTintHelper != null) {
         buttonTintHelper.getClass();
      }

      // The framework padding is returned unchanged.
      return compoundPadding;
   }

   public ColorStateList getSupportBackgroundTintList() {
      BackgroundTintHelper helper = this.backgroundTintHelper;
      // Each support getter returns null when its helper is absent, which is only the case before
      // the constructor body has assigned the field.
      ColorStateList tintList = (ColorStateList) null;
      if (helper != null) {
         tintList = helper.getSupportBackgroundTintList();
      }

      return tintList;
   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      BackgroundTintHelper helper = this.backgroundTintHelper;
      PorterDuff.Mode tintMode = (PorterDuff.Mode) null;
      if (helper != null) {
         tintMode = helper.getSupportBackgroundTintMode();
      }

      return tintMode;
   }

   public ColorStateList getSupportButtonTintList() {
      CompoundButtonHelper helper = this.buttonTintHelper;
      ColorStateList tintList = (ColorStateList) null;
      if (helper != null) {
         tintList = helper.buttonTintList;
      }

      return tintList;
   }

   public PorterDuff.Mode getSupportButtonTintMode() {
      CompoundButtonHelper helper = this.buttonTintHelper;
      PorterDuff.Mode tintMode = (PorterDuff.Mode) null;
      if (helper != null) {
         tintMode = helper.buttonTintMode;
      }

      return tintMode;
   }

   public ColorStateList getSupportCompoundDrawablesTintList() {
      // Has no null check, so it requires the compound helper, which the constructor always
      // assigns.
      return this.compoundDrawableHelper.getCompoundDrawableTintList();
   }

   public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
      return this.compoundDrawableHelper.getCompoundDrawableTintMode();
   }

   public void setAllCaps(boolean allCaps) {
      super.setAllCaps(allCaps);
      // The emoji helper is told about the caps change after the framework applies it; this call
      // may create the helper.
      this.getEmojiTextViewHelper().setAllCaps(allCaps);
   }

   public void setBackgroundDrawable(Drawable background) {
      super.setBackgroundDrawable(background);
      BackgroundTintHelper helper = this.backgroundTintHelper;
      if (helper != null) {
         helper.onSetBackgroundDrawable();
      }

   }

   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      BackgroundTintHelper helper = this.backgroundTintHelper;
      if (helper != null) {
         helper.onSetBackgroundResource(resId);
      }

   }

   public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawables(left, top, right, bottom);
      CompoundDrawableTintHelper helper = this.compoundDrawableHelper;
      if (helper != null) {
         helper.applyCompoundDrawablesTints();
      }

   }

   public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      super.setCompoundDrawablesRelative(start, top, end, bottom);
      CompoundDrawableTintHelper helper = this.compoundDrawableHelper;
      if (helper != null) {
         helper.applyCompoundDrawablesTints();
      }

   }

   public void setEmojiCompatEnabled(boolean enabled) {
      this.getEmojiTextViewHelper().setEnabled(enabled);
   }

   public void setFilters(InputFilter[] filters) {
      // Filters pass through the emoji helper first, so the array installed is whatever its filter
      // method returns.
      super.setFilters(this.getEmojiTextViewHelper().filter(filters));
   }

   public void setSupportBackgroundTintList(ColorStateList tintList) {
      BackgroundTintHelper helper = this.backgroundTintHelper;
      if (helper != null) {
         helper.setSupportBackgroundTintList(tintList);
      }

   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
      BackgroundTintHelper helper = this.backgroundTintHelper;
      if (helper != null) {
         helper.setSupportBackgroundTintMode(tintMode);
      }

   }

   public void setSupportButtonTintList(ColorStateList tintList) {
      CompoundButtonHelper helper = this.buttonTintHelper;
      if (helper != null) {
         helper.buttonTintList = tintList;
         // Sets hasButtonTint even when the list is null, then re-applies the tint at once.
         helper.hasButtonTint = true;
         helper.applyButtonTint();
      }

   }

   public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
      CompoundButtonHelper helper = this.buttonTintHelper;
      if (helper != null) {
         helper.buttonTintMode = tintMode;
         helper.hasButtonTintMode = true;
         helper.applyButtonTint();
      }

   }

   public void setSupportCompoundDrawablesTintList(ColorStateList tintList) {
      CompoundDrawableTintHelper helper = this.compoundDrawableHelper;
      // The list is stored before applying, so the current compound drawables pick it up
      // immediately.
      helper.setCompoundDrawableTintList(tintList);
      helper.applyCompoundDrawablesTints();
   }

   public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
      CompoundDrawableTintHelper helper = this.compoundDrawableHelper;
      helper.setCompoundDrawableTintMode(tintMode);
      helper.applyCompoundDrawablesTints();
   }

   /**
    * Creates the helper on first use and reuses it afterwards; because emojiHelper is not final, a
    * call from the superclass constructor can create it early, and that instance is kept.
    */
   private TextViewHelper getEmojiTextViewHelper() {
      if (this.emojiHelper == null) {
         this.emojiHelper = new TextViewHelper(this);
      }

      return this.emojiHelper;
   }

   public TintRadioButton(Context context, AttributeSet attrs) {
      // The context is wrapped before it reaches the superclass, and R.attr.radioButtonStyle
      // serves as the default style for this call and for every attribute load below.
      super(TintContextWrapper.wrap(context), attrs, R.attr.radioButtonStyle);
      ColorResolver.warnIfUnthemed(this, this.getContext());
      // Each helper is stored in its field before loadFromAttributes runs, so an override reached
      // during loading already sees a non-null helper.
      CompoundButtonHelper buttonHelper = new CompoundButtonHelper(this);
      this.buttonTintHelper = buttonHelper;
      buttonHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      BackgroundTintHelper backgroundHelper = new BackgroundTintHelper(this);
      this.backgroundTintHelper = backgroundHelper;
      backgroundHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      CompoundDrawableTintHelper drawableHelper = new CompoundDrawableTintHelper(this);
      this.compoundDrawableHelper = drawableHelper;
      drawableHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);
      this.getEmojiTextViewHelper().loadStyle(attrs, R.attr.radioButtonStyle);
   }
}
