/*
 * A LinearLayout that shows an amount and a percentage in three text views and colours them either
 * from a fixed XML colour resource or by the sign of the percentage. The constructor inflates the
 * inner layout, finds the three children and stores them in `binding`; if any child is absent it
 * throws. While `attributeSet` is non-null, the constructor also applies bold, colour, text size
 * and orientation from XML. `binding` and `colorResource` are the state shared with `setAmounts`:
 * the constructor sets them and `setAmounts` reads them. `setAmounts` needs a constructed view,
 * because `getBinding` rejects a null binding.
 */
package de.jaldavik.sdepot.feature.shared.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import java.math.BigDecimal;
import java.util.Arrays;

import app.core.AppUtils;
import app.core.Checks;
import app.core.ColorResolver2;
import app.core.CurrencyFormats;
import app.core.SummaryViewHolder;
import app.core.ThemeIds;

public final class PerformanceView extends LinearLayout {
   /**
    * Assigned only in the constructor, and only after all three child lookups succeed. It holds
    * the inflated root plus the three TextViews, and every other method reaches the children
    * through it.
    */
   public SummaryViewHolder binding;
   /**
    * Stays 0 when there is no attribute set. Becomes -1 when the colour attribute is absent,
    * because that is the default given to getAttributeResourceValue. Any value above 0 is a colour
    * resource id, and it makes `setAmounts` skip sign-based colouring.
    */
   public int colorResource;

   /**
    * Routes every child access through Checks.checkNotNull, so using the view before `binding` is
    * set fails at this point instead of deeper inside a TextView call.
    */
   private final SummaryViewHolder getBinding() {
      SummaryViewHolder binding = this.binding;
      Checks.checkNotNull(binding);
      return binding;
   }

   /**
    * Fills the value view from `amount` and the hint view from `percentage`, then recolours all
    * three views by sign unless a fixed colour was configured. Both arguments must be non-null:
    * each goes to CurrencyFormats.formatAmount, and `percentage.compareTo` is called on the colour
    * path.
    */
   public final void setAmounts(BigDecimal percentage, BigDecimal amount) {
      // The hint is made visible on every call, whatever its visibility in the layout.
      this.getBinding().hint.setVisibility(View.VISIBLE);
      TextView valueView = this.getBinding().value;
      // The two format arguments are the formatted amount and a one-character suffix built from
      // character arithmetic. The array is copied before use, so `String.format` receives a
      // separate two-element array.
      Object[] amountArgs = new Object[2];
      amountArgs[0] = CurrencyFormats.formatAmount(amount);
      char[] amountSuffixChars = {(char) (0xffffdd96 ^ 0xffffddb3)};
      amountArgs[1] = new String(amountSuffixChars).intern();
      Object[] amountArgsCopy = Arrays.copyOf(amountArgs, 2);
      // A five-character format string assembled at runtime. It is reused for the percentage text
      // below, so both texts follow the same two-argument pattern and differ only in their number
      // and suffix.
      char[] formatChars = new char[5];
      formatChars[2] = (char) (0xe69 ^ 0xe49);
      formatChars[1] = (char) (formatChars[2] ^ 0x53);
      formatChars[4] = (char) (formatChars[2] ^ 0x53);
      formatChars[3] = (char) (formatChars[2] ^ 5);
      formatChars[0] = (char) (formatChars[3] ^ 0);
      String format = new String(formatChars).intern();
      String amountText = String.format(format, amountArgsCopy);
      valueView.setText(amountText);
      TextView hintView = this.getBinding().hint;
      Object[] percentageArgs = new Object[2];
      // The percentage goes through the same CurrencyFormats.formatAmount as the amount, so both
      // numbers get identical number formatting.
      percentageArgs[0] = CurrencyFormats.formatAmount(percentage);
      // A different one-character suffix is built here, which keeps the percentage text apart from
      // the amount text.
      char[] percentageSuffixChars = {(char) (0xffffdca8 ^ 0xfffffc04)};
      percentageArgs[1] = new String(percentageSuffixChars).intern();
      String percentageText = String.format(format, Arrays.copyOf(percentageArgs, 2));
      hintView.setText(percentageText);
      // without an explicit color attribute the sign decides the color
      if (this.colorResource <= 0) {
         TextView coloredView = this.getBinding().value;
         Context context = this.getContext();
         // Only a strictly negative percentage selects the alert colour. For example, -0.5
         // compares below ZERO and gets the alert colour, while 0 and 2.3 both get the currency
         // colour, so zero counts as non-negative.
         int colorId = percentage.compareTo(BigDecimal.ZERO) < 0 ? R.color.nbf_core_alert_01 : R.color.nbf_core_currency_01;
         Object lock = ColorResolver2.lock;
         coloredView.setTextColor(ColorResolver2.Impl.getColor(context, colorId));
         // The label follows the same sign rule as the value, so both switch colour together.
         this.getBinding().label
               .setTextColor(ColorResolver2.Impl.getColor(this.getContext(),
               percentage.compareTo(BigDecimal.ZERO) < 0 ? R.color.nbf_core_alert_01 : R.color.nbf_core_currency_01));
         // The condition is written the other way round (>= 0 picks the currency colour), but for
         // every percentage it gives the same colour as the two views above.
         this.getBinding().hint
               .setTextColor(ColorResolver2.Impl.getColor(this.getContext(),
               percentage.compareTo(BigDecimal.ZERO) >= 0 ? R.color.nbf_core_currency_01 : R.color.nbf_core_alert_01));
      }
   }

