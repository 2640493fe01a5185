/*
 * A compound Android input widget: a FrameLayout that inflates a layout containing a Material
 * TextInputLayout and TextInputEditText, then forwards its own properties (hint, enabled state,
 * end icon, input type, error) to those children and mirrors each one in a public field. The
 * constructor wraps the incoming context in a theme overlay, looks up both children and stores
 * them through setters that reject null, then reads styled attributes and applies them through the
 * same property setters. Every property setter reaches the children through getTextInputLayout or
 * getTextInputEditText, which throw while the matching child is unset, so the children must be
 * bound before any property is applied. Showing an error swaps the edit text background and
 * decorates the layout's error TextView with an icon and spacing.
 */
package de.jaldavik.ui.core.simpletextinput;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.invest.R;

import app.core.Checks;
import app.core.ResourceIds;
import app.core.Styleables;
import app.core.ThemedContextWrapper;

public final class NbfSimpleTextInput extends FrameLayout {
   public TextInputLayout textInputLayout;
   public TextInputEditText textInputEditText;
   public String hint;
   public String error;
   public boolean enabled = true;
   /**
    * Defaults to 2, the same default the constructor passes for attribute index 4; in Material's
    * TextInputLayout, 2 is the clear-text end icon mode.
    */
   public int endIconMode = 2;
   /**
    * Defaults to 1, matching the constructor's default for attribute index 2; 1 is the text input
    * class in android.text.InputType.
    */
   public int inputType = 1;
   @SuppressLint("ResourceType")
   public int errorIconDrawable = R.drawable.nbf_icon_warning;

