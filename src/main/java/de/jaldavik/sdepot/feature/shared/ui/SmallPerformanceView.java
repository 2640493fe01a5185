/*
 * Inflates a small row layout into this LinearLayout, finds three TextViews in it and keeps them
 * in a ResultRowViews binding, throwing if any is absent. When XML attributes are present, the
 * constructor reads them in a fixed order: bold style, text color, text size, then orientation.
 * Each setting adjusts some of the binding's text views. After construction, callers use
 * showNotAvailable or showPerformance to fill the texts and colors. Both methods reach the views
 * only through getBinding, so the binding field is the state they share with the constructor.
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

import app.core.Checks;
import app.core.ColorResolver2;
import app.core.CurrencyFormats;
import app.core.ResultRowViews;
import app.core.ThemeIds;
import app.core.ViewFinder;

/**
 * Compound view whose visible content lives in a single inflated child layout rather than in this
 * LinearLayout itself.
 */
public final class SmallPerformanceView extends LinearLayout {

  /**
   * Set only by the constructor once all three child views are found; it is public and non-final,
   * so outside code can replace it, and every later view access rereads it through getBinding.
   */
  public ResultRowViews binding;

  /**
   * Builds the view in one pass: inflate, look up children, bind, then apply optional attributes.
   * It returns early on success and reaches the final throw only when a child lookup fails.
   */
  public SmallPerformanceView(final Context context, AttributeSet attrs) {
    super(context, attrs);

    // The parameter name passed with the context check is built at run time from this char array.
    final char[] contextName = new char[7];
    contextName[2] = (char) (0xffffa399 ^ 0xffffa3f7);
    contextName[1] = (char) (contextName[2] ^ 1);
    contextName[0] = (char) (contextName[2] ^ 0xd);
    contextName[4] = (char) (contextName[1] ^ 0xa);
    contextName[5] = (char) (contextName[0] ^ 0x1b);
    contextName[6] = (char) (contextName[0] ^ 0x17);
    contextName[3] = (char) (contextName[5] ^ 0xc);
    Checks.requireNonNullParam(context, new String(contextName).intern());

    // attachToRoot is false so the inflated root is returned as-is and attached explicitly by the
    // next line; the root must be a LinearLayout or the cast below fails.
    final View rootView =
        LayoutInflater.from(context).inflate(R.layout.view_performance_small, this, false);

    // After this call the inflated root is this view's only child, nested one level below it.
    addView(rootView);

    final LinearLayout rootLayout = (LinearLayout) rootView;

    // The id of the first missing child view is reported below.
    int missingId = R.id.textView_performance_divider;
    // Each successful lookup moves missingId on to the next id before searching for it. For
    // example, if the divider is found but the percentage view is not, missingId ends as
    // textView_performance_percentage and the throw below names that resource.
    final TextView dividerText =
        (TextView) ViewFinder.findChildView(rootView, R.id.textView_performance_divider);
    if (dividerText != null) {
      missingId = R.id.textView_performance_percentage;
      final TextView percentageText =
          (TextView) ViewFinder.findChildView(rootView, R.id.textView_performance_percentage);
      if (percentageText != null) {
        missingId = R.id.textView_performance_sum;
        final TextView sumText =
            (TextView) ViewFinder.findChildView(rootView, R.id.textView_performance_sum);
        if (sumText != null) {
          // The binding takes the root layout and the three views in this order; the show methods
          // and attribute code refer to them as root, primaryText, secondaryText and amountText.
          this.binding = new ResultRowViews(rootLayout, dividerText, percentageText, sumText);

          // A null attrs, as when the view is created in code, skips all customization and leaves
          // the layout's own styling.
          if (attrs != null) {
            final char[] boldName = new char[8];
            boldName[0] = (char) (0xffffb29a ^ 0xffffb2ea);
            boldName[7] = (char) (boldName[0] ^ 0x14);
            boldName[1] = (char) (boldName[7] ^ 0x32);
            boldName[3] = (char) (boldName[1] ^ 0x25);
            boldName[6] = (char) (boldName[0] ^ 0x1c);
            boldName[4] = (char) (boldName[6] ^ 0x2e);
            boldName[2] = (char) (boldName[7] ^ 0x2d);
            boldName[5] = (char) (boldName[2] ^ 0x26);
            // The attribute name and namespace used by every lookup below are assembled at run
            // time from char arrays.
            final String boldAttr = new String(boldName).intern();
            final char[] namespaceChars = new char[39];
            namespaceChars[18] = (char) (0xffffb3c1 ^ 0xffffb3b3);
            namespaceChars[10] = (char) (namespaceChars[18] ^ 0x17);
            namespaceChars[7] = (char) (namespaceChars[10] ^ 0x16);
            namespaceChars[20] = (char) (namespaceChars[10] ^ 0xc);
            namespaceChars[25] = (char) (namespaceChars[10] ^ 8);
            namespaceChars[30] = (char) (namespaceChars[25] ^ 0x42);
            namespaceChars[36] = (char) (namespaceChars[30] ^ 0x5a);
            namespaceChars[31] = (char) (namespaceChars[36] ^ 7);
            namespaceChars[26] = (char) (namespaceChars[25] ^ 0x42);
            namespaceChars[29] = (char) (namespaceChars[10] ^ 0xe);
            namespaceChars[27] = (char) (namespaceChars[20] ^ 8);
            namespaceChars[21] = (char) (namespaceChars[31] ^ 0x16);
            namespaceChars[23] = (char) (namespaceChars[27] ^ 2);
            namespaceChars[3] = (char) (namespaceChars[25] ^ 0x1d);
            namespaceChars[14] = (char) (namespaceChars[21] ^ 0x4a);
            namespaceChars[11] = (char) (namespaceChars[7] ^ 0x1e);
            namespaceChars[37] = (char) (namespaceChars[11] ^ 0x19);
            namespaceChars[17] = (char) (namespaceChars[25] ^ 9);
            namespaceChars[35] = (char) (namespaceChars[29] ^ 0xa);
            namespaceChars[32] = (char) (namespaceChars[25] ^ 8);
            namespaceChars[6] = (char) (namespaceChars[35] ^ 0x4e);
            namespaceChars[19] = (char) (namespaceChars[14] ^ 0x41);
            namespaceChars[28] = (char) (namespaceChars[20] ^ 0x19);
            namespaceChars[15] = (char) (namespaceChars[23] ^ 2);
            namespaceChars[0] = (char) (namespaceChars[23] ^ 0xb);
            namespaceChars[34] = (char) (namespaceChars[26] ^ 2);
            namespaceChars[2] = (char) (namespaceChars[29] ^ 0x1f);
            namespaceChars[33] = (char) (namespaceChars[19] ^ 0x1c);
            namespaceChars[4] = (char) (namespaceChars[7] ^ 0x49);
            namespaceChars[12] = (char) (namespaceChars[11] ^ 0xc);
            namespaceChars[16] = (char) (namespaceChars[25] ^ 3);
            namespaceChars[38] = (char) (namespaceChars[2] ^ 0x1b);
            namespaceChars[22] = (char) (namespaceChars[37] ^ 0x5a);
            namespaceChars[8] = (char) (namespaceChars[12] ^ 2);
            namespaceChars[24] = (char) (namespaceChars[22] ^ 0x41);
            namespaceChars[1] = (char) (namespaceChars[26] ^ 0x5b);
            namespaceChars[9] = (char) (namespaceChars[32] ^ 0xd);
            namespaceChars[5] = (char) (namespaceChars[6] ^ 0);
            namespaceChars[13] = (char) (namespaceChars[7] ^ 0);
            final String namespace = new String(namespaceChars).intern();

            // A missing attribute returns the false default, so text stays at the layout's weight.
            if (attrs.getAttributeBooleanValue(namespace, boldAttr, false)) {
              // Passing the current typeface keeps its family and only adds the bold style, and
              // this is applied to all three text views.
              this.getBinding().secondaryText
                  .setTypeface(this.getBinding().secondaryText.getTypeface(), Typeface.BOLD);
              this.getBinding().amountText
                  .setTypeface(this.getBinding().amountText.getTypeface(), Typeface.BOLD);
              this.getBinding().primaryText
                  .setTypeface(this.getBinding().primaryText.getTypeface(), Typeface.BOLD);
            }

            final char[] textColorName = new char[11];
            textColorName[5] = (char) (0xffffe135 ^ 0xffffe141);
            textColorName[1] = (char) (textColorName[5] ^ 0x22);
            textColorName[8] = (char) (textColorName[1] ^ 0x3a);
            textColorName[3] = (char) (textColorName[8] ^ 9);
            textColorName[0] = (char) (textColorName[5] ^ 4);
            textColorName[9] = (char) (textColorName[5] ^ 0x1b);
            textColorName[10] = (char) (textColorName[5] ^ 6);
            textColorName[2] = (char) (textColorName[10] ^ 0x26);
            textColorName[6] = (char) (textColorName[2] ^ 0x17);
            textColorName[4] = (char) (textColorName[3] ^ 0x1d);
            textColorName[7] = (char) (textColorName[3] ^ 0xa);
            // Only a value above 0 counts: the -1 default for a missing attribute and a 0 id both
            // leave colors unchanged.
            final int textColor = attrs.getAttributeResourceValue(
                namespace, new String(textColorName).intern(), -1);

            if (textColor > 0) {
              final TextView secondaryText = this.getBinding().secondaryText;
              final Object lock = ColorResolver2.lock;
              // The resource id is resolved against the given context, so a themed color gets the
              // caller's theme.
              secondaryText.setTextColor(ColorResolver2.Impl.resolve(context, textColor));

              // primaryText is not recolored here, so it keeps its layout color.
              this.getBinding().amountText.setTextColor(
                  ColorResolver2.Impl.resolve(context, textColor));
            }

            // This TypedArray must be recycled; the try/finally below does that even if reading
            // the size throws.
            final TypedArray array = context
                .obtainStyledAttributes(attrs, ThemeIds.ids);

            final char[] arrayName = new char[27];
            arrayName[16] = (char) (0xffffaf8a ^ 0xffffafe3);
            arrayName[5] = (char) (arrayName[16] ^ 7);
            arrayName[14] = (char) (arrayName[5] ^ 0x1a);
            arrayName[21] = (char) (arrayName[5] ^ 0x1d);
            arrayName[11] = (char) (arrayName[14] ^ 0x10);
            arrayName[4] = (char) (arrayName[5] ^ 7);
            arrayName[20] = (char) (arrayName[11] ^ 1);
            arrayName[0] = (char) (arrayName[20] ^ 0xa);
            arrayName[2] = (char) (arrayName[5] ^ 0x1a);
            arrayName[12] = (char) (arrayName[14] ^ 0x35);
            arrayName[23] = (char) (arrayName[11] ^ 0x4a);
            arrayName[7] = (char) (arrayName[16] ^ 0x1d);
            arrayName[17] = (char) (arrayName[14] ^ 0x16);
            arrayName[24] = (char) (arrayName[0] ^ 0x41);
            arrayName[26] = (char) (arrayName[21] ^ 0x5a);
            arrayName[18] = (char) (arrayName[20] ^ 0x10);
            arrayName[1] = (char) (arrayName[23] ^ 0x4c);
            arrayName[3] = (char) (arrayName[14] ^ 0x15);
            arrayName[13] = (char) (arrayName[12] ^ 0x35);
            arrayName[10] = (char) (arrayName[5] ^ 0xb);
            arrayName[22] = (char) (arrayName[7] ^ 0x5c);
            arrayName[8] = (char) (arrayName[24] ^ 0x57);
            arrayName[25] = (char) (arrayName[17] ^ 0x4c);
            arrayName[19] = (char) (arrayName[4] ^ 0x1d);
            arrayName[9] = (char) (arrayName[14] ^ 0x18);
            arrayName[15] = (char) (arrayName[11] ^ 0x16);
            arrayName[6] = (char) (arrayName[20] ^ 0x36);
            // The array is passed to a named null check before use; the name string is assembled
            // at run time.
            Checks.checkNotNullNamed(array, new String(arrayName).intern());
            try {
              // Index 3 is a position in ThemeIds.ids, not an attribute id, so
              // reordering that array silently changes which attribute is read here. A missing
              // value gives 0, and 0 or less leaves the layout's text sizes untouched.
              final int size = array.getDimensionPixelSize(3, 0);

              // Only a positive size is applied, and only to secondaryText and amountText;
              // primaryText keeps its layout size.
              if (size > 0) {
                final TextView secondaryText = this.getBinding().secondaryText;
                float newSize = size;

                // getDimensionPixelSize has already converted to pixels, so the unit must be PX.
                // For example, 14sp at density 2 gives 28; setting 28 with the default SP unit
                // would scale it again to 56 pixels.
                secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);

                this.getBinding().amountText
                    .setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
              }
            } finally {
              array.recycle();
            }

            final char[] orientationName = new char[13];
            orientationName[0] = (char) (0xfffff1f8 ^ 0xfffff188);
            orientationName[3] = (char) (orientationName[0] ^ 2);
            orientationName[8] = (char) (orientationName[0] ^ 0x11);
            orientationName[11] = (char) (orientationName[3] ^ 0x1d);
            orientationName[2] = (char) (orientationName[0] ^ 0x3f);
            orientationName[5] = (char) (orientationName[0] ^ 0x15);
            orientationName[1] = (char) (orientationName[8] ^ 0x37);
            orientationName[12] = (char) (orientationName[3] ^ 0x1c);
            orientationName[9] = (char) (orientationName[1] ^ 0x22);
            orientationName[4] = (char) (orientationName[9] ^ 0x1d);
            orientationName[7] = (char) (orientationName[11] ^ 0x1b);
            orientationName[6] = (char) (orientationName[7] ^ 0x1a);
            orientationName[10] = (char) (orientationName[11] ^ 6);
            // getAttributeValue gives the raw attribute string, or null when the attribute is
            // absent, which skips both orientation checks.
            final String orientation = attrs.getAttributeValue(
                namespace, new String(orientationName).intern());

            if (orientation != null) {
              final char[] verticalValue = new char[8];
              verticalValue[1] = (char) (0x76dd ^ 0x76b8);
              verticalValue[0] = (char) (verticalValue[1] ^ 0x13);
              verticalValue[7] = (char) (verticalValue[0] ^ 0x1a);
              verticalValue[3] = (char) (verticalValue[1] ^ 0x11);
              verticalValue[2] = (char) (verticalValue[0] ^ 4);
              verticalValue[4] = (char) (verticalValue[2] ^ 0x1b);
              verticalValue[6] = (char) (verticalValue[4] ^ 8);
              verticalValue[5] = (char) (verticalValue[1] ^ 6);
              // On this match the row is stacked vertically and primaryText is removed from layout
              // with GONE, so it takes no space.
              if (Checks.nullSafeEquals(orientation, new String(verticalValue).intern())) {
                this.getBinding().root.setOrientation(LinearLayout.VERTICAL);
                this.getBinding().primaryText.setVisibility(View.GONE);
              }

              final char[] horizontalValue = new char[10];
              horizontalValue[6] = (char) (0x5972 ^ 0x591c);
              horizontalValue[0] = (char) (horizontalValue[6] ^ 6);
              horizontalValue[8] = (char) (horizontalValue[6] ^ 0xf);
              horizontalValue[7] = (char) (horizontalValue[0] ^ 0x1c);
              horizontalValue[2] = (char) (horizontalValue[6] ^ 0x1c);
              horizontalValue[9] = (char) (horizontalValue[2] ^ 0x1e);
              horizontalValue[4] = (char) (horizontalValue[0] ^ 0x12);
              horizontalValue[1] = (char) (horizontalValue[2] ^ 0x1d);
              horizontalValue[3] = (char) (horizontalValue[0] ^ 1);
              horizontalValue[5] = (char) (horizontalValue[1] ^ 0);
              // This second comparison runs independently of the first. On a match the row is laid
              // out horizontally and primaryText is shown again. A value matching neither literal
              // leaves the layout's orientation and visibility as inflated.
              if (Checks.nullSafeEquals(orientation, new String(horizontalValue).intern())) {
                this.getBinding().root.setOrientation(LinearLayout.HORIZONTAL);
                this.getBinding().primaryText.setVisibility(View.VISIBLE);
              }
            }
          }
          // Without this return, successful construction would fall through into the throw below.
          return;
        }
      }
    }