   /**
    * Inflating with attachToRoot false and then calling addView makes the inflated root a child of
    * this view. That root must be a LinearLayout, because the next lines cast it to one.
    */
   public PerformanceView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      View view = LayoutInflater.from(context).inflate(R.layout.view_performance, this, false);
      this.addView(view);
      LinearLayout root = (LinearLayout) view;
      // `missingId` always names the lookup in progress. Each successful find moves it to the next
      // id, so the exception after the nested ifs reports the first child that could not be found.
      int missingId = R.id.textView_performance_divider;
      TextView dividerView = (TextView) AppUtils.findViewInChildren(view, R.id.textView_performance_divider);
      if (dividerView != null) {
         missingId = R.id.textView_performance_percentage;
         TextView percentageView = (TextView) AppUtils.findViewInChildren(view, R.id.textView_performance_percentage);
         if (percentageView != null) {
            missingId = R.id.textView_performance_sum;
            TextView sumView = (TextView) AppUtils.findViewInChildren(view, R.id.textView_performance_sum);
            if (sumView != null) {
               // `binding` has to be assigned before the attribute handling below, because each
               // step there goes through getBinding.
               this.binding = new SummaryViewHolder(root, dividerView, percentageView, sumView);
               // A view created without XML attributes skips all attribute handling.
               // `colorResource` then stays 0, so `setAmounts` colours by sign.
               if (attributeSet != null) {
                  char[] boldChars = new char[8];
                  boldChars[4] = (char) (0x4a44 ^ 0x4a06);
                  boldChars[1] = (char) (boldChars[4] ^ 0x14);
                  boldChars[6] = (char) (boldChars[1] ^ 0x3a);
                  boldChars[0] = (char) (boldChars[6] ^ 0x1c);
                  boldChars[5] = (char) (boldChars[1] ^ 0x39);
                  boldChars[2] = (char) (boldChars[1] ^ 0x1f);
                  boldChars[3] = (char) (boldChars[2] ^ 0x3a);
                  boldChars[7] = (char) (boldChars[5] ^ 0xb);
                  // The attribute name for the bold flag is assembled from characters. It is
                  // looked up under the runtime-built namespace string that follows.
                  String boldAttribute = new String(boldChars).intern();
                  char[] namespaceChars = new char[39];
                  namespaceChars[32] = (char) (0x7da3 ^ 0x7dc6);
                  namespaceChars[6] = (char) (namespaceChars[32] ^ 0x4a);
                  namespaceChars[1] = (char) (namespaceChars[32] ^ 0x11);
                  namespaceChars[3] = (char) (namespaceChars[32] ^ 0x15);
                  namespaceChars[25] = (char) (namespaceChars[3] ^ 0x1d);
                  namespaceChars[29] = (char) (namespaceChars[25] ^ 6);
                  namespaceChars[0] = (char) (namespaceChars[1] ^ 0x1c);
                  namespaceChars[12] = (char) (namespaceChars[25] ^ 0xc);
                  namespaceChars[4] = (char) (namespaceChars[32] ^ 0x5f);
                  namespaceChars[16] = (char) (namespaceChars[3] ^ 0x1e);
                  namespaceChars[26] = (char) (namespaceChars[0] ^ 0x47);
                  namespaceChars[14] = (char) (namespaceChars[29] ^ 0x45);
                  namespaceChars[8] = (char) (namespaceChars[4] ^ 0x59);
                  namespaceChars[35] = (char) (namespaceChars[6] ^ 0x4e);
                  namespaceChars[27] = (char) (namespaceChars[6] ^ 0x4e);
                  namespaceChars[9] = (char) (namespaceChars[14] ^ 0x46);
                  namespaceChars[36] = (char) (namespaceChars[12] ^ 0x14);
                  namespaceChars[38] = (char) (namespaceChars[14] ^ 0x41);
                  namespaceChars[28] = (char) (namespaceChars[25] ^ 0x1d);
                  namespaceChars[19] = (char) (namespaceChars[35] ^ 0xe);
                  namespaceChars[20] = (char) (namespaceChars[16] ^ 7);
                  namespaceChars[30] = (char) (namespaceChars[32] ^ 0x4a);
                  namespaceChars[21] = (char) (namespaceChars[14] ^ 0x4a);
                  namespaceChars[7] = (char) (namespaceChars[25] ^ 0x1e);
                  namespaceChars[31] = (char) (namespaceChars[38] ^ 0x1d);
                  namespaceChars[2] = (char) (namespaceChars[27] ^ 0x15);
                  namespaceChars[5] = (char) (namespaceChars[38] ^ 0x40);
                  namespaceChars[18] = (char) (namespaceChars[12] ^ 0x13);
                  namespaceChars[24] = (char) (namespaceChars[0] ^ 7);
                  namespaceChars[33] = (char) (namespaceChars[36] ^ 6);
                  namespaceChars[15] = (char) (namespaceChars[19] ^ 0xe);
                  namespaceChars[10] = (char) (namespaceChars[24] ^ 0xa);
                  namespaceChars[23] = (char) (namespaceChars[27] ^ 2);
                  namespaceChars[17] = (char) (namespaceChars[32] ^ 1);
                  namespaceChars[11] = (char) (namespaceChars[2] ^ 0x19);
                  namespaceChars[22] = (char) (namespaceChars[23] ^ 0x4d);
                  namespaceChars[37] = (char) (namespaceChars[2] ^ 0);
                  namespaceChars[34] = (char) (namespaceChars[29] ^ 0x46);
                  namespaceChars[13] = (char) (namespaceChars[19] ^ 0x1c);
                  String namespace = new String(namespaceChars).intern();
                  // The flag defaults to false when the attribute is absent. Passing each view's
                  // current typeface to setTypeface keeps its family and adds the bold style.
                  if (attributeSet.getAttributeBooleanValue(namespace, boldAttribute, false)) {
                     this.getBinding().value.setTypeface(this.getBinding().value.getTypeface(), Typeface.BOLD);
                     this.getBinding().hint.setTypeface(this.getBinding().hint.getTypeface(), Typeface.BOLD);
                     this.getBinding().label.setTypeface(this.getBinding().label.getTypeface(), Typeface.BOLD);
                  }
                  char[] colorChars = new char[11];
                  colorChars[10] = (char) (0xffffe344 ^ 0xffffe336);
                  colorChars[4] = (char) (colorChars[10] ^ 0xa);
                  colorChars[2] = (char) (colorChars[4] ^ 0x2c);
                  colorChars[7] = (char) (colorChars[10] ^ 0x1d);
                  colorChars[6] = (char) (colorChars[4] ^ 0x3b);
                  colorChars[1] = (char) (colorChars[4] ^ 0x2e);
                  colorChars[0] = (char) (colorChars[7] ^ 0x1f);
                  colorChars[5] = (char) (colorChars[2] ^ 0x20);
                  colorChars[3] = (char) (colorChars[6] ^ 0x26);
                  colorChars[9] = (char) (colorChars[6] ^ 0x2c);
                  colorChars[8] = (char) (colorChars[3] ^ 9);
                  // The assignment inside the condition stores the looked-up id in the field even
                  // when it is -1. A positive id paints all three views with that one colour here,
                  // and `setAmounts` then leaves those colours alone on every later call.
                  if ((this.colorResource = attributeSet.getAttributeResourceValue(namespace, new String(colorChars).intern(), -1)) > 0) {
                     TextView valueView = this.getBinding().value;
                     int color = this.colorResource;
                     Object lock = ColorResolver2.lock;
                     valueView.setTextColor(ColorResolver2.Impl.getColor(context, color));
                     this.getBinding().label.setTextColor(ColorResolver2.Impl.getColor(context, this.colorResource));
                     this.getBinding().hint.setTextColor(ColorResolver2.Impl.getColor(context, this.colorResource));
                  }
                  // The styled attributes must be released after use, so `recycle` sits in
                  // `finally` and runs even if reading the dimension throws.
                  TypedArray array = context.obtainStyledAttributes(attributeSet, ThemeIds.ids);
                  try {
                     // Index 3 is read from the ThemeIds.ids array with a default of 0. Only a
                     // positive pixel size is applied, as raw pixels, to the value and hint views.
                     // The label keeps its layout size.
                     int dimensionPixelSize = array.getDimensionPixelSize(3, 0);
                     if (dimensionPixelSize > 0) {
                        TextView valueView = this.getBinding().value;
                        float size = dimensionPixelSize;
                        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                        this.getBinding().hint.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                     }
                  } finally {
                     array.recycle();
                  }
                  char[] layoutChars = new char[13];
                  layoutChars[9] = (char) (0xffffe263 ^ 0xffffe217);
                  layoutChars[0] = (char) (layoutChars[9] ^ 4);
                  layoutChars[11] = (char) (layoutChars[9] ^ 0x1b);
                  layoutChars[8] = (char) (layoutChars[11] ^ 0xe);
                  layoutChars[5] = (char) (layoutChars[9] ^ 0x11);
                  layoutChars[3] = (char) (layoutChars[9] ^ 6);
                  layoutChars[6] = (char) (layoutChars[8] ^ 0xf);
                  layoutChars[1] = (char) (layoutChars[3] ^ 0x24);
                  layoutChars[7] = (char) (layoutChars[11] ^ 0x1b);
                  layoutChars[4] = (char) (layoutChars[6] ^ 7);
                  layoutChars[2] = (char) (layoutChars[3] ^ 0x3d);
                  layoutChars[12] = (char) (layoutChars[1] ^ 0x38);
                  layoutChars[10] = (char) (layoutChars[0] ^ 0x19);
                  // A raw string read under the same namespace. When it is null, the orientation
                  // and label visibility from the inflated layout stay as they are.
                  String attributeValue = attributeSet.getAttributeValue(namespace, new String(layoutChars).intern());
                  if (attributeValue != null) {
                     char[] verticalChars = new char[8];
                     verticalChars[1] = (char) (0x1767 ^ 0x1702);
                     verticalChars[5] = (char) (verticalChars[1] ^ 6);
                     verticalChars[3] = (char) (verticalChars[1] ^ 0x11);
                     verticalChars[0] = (char) (verticalChars[5] ^ 0x15);
                     verticalChars[6] = (char) (verticalChars[3] ^ 0x15);
                     verticalChars[2] = (char) (verticalChars[3] ^ 6);
                     verticalChars[7] = (char) (verticalChars[1] ^ 9);
                     verticalChars[4] = (char) (verticalChars[6] ^ 8);
                     // A match with this runtime-built string makes the inner root vertical and
                     // removes the label from layout with GONE, so it takes up no space.
                     if (Checks.nullSafeEquals(attributeValue, new String(verticalChars).intern())) {
                        this.getBinding().root.setOrientation(LinearLayout.VERTICAL);
                        this.getBinding().label.setVisibility(View.GONE);
                     }
                     char[] horizontalChars = new char[10];
                     horizontalChars[2] = (char) (0xa08 ^ 0xa7a);
                     horizontalChars[1] = (char) (horizontalChars[2] ^ 0x1d);
                     horizontalChars[4] = (char) (horizontalChars[2] ^ 8);
                     horizontalChars[7] = (char) (horizontalChars[4] ^ 0xe);
                     horizontalChars[0] = (char) (horizontalChars[7] ^ 0x1c);
                     horizontalChars[3] = (char) (horizontalChars[4] ^ 0x13);
                     horizontalChars[5] = (char) (horizontalChars[4] ^ 0x15);
                     horizontalChars[9] = (char) (horizontalChars[5] ^ 3);
                     horizontalChars[6] = (char) (horizontalChars[1] ^ 1);
                     horizontalChars[8] = (char) (horizontalChars[0] ^ 9);
                     // A match with this second string makes the root horizontal and shows the
                     // label. A value that matches neither string changes nothing.
                     if (Checks.nullSafeEquals(attributeValue, new String(horizontalChars).intern())) {
                        this.getBinding().root.setOrientation(LinearLayout.HORIZONTAL);
                        this.getBinding().label.setVisibility(View.VISIBLE);
                     }
                  }
               }
               // Success ends the constructor here. Reaching the code below means one of the three
               // lookups returned null.
               return;
            }
         }
      }
      // a required child view is missing from the inflated layout
      String resourceName = view.getResources().getResourceName(missingId);
      char[] messageChars = new char[31];
      messageChars[15] = (char) (0x1bee ^ 0x1b8a);
      messageChars[5] = (char) (messageChars[15] ^ 0xa);
      messageChars[9] = (char) (messageChars[5] ^ 0xb);
      messageChars[7] = (char) (messageChars[5] ^ 0x4e);
      messageChars[19] = (char) (messageChars[5] ^ 0xb);
      messageChars[0] = (char) (messageChars[15] ^ 0x29);
      messageChars[3] = (char) (messageChars[7] ^ 0x53);
      messageChars[14] = (char) (messageChars[9] ^ 0);
      messageChars[10] = (char) (messageChars[0] ^ 0x3c);
      messageChars[6] = (char) (messageChars[19] ^ 2);
      messageChars[26] = (char) (messageChars[3] ^ 0x53);
      messageChars[1] = (char) (messageChars[19] ^ 0xc);
      messageChars[27] = (char) (messageChars[7] ^ 0x69);
      messageChars[12] = (char) (messageChars[5] ^ 7);
      messageChars[11] = (char) (messageChars[1] ^ 0x1c);
      messageChars[8] = (char) (messageChars[14] ^ 0x17);
      messageChars[23] = (char) (messageChars[11] ^ 0x1c);
      messageChars[18] = (char) (messageChars[19] ^ 0xc);
      messageChars[16] = (char) (messageChars[5] ^ 0x4e);
      messageChars[29] = (char) (messageChars[23] ^ 0x53);
      messageChars[20] = (char) (messageChars[7] ^ 0x57);
      messageChars[4] = (char) (messageChars[26] ^ 0x49);
      messageChars[13] = (char) (messageChars[0] ^ 0x3f);
      messageChars[21] = (char) (messageChars[27] ^ 0x69);
      messageChars[2] = (char) (messageChars[20] ^ 4);
      messageChars[24] = (char) (messageChars[2] ^ 7);
      messageChars[30] = (char) (messageChars[15] ^ 0x44);
      messageChars[17] = (char) (messageChars[20] ^ 1);
      messageChars[28] = (char) (messageChars[13] ^ 0x36);
      messageChars[22] = (char) (messageChars[20] ^ 0);
      messageChars[25] = (char) (messageChars[3] ^ 0x1b);
      // A fixed prefix assembled from characters, followed by the resource name. It is thrown as a
      // NullPointerException, so construction fails rather than leaving a view with a null
      // `binding`.
      String message = new String(messageChars).intern().concat(resourceName);
      throw new NullPointerException(message);
   }
}