   public NbfSimpleTextInput(Context context, @Nullable AttributeSet attributeSet) {
     // The themed context is passed to super so that the views inflated below resolve their styles
     // through the widget's theme overlay.
     super(themedContext(context), attributeSet, 0);
     // Inflates with this view as the parent, so both children are attached and can be found by id
     // right away.
     inflate(getContext(), R.layout.nbf_simple_text_input_layout, this);
     View view = this.findViewById(R.id.nbf_simple_text_input_text_input_layout);
     // Builds the name string used by both null checks that follow.
     char[] cs1 = new char[17];
     cs1[13] = (char) (0xffffcdf7 ^ 0xffffcdd9);
     cs1[12] = (char) (cs1[13] ^ 6);
     cs1[7] = (char) (cs1[12] ^ 0x5f);
     cs1[14] = (char) (cs1[12] ^ 6);
     cs1[10] = (char) (cs1[12] ^ 0x61);
     cs1[11] = (char) (cs1[12] ^ 0x4c);
     cs1[15] = (char) (cs1[13] ^ 0);
     cs1[8] = (char) (cs1[7] ^ 0x35);
     cs1[1] = (char) (cs1[11] ^ 0xd);
     cs1[0] = (char) (cs1[13] ^ 0x48);
     cs1[5] = (char) (cs1[14] ^ 0x47);
     cs1[9] = (char) (cs1[1] ^ 0x10);
     cs1[16] = (char) (cs1[8] ^ 0x6b);
     cs1[6] = (char) (cs1[8] ^ 0x27);
     cs1[3] = (char) (cs1[1] ^ 0xd);
     cs1[4] = (char) (cs1[0] ^ 0x30);
     cs1[2] = (char) (cs1[14] ^ 0x40);
     String s = new String(cs1).intern();
     // Fails here if the inflated layout lacks the expected child, before the cast below can run
     // on null.
     Checks.checkNotNullNamed(view, s);
     this.setTextInputLayout((TextInputLayout) view);
     view = this.findViewById(R.id.nbf_simple_text_input_text_input_edit_text);
     Checks.checkNotNullNamed(view, s);
     this.setTextInputEditText((TextInputEditText) view);
     // Lets this frame's drawable state (focus, pressed and so on) follow its children's states.
     this.setAddStatesFromChildren(true);
     // Attributes are read through the caller's original context, not the wrapped one from
     // getContext(), and with no default style.
     TypedArray attributes = context.obtainStyledAttributes(attributeSet, Styleables.NBF_SIMPLE_TEXT_INPUT);
     char[] cs2 = new char[27];
     cs2[26] = (char) (0xffff8508 ^ 0xffff8521);
     cs2[9] = (char) (cs2[26] ^ 0x45);
     cs2[6] = (char) (cs2[9] ^ 0x3f);
     cs2[14] = (char) (cs2[26] ^ 0x5d);
     cs2[7] = (char) (cs2[6] ^ 0x27);
     cs2[11] = (char) (cs2[9] ^ 8);
     cs2[10] = (char) (cs2[6] ^ 0x36);
     cs2[20] = (char) (cs2[7] ^ 0x11);
     cs2[4] = (char) (cs2[11] ^ 0xd);
     cs2[17] = (char) (cs2[11] ^ 6);
     cs2[3] = (char) (cs2[7] ^ 0x15);
     cs2[0] = (char) (cs2[4] ^ 6);
     cs2[24] = (char) (cs2[3] ^ 0x4f);
     cs2[25] = (char) (cs2[26] ^ 7);
     cs2[19] = (char) (cs2[10] ^ 0x11);
     cs2[22] = (char) (cs2[19] ^ 0x5c);
     cs2[16] = (char) (cs2[22] ^ 0x41);
     cs2[8] = (char) (cs2[3] ^ 0x18);
     cs2[13] = (char) (cs2[22] ^ 0x5c);
     cs2[2] = (char) (cs2[19] ^ 0);
     cs2[23] = (char) (cs2[17] ^ 0x4c);
     cs2[1] = (char) (cs2[9] ^ 0xe);
     cs2[15] = (char) (cs2[20] ^ 0x17);
     cs2[18] = (char) (cs2[15] ^ 7);
     cs2[12] = (char) (cs2[11] ^ 0x25);
     cs2[21] = (char) (cs2[13] ^ 7);
     cs2[5] = (char) (cs2[0] ^ 1);
     Checks.checkNotNullNamed(attributes, new String(cs2).intern());
     // Indices follow the Styleables array: 0 enabled, 1 hint, 2 input type, 3 end icon drawable,
     // 4 end icon mode, 5 error icon.
     this.setHint(attributes.getString(1));
     this.setEnable(attributes.getBoolean(0, true));
     this.errorIconDrawable = attributes.getResourceId(5, R.drawable.nbf_icon_warning);
     // The mode must be set before the drawable: for mode 2, setEndIconMode installs the cancel
     // icon, and a custom drawable from attribute 3 overwrites it only because it is applied
     // afterwards.
     this.setEndIconMode(attributes.getInt(4, 2));
     // With no drawable attribute, the end icon stays whatever the mode installed.
     if (attributes.hasValue(3)) {
       this.setEndIconDrawable(attributes.getResourceId(3, R.drawable.nbf_icon_cancel));
     }

     this.setInputType(attributes.getInt(2, 1));
     // Returns the TypedArray for reuse; no attribute may be read after this.
     attributes.recycle();
   }

   // Checks the context before it is wrapped with the widget's theme overlay.
   private static Context themedContext(Context context) {
     char[] cs = new char[7];
     cs[3] = (char) (0x250f ^ 0x257b);
     cs[6] = (char) (cs[3] ^ 0);
     cs[5] = (char) (cs[3] ^ 0xc);
     cs[4] = (char) (cs[3] ^ 0x11);
     cs[2] = (char) (cs[3] ^ 0x1a);
     cs[1] = (char) (cs[6] ^ 0x1b);
     cs[0] = (char) (cs[6] ^ 0x17);
     // Throws when context is null, so super never receives a null base context.
     Checks.requireNonNullParam(context, new String(cs).intern());
     return new ThemedContextWrapper(context, R.style.ThemeOverlay_NBFWidget_SimpleTextInputLayout);
   }