    // Reached only when a lookup returned null; missingId holds the first id that was not found.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    final char[] missingViewMessage = new char[31];
    missingViewMessage[25] = (char) (0xffffd741 ^ 0xffffd729);
    missingViewMessage[29] = (char) (missingViewMessage[25] ^ 0x52);
    missingViewMessage[14] = (char) (missingViewMessage[25] ^ 0xd);
    missingViewMessage[11] = (char) (missingViewMessage[25] ^ 0x1d);
    missingViewMessage[7] = (char) (missingViewMessage[14] ^ 0x45);
    missingViewMessage[4] = (char) (missingViewMessage[7] ^ 0x49);
    missingViewMessage[6] = (char) (missingViewMessage[4] ^ 0xe);
    missingViewMessage[19] = (char) (missingViewMessage[11] ^ 0x10);
    missingViewMessage[12] = (char) (missingViewMessage[14] ^ 0xc);
    missingViewMessage[0] = (char) (missingViewMessage[14] ^ 0x28);
    missingViewMessage[16] = (char) (missingViewMessage[19] ^ 0x45);
    missingViewMessage[30] = (char) (missingViewMessage[16] ^ 0);
    missingViewMessage[8] = (char) (missingViewMessage[19] ^ 0x17);
    missingViewMessage[10] = (char) (missingViewMessage[19] ^ 0x14);
    missingViewMessage[23] = (char) (missingViewMessage[12] ^ 0);
    missingViewMessage[1] = (char) (missingViewMessage[25] ^ 1);
    missingViewMessage[26] = (char) (missingViewMessage[19] ^ 0x45);
    missingViewMessage[3] = (char) (missingViewMessage[23] ^ 0x1a);
    missingViewMessage[9] = (char) (missingViewMessage[16] ^ 0x45);
    missingViewMessage[24] = (char) (missingViewMessage[29] ^ 0x4e);
    missingViewMessage[21] = (char) (missingViewMessage[24] ^ 0x54);
    missingViewMessage[15] = (char) (missingViewMessage[23] ^ 0xd);
    missingViewMessage[5] = (char) (missingViewMessage[9] ^ 0xb);
    missingViewMessage[28] = (char) (missingViewMessage[19] ^ 0x21);
    missingViewMessage[22] = (char) (missingViewMessage[10] ^ 6);
    missingViewMessage[18] = (char) (missingViewMessage[11] ^ 0x1c);
    missingViewMessage[17] = (char) (missingViewMessage[25] ^ 0x1e);
    missingViewMessage[2] = (char) (missingViewMessage[16] ^ 0x53);
    missingViewMessage[27] = (char) (missingViewMessage[23] ^ 0x20);
    missingViewMessage[13] = (char) (missingViewMessage[17] ^ 4);
    missingViewMessage[20] = (char) (missingViewMessage[29] ^ 0x4d);
    // The exception message is a prefix built from chars followed by the resource name of the
    // missing view.
    final String message = new String(missingViewMessage).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  /**
   * Single access point for the views. It rereads the field on every call and passes it to a null
   * check before handing it out.
   */
  private ResultRowViews getBinding() {
    final ResultRowViews binding = this.binding;

    Checks.requireNonNull(binding);

    return binding;
  }

  /**
   * Hides primaryText and amountText and shows only secondaryText with the not-available string in
   * a neutral color. A later showPerformance makes amountText visible again but does not restore
   * primaryText.
   */
  public final void showNotAvailable() {
    this.getBinding().primaryText.setVisibility(View.GONE);

    this.getBinding().amountText.setVisibility(View.GONE);

    final TextView secondaryText = this.getBinding().secondaryText;

    final Context context = this.getContext();

    final Object lock = ColorResolver2.lock;

    // The color is resolved against the view's own context, so it follows the current theme.
    final int notAvailableColor = ColorResolver2.Impl.resolve(context,
        R.color.nbf_core_readable_01);

    secondaryText.setTextColor(notAvailableColor);

    final String notAvailable = this.getContext()
        .getString(R.string.not_available);

    this.getBinding().secondaryText.setText(notAvailable);
  }

  /**
   * Fills secondaryText with the formatted percentage and amountText with the formatted sum, then
   * colors all three text views by the sign of sum.
   */
  public final void showPerformance(final BigDecimal sum,
      final BigDecimal percentage) {
    final char[] sumName = new char[15];
    sumName[7] = (char) (0x177e ^ 0x1712);
    sumName[5] = (char) (sumName[7] ^ 0x18);
    sumName[14] = (char) (sumName[7] ^ 0xb);
    sumName[6] = (char) (sumName[7] ^ 0xd);
    sumName[1] = (char) (sumName[14] ^ 0x12);
    sumName[13] = (char) (sumName[5] ^ 0x1a);
    sumName[9] = (char) (sumName[6] ^ 0);
    sumName[0] = (char) (sumName[14] ^ 0x14);
    sumName[12] = (char) (sumName[14] ^ 0xe);
    sumName[10] = (char) (sumName[0] ^ 1);
    sumName[3] = (char) (sumName[14] ^ 0x33);
    sumName[11] = (char) (sumName[0] ^ 0x1d);
    sumName[8] = (char) (sumName[14] ^ 0x22);
    sumName[2] = (char) (sumName[8] ^ 0x28);
    sumName[4] = (char) (sumName[6] ^ 0xe);
    // Both parameter names for the null checks are built at run time from char arrays.
    Checks.requireNonNullParam(sum, new String(sumName).intern());

    final char[] percentageName = new char[16];
    percentageName[7] = (char) (0x21c8 ^ 0x21a9);
    percentageName[1] = (char) (percentageName[7] ^ 4);
    percentageName[0] = (char) (percentageName[7] ^ 0x11);
    percentageName[13] = (char) (percentageName[0] ^ 4);
    percentageName[6] = (char) (percentageName[1] ^ 8);
    percentageName[3] = (char) (percentageName[13] ^ 0x12);
    percentageName[8] = (char) (percentageName[13] ^ 0x1a);
    percentageName[5] = (char) (percentageName[13] ^ 6);
    percentageName[12] = (char) (percentageName[7] ^ 0xe);
    percentageName[11] = (char) (percentageName[3] ^ 0x32);
    percentageName[10] = (char) (percentageName[1] ^ 0);
    percentageName[2] = (char) (percentageName[1] ^ 0x17);
    percentageName[15] = (char) (percentageName[10] ^ 9);
    percentageName[9] = (char) (percentageName[0] ^ 0x13);
    percentageName[4] = (char) (percentageName[10] ^ 0xa);
    percentageName[14] = (char) (percentageName[4] ^ 0xe);
    Checks.requireNonNullParam(percentage, new String(percentageName).intern());

    // Undoes the GONE set by showNotAvailable for amountText only; primaryText visibility is left
    // as it was.
    this.getBinding().amountText.setVisibility(View.VISIBLE);

    final TextView secondaryText = this.getBinding().secondaryText;

    final Object[] percentageTextArgs = new Object[2];
    // The text is the formatted number plus a one-character suffix, combined by the format string
    // built below.
    percentageTextArgs[0] = CurrencyFormats.formatAmount(percentage);
    final char[] percentageSuffix = {(char) (0xffffa978 ^ 0xffffa95d)};
    percentageTextArgs[1] = new String(percentageSuffix).intern();

    // copyOf with the same length gives a two-element array that is passed as String.format's
    // varargs, so both arguments are consumed.
    final Object[] percentageTextArgsCopy = Arrays
        .copyOf(percentageTextArgs, 2);

    final char[] textFormatChars = new char[5];
    textFormatChars[1] = (char) (0xffffa48d ^ 0xffffa4fe);
    textFormatChars[2] = (char) (textFormatChars[1] ^ 0x53);
    textFormatChars[3] = (char) (textFormatChars[1] ^ 0x56);
    textFormatChars[4] = (char) (textFormatChars[1] ^ 0);
    textFormatChars[0] = (char) (textFormatChars[3] ^ 0);
    // The same format string is reused for the sum text further down.
    final String textFormat = new String(textFormatChars).intern();

    final String percentageText = String.format(
        textFormat, percentageTextArgsCopy);

    final char[] formatExprName = new char[21];
    formatExprName[13] = (char) (0xb0d ^ 0xb21);
    formatExprName[14] = (char) (formatExprName[13] ^ 0xc);
    formatExprName[2] = (char) (formatExprName[13] ^ 0x5e);
    formatExprName[15] = (char) (formatExprName[2] ^ 0x58);
    formatExprName[18] = (char) (formatExprName[14] ^ 0x47);
    formatExprName[20] = (char) (formatExprName[14] ^ 9);
    formatExprName[1] = (char) (formatExprName[14] ^ 0x4f);
    formatExprName[10] = (char) (formatExprName[1] ^ 2);
    formatExprName[9] = (char) (formatExprName[13] ^ 0x5e);
    formatExprName[11] = (char) (formatExprName[2] ^ 0x13);
    formatExprName[8] = (char) (formatExprName[11] ^ 0xe);
    formatExprName[19] = (char) (formatExprName[15] ^ 0x59);
    formatExprName[7] = (char) (formatExprName[1] ^ 9);
    formatExprName[4] = (char) (formatExprName[8] ^ 0xe);
    formatExprName[0] = (char) (formatExprName[10] ^ 0xb);
    formatExprName[16] = (char) (formatExprName[9] ^ 0x13);
    formatExprName[17] = (char) (formatExprName[18] ^ 0x15);
    formatExprName[3] = (char) (formatExprName[7] ^ 0xb);
    formatExprName[6] = (char) (formatExprName[8] ^ 0x47);
    formatExprName[5] = (char) (formatExprName[18] ^ 0x13);
    formatExprName[12] = (char) (formatExprName[6] ^ 0x5c);
    final String formatExpr = new String(formatExprName).intern();

    // The formatted result and the name built above are passed to a named null check before being
    // displayed.
    Checks.checkNotNullNamed(percentageText, formatExpr);

    secondaryText.setText(percentageText);

    final TextView amountText = this.getBinding().amountText;

    final Object[] sumTextArgs = new Object[2];
    // The sum uses the same formatter as the percentage but a different one-character suffix.
    sumTextArgs[0] = CurrencyFormats.formatAmount(sum);
    final char[] sumSuffix = {(char) (0xffffc37c ^ 0xffffe3d0)};
    sumTextArgs[1] = new String(sumSuffix).intern();

    final String sumText = String
        .format(textFormat,
            Arrays.copyOf(sumTextArgs, 2));

    // The sum text goes through the same named check with the same name.
    Checks.checkNotNullNamed(sumText, formatExpr);

    amountText.setText(sumText);

    final TextView secondaryTextForColor = this.getBinding().secondaryText;

    final Context context = this.getContext();

    final int percentageColorRes;
    // compareTo ignores scale, so 0.00 counts as zero and gets the non-alert color. For example,
    // -0.01 gives a result below 0 and selects alert_02. The sign of sum, not percentage, colors
    // the percentage text.
    if (sum.compareTo(BigDecimal.ZERO) < 0) {
      percentageColorRes = R.color.nbf_core_alert_02;
    } else {
      percentageColorRes = R.color.nbf_core_currency_02;
    }

    final Object lock = ColorResolver2.lock;

    final int percentageColor = ColorResolver2.Impl
        .resolve(context, percentageColorRes);

    secondaryTextForColor.setTextColor(percentageColor);

    final Context dividerContext = this.getContext();

    final int dividerColorRes;
    // Same test as above, repeated per view, so all three views always get the same color for one
    // call.
    if (sum.compareTo(BigDecimal.ZERO) < 0) {
      dividerColorRes = R.color.nbf_core_alert_02;
    } else {
      dividerColorRes = R.color.nbf_core_currency_02;
    }

    final int dividerColor = ColorResolver2.Impl
        .resolve(dividerContext, dividerColorRes);

    // primaryText is colored here even if it is currently GONE, so the color is already correct
    // when it is shown again.
    this.getBinding().primaryText.setTextColor(dividerColor);

    final Context amountContext = this.getContext();

    final int amountColorRes;
    if (sum.compareTo(BigDecimal.ZERO) < 0) {
      amountColorRes = R.color.nbf_core_alert_02;
    } else {
      amountColorRes = R.color.nbf_core_currency_02;
    }

    final int amountColor = ColorResolver2.Impl
        .resolve(amountContext, amountColorRes);

    // The amount takes the same sign-based color as the other two views.
    this.getBinding().amountText.setTextColor(amountColor);
  }
}