   @SuppressLint("ResourceType")
   private final void setErrorLayout(String errorText) {
     this.getTextInputLayout().setError(errorText);
     if (errorText == null) {
       this.getTextInputEditText().setBackgroundResource(R.drawable.nbf_text_input_edit_text_background);
     } else {
       this.getTextInputEditText().setBackgroundResource(R.drawable.nbf_text_input_edit_text_background_error);
     }

     // Looks up the error TextView inside the layout by its library id; when it is not found, the
     // margin and icon steps are skipped and only the text and background change.
     TextView textView = (TextView)this.getTextInputLayout().findViewById(R.id.textinput_error);
     if (textView != null) {
       Resources resources = this.getResources();
       int iconResource = this.errorIconDrawable;
       Drawable errorIcon = androidx.core.content.res.ResourcesCompat.getDrawable(resources, iconResource, null);
       if (errorIcon != null) {
         // Bounds are needed because setCompoundDrawables draws with the drawable's current
         // bounds; without them the icon would not appear.
         errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
       }

       ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
       // Builds the message for the layout-params null check that follows.
       char[] cs = new char[78];
       cs[47] = (char) (0xffffd6b4 ^ 0xffffd6d1);
       cs[37] = (char) (cs[47] ^ 4);
       cs[13] = (char) (cs[47] ^ 0);
       cs[27] = (char) (cs[47] ^ 0xb);
       cs[59] = (char) (cs[37] ^ 0x4f);
       cs[0] = (char) (cs[59] ^ 0x40);
       cs[52] = (char) (cs[47] ^ 0);
       cs[50] = (char) (cs[0] ^ 0x38);
       cs[77] = (char) (cs[27] ^ 0x1d);
       cs[36] = (char) (cs[27] ^ 0x4e);
       cs[25] = (char) (cs[50] ^ 0x38);
       cs[7] = (char) (cs[77] ^ 0x1d);
       cs[34] = (char) (cs[77] ^ 3);
       cs[24] = (char) (cs[77] ^ 0x1c);
       cs[5] = (char) (cs[24] ^ 0xc);
       cs[49] = (char) (cs[77] ^ 0x5d);
       cs[65] = (char) (cs[0] ^ 0);
       cs[23] = (char) (cs[65] ^ 0);
       cs[6] = (char) (cs[7] ^ 0xf);
       cs[32] = (char) (cs[65] ^ 0x1a);
       cs[76] = (char) (cs[49] ^ 0x43);
       cs[63] = (char) (cs[59] ^ 0x49);
       cs[45] = (char) (cs[24] ^ 0x19);
       cs[38] = (char) (cs[65] ^ 0);
       cs[22] = (char) (cs[36] ^ 0);
       cs[19] = (char) (cs[38] ^ 0x4e);
       cs[20] = (char) (cs[0] ^ 0x1a);
       cs[30] = (char) (cs[25] ^ 2);
       cs[39] = (char) (cs[5] ^ 7);
       cs[66] = (char) (cs[36] ^ 0x6c);
       cs[64] = (char) (cs[65] ^ 7);
       cs[28] = (char) (cs[23] ^ 0x1b);
       cs[31] = (char) (cs[7] ^ 0x4e);
       cs[33] = (char) (cs[47] ^ 0x1c);
       cs[72] = (char) (cs[63] ^ 0x37);
       cs[42] = (char) (cs[27] ^ 7);
       cs[55] = (char) (cs[19] ^ 0x52);
       cs[70] = (char) (cs[77] ^ 6);
       cs[51] = (char) (cs[7] ^ 7);
       cs[54] = (char) (cs[52] ^ 0x22);
       cs[53] = (char) (cs[59] ^ 0x59);
       cs[58] = (char) (cs[27] ^ 0x1e);
       cs[73] = (char) (cs[30] ^ 0xd);
       cs[8] = (char) (cs[55] ^ 0x1c);
       cs[3] = (char) (cs[37] ^ 0xd);
       cs[46] = (char) (cs[0] ^ 7);
       cs[11] = (char) (cs[19] ^ 0);
       cs[12] = (char) (cs[46] ^ 0xb);
       cs[44] = (char) (cs[20] ^ 0x5a);
       cs[56] = (char) (cs[73] ^ 0xe);
       cs[75] = (char) (cs[23] ^ 0xf);
       cs[40] = (char) (cs[72] ^ 0x22);
       cs[26] = (char) (cs[27] ^ 0x43);
       cs[14] = (char) (cs[49] ^ 0xe);
       cs[18] = (char) (cs[58] ^ 4);
       cs[48] = (char) (cs[63] ^ 0x10);
       cs[15] = (char) (cs[0] ^ 0xd);
       cs[21] = (char) (cs[58] ^ 0x1f);
       cs[41] = (char) (cs[64] ^ 6);
       cs[57] = (char) (cs[36] ^ 0x55);
       cs[69] = (char) (cs[25] ^ 1);
       cs[16] = (char) (cs[19] ^ 0x41);
       cs[9] = (char) (cs[21] ^ 0);
       cs[10] = (char) (cs[52] ^ 0x11);
       cs[74] = (char) (cs[20] ^ 6);
       cs[62] = (char) (cs[28] ^ 7);
       cs[17] = (char) (cs[21] ^ 0x1c);
       cs[43] = (char) (cs[38] ^ 0xa);
       cs[71] = (char) (cs[25] ^ 0x1a);
       cs[60] = (char) (cs[16] ^ 0x2c);
       cs[35] = (char) (cs[69] ^ 0xa);
       cs[29] = (char) (cs[19] ^ 0x4c);
       cs[1] = (char) (cs[35] ^ 0x10);
       cs[67] = (char) (cs[18] ^ 0x15);
       cs[4] = (char) (cs[53] ^ 0x57);
       cs[68] = (char) (cs[46] ^ 0x10);
       cs[2] = (char) (cs[5] ^ 0xf);
       cs[61] = (char) (cs[41] ^ 0xe);
       Checks.checkNotNullWithMessage(layoutParams, new String(cs).intern());
       // Assumes the parent supplies margin layout params; any other kind throws
       // ClassCastException here.
       ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
       // The dimension is truncated to int, e.g. 4.5 px becomes 4; the same value serves as the
       // top margin and the icon padding.
       int space = (int)this.getResources().getDimension(R.dimen.nbf_spacing_3XS);
       marginLayoutParams.setMargins(0, space, 0, 0);
       textView.setLayoutParams(marginLayoutParams);
       // Places the icon at the start (left) of the error text; a null icon leaves that side
       // empty.
       textView.setCompoundDrawables(errorIcon, null, null, null);
       textView.setCompoundDrawablePadding(space);
     }
   }

   /**
    * Returns the stored edit text, or throws via Checks.throwWithMessage when none is set; if that
    * call returned, throw null would raise a NullPointerException, so null is never returned.
    */
   public final TextInputEditText getTextInputEditText() {
     TextInputEditText editText = this.textInputEditText;
     if (editText != null) {
       return editText;
     } else {
       char[] cs = new char[17];
       cs[6] = (char) (0x98d ^ 0x9fd);
       cs[9] = (char) (cs[6] ^ 0x35);
       cs[7] = (char) (cs[6] ^ 5);
       cs[8] = (char) (cs[9] ^ 0x31);
       cs[4] = (char) (cs[8] ^ 0x3d);
       cs[13] = (char) (cs[6] ^ 0x24);
       cs[3] = (char) (cs[6] ^ 4);
       cs[0] = (char) (cs[6] ^ 4);
       cs[16] = (char) (cs[7] ^ 1);
       cs[11] = (char) (cs[8] ^ 0x1d);
       cs[12] = (char) (cs[8] ^ 0);
       cs[5] = (char) (cs[6] ^ 0x1e);
       cs[1] = (char) (cs[7] ^ 0x10);
       cs[14] = (char) (cs[16] ^ 0x11);
       cs[10] = (char) (cs[4] ^ 0x2d);
       cs[15] = (char) (cs[3] ^ 0xc);
       cs[2] = (char) (cs[7] ^ 0xd);
       Checks.throwWithMessage(new String(cs).intern());
       throw null;
     }
   }

   /**
    * Same contract as getTextInputEditText: returns the stored layout or throws, never null.
    */
   public final TextInputLayout getTextInputLayout() {
     TextInputLayout layout = this.textInputLayout;
     if (layout != null) {
       return layout;
     } else {
       char[] cs = new char[15];
       cs[2] = (char) (0xffffa2f0 ^ 0xffffa288);
       cs[10] = (char) (cs[2] ^ 0x19);
       cs[8] = (char) (cs[2] ^ 0xc);
       cs[4] = (char) (cs[8] ^ 0x3d);
       cs[0] = (char) (cs[8] ^ 0);
       cs[7] = (char) (cs[10] ^ 0x14);
       cs[6] = (char) (cs[4] ^ 0x39);
       cs[5] = (char) (cs[10] ^ 0xf);
       cs[3] = (char) (cs[10] ^ 0x15);
       cs[13] = (char) (cs[4] ^ 0x3c);
       cs[14] = (char) (cs[7] ^ 1);
       cs[11] = (char) (cs[3] ^ 0xd);
       cs[9] = (char) (cs[5] ^ 0x22);
       cs[12] = (char) (cs[8] ^ 0x1b);
       cs[1] = (char) (cs[5] ^ 0xb);
       Checks.throwWithMessage(new String(cs).intern());
       throw null;
     }
   }

   public final boolean getEnable() {
     return this.enabled;
   }

   public final Integer getEndIconDrawable() {
     return null;
   }

   public final int getEndIconMode() {
     return this.endIconMode;
   }

   public final String getError() {
     return this.error;
   }

   public final int getErrorIconDrawable() {
     return this.errorIconDrawable;
   }

   public final String getHint() {
     return this.hint;
   }

   public final int getInputType() {
     return this.inputType;
   }

   /**
    * Enables or disables only the TextInputLayout; the field simply mirrors the last value.
    */
   public final void setEnable(boolean enable) {
     this.getTextInputLayout().setEnabled(enable);
     this.enabled = enable;
   }

   /**
    * Null removes the end icon; otherwise the resource is loaded with no theme, so theme
    * attributes inside the drawable are not resolved.
    */
   public final void setEndIconDrawable(@DrawableRes Integer drawable) {
     if (drawable == null) {
       this.getTextInputLayout().setEndIconDrawable(null);
     } else {
       TextInputLayout layout = this.getTextInputLayout();
       Resources resources = this.getResources();
       int drawableId = drawable;
       layout.setEndIconDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, drawableId, null));
     }
   }

   /**
    * Mode 2 reinstalls the cancel icon on every call, replacing any drawable set earlier, so a
    * custom end icon has to be set after the mode.
    */
   public final void setEndIconMode(int mode) {
     this.getTextInputLayout().setEndIconMode(mode);
     if (mode == 2) {
       TextInputLayout layout = this.getTextInputLayout();
       Resources resources = this.getResources();
       layout.setEndIconDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.nbf_icon_cancel, null));
     }

     this.endIconMode = mode;
   }

   /**
    * The layout is updated before the field, so getError reports the value only after it has been
    * applied.
    */
   public final void setError(@Nullable String value) {
     this.setErrorLayout(value);
     this.error = value;
   }

   /**
    * Only stores the id; an error already on screen keeps its old icon until setError runs again.
    */
   public final void setErrorIconDrawable(@DrawableRes int drawable) {
     this.errorIconDrawable = drawable;
   }

   public final void setHint(@Nullable String value) {
     this.getTextInputLayout().setHint(value);
     this.hint = value;
   }

   /**
    * Forwards to the edit text, e.g. value 1 gives plain text; the field mirrors the value.
    */
   public final void setInputType(int value) {
     this.getTextInputEditText().setInputType(value);
     this.inputType = value;
   }

   /**
    * Throws on null so the getter's unset case can only arise before the constructor binds the
    * view.
    */
   public final void setTextInputEditText(TextInputEditText editText) {
     char[] cs = new char[7];
     cs[0] = (char) (0xffff8016 ^ 0xffff802a);
     cs[5] = (char) (cs[0] ^ 3);
     cs[3] = (char) (cs[0] ^ 0x48);
     cs[4] = (char) (cs[0] ^ 0x11);
     cs[2] = (char) (cs[0] ^ 0x59);
     cs[1] = (char) (cs[3] ^ 7);
     cs[6] = (char) (cs[5] ^ 1);
     Checks.requireNonNullParam(editText, new String(cs).intern());
     this.textInputEditText = editText;
   }

   /**
    * Same null rejection as setTextInputEditText, applied to the layout child.
    */
   public final void setTextInputLayout(TextInputLayout layout) {
     char[] cs = new char[7];
     cs[3] = (char) (0x4e8b ^ 0x4eff);
     cs[2] = (char) (cs[3] ^ 0x11);
     cs[0] = (char) (cs[2] ^ 0x59);
     cs[6] = (char) (cs[0] ^ 2);
     cs[1] = (char) (cs[2] ^ 0x16);
     cs[4] = (char) (cs[2] ^ 0x48);
     cs[5] = (char) (cs[3] ^ 0x4b);
     Checks.requireNonNullParam(layout, new String(cs).intern());
     this.textInputLayout = layout;
   }
}
