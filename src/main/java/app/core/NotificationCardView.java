/*
 * Builds a full-width, wrap-height LinearLayout styled as a card notification that holds one
 * TextView. The constructor can read an initial string from index 0 of ResourceIds2.ATTR_GROUP_C
 * in the XML attributes. It then applies the given background and creates the TextView in
 * textContext with small margins. Finally it shows that string through setText. getText and
 * setText read and write the TextView's text.
 */
package app.core;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

public abstract class NotificationCardView extends LinearLayout {
    public final TextView textView;

    /**
     * context is wrapped in the card-notification style before LinearLayout sees it, with
     * R.attr.background as the default style attribute. textContext themes only the inner
     * TextView, and backgroundRes replaces the background drawable.
     */
    public NotificationCardView(ThemedContextWrapper context, AttributeSet attrs, ThemedContextWrapper textContext, int backgroundRes) {
        super(new ThemedContextWrapper(context, R.style.NBFWidget_CardNotification), attrs,
                R.attr.background);
        new ThemedContextWrapper(context, R.style.NBFWidget_CardNotification);

        String string = null;
        if (attrs != null) {
            // Index 0 of this attribute set supplies the initial text; the array is recycled right
            // after that read, so no value may be taken from it later.
            TypedArray a = super.getContext().obtainStyledAttributes(attrs, ResourceIds2.ATTR_GROUP_C);
            // Builds, character by character, the name passed to the null check below.
            char[] cs = new char[27];
            cs[1] = (char) (0x5ff4 ^ 0x5f96);
            cs[3] = (char) (cs[1] ^ 3);
            cs[10] = (char) (cs[3] ^ 4);
            cs[21] = (char) (cs[3] ^ 0x12);
            cs[17] = (char) (cs[3] ^ 3);
            cs[2] = (char) (cs[17] ^ 0x16);
            cs[23] = (char) (cs[17] ^ 0x4c);
            cs[7] = (char) (cs[2] ^ 0);
            cs[4] = (char) (cs[23] ^ 0x47);
            cs[18] = (char) (cs[23] ^ 0x5b);
            cs[22] = (char) (cs[21] ^ 0x5b);
            cs[15] = (char) (cs[10] ^ 0x17);
            cs[20] = (char) (cs[2] ^ 0x11);
            cs[5] = (char) (cs[4] ^ 7);
            cs[0] = (char) (cs[10] ^ 0xa);
            cs[24] = (char) (cs[4] ^ 0x47);
            cs[14] = (char) (cs[1] ^ 0x16);
            cs[9] = (char) (cs[15] ^ 0x1e);
            cs[19] = (char) (cs[24] ^ 0x5a);
            cs[8] = (char) (cs[0] ^ 0x16);
            cs[12] = (char) (cs[15] ^ 0x33);
            cs[26] = (char) (cs[3] ^ 0x48);
            cs[6] = (char) (cs[9] ^ 0x3f);
            cs[16] = (char) (cs[15] ^ 0x1b);
            cs[13] = (char) (cs[23] ^ 0x5a);
            cs[25] = (char) (cs[26] ^ 7);
            cs[11] = (char) (cs[24] ^ 0x4a);
            Checks.checkNotNullNamed(a, new String(cs).intern());

            string = a.getString(0);
            a.recycle();
        }
        // The card fills its parent's width and wraps its own height.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(backgroundRes);

        // Created with no attributes and default style 0, so the text's look comes only from
        // textContext's theme.
        textView = new TextView(textContext, null, 0);
        // A missing attribute set or an absent value leaves string null, and setText is skipped
        // because it requires non-null text.
        if (string != null) {
            setText(string);
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float and the int cast truncates, so 7.5 becomes 7.
        // Horizontal margins use spacing_XS and vertical ones spacing_XXS.
        param.setMarginStart((int) getResources().getDimension(R.dimen.nbf_spacing_XS));
        param.setMarginEnd((int) getResources().getDimension(R.dimen.nbf_spacing_XS));
        param.topMargin = (int) getResources().getDimension(R.dimen.nbf_spacing_XXS);
        param.bottomMargin = (int) getResources().getDimension(R.dimen.nbf_spacing_XXS);
        textView.setLayoutParams(param);
        addView(textView);
    }

    /**
     * Returns the TextView's current text, or null if the call runs before the constructor assigns
     * textView.
     */
    public final CharSequence getText() {
        TextView textView = this.textView;
        return textView != null ? textView.getText() : null;
    }

    public final void setText(CharSequence text) {
        char[] cs = new char[4];
        cs[1] = (char) (0xffffb870 ^ 0xffffb815);
        cs[2] = (char) (cs[1] ^ 0x1d);
        cs[0] = (char) (cs[2] ^ 0xc);
        cs[3] = (char) (cs[2] ^ 0xc);
        // The text is passed to Checks.requireNonNullParam before use, so callers must pass
        // non-null text.
        Checks.requireNonNullParam(text, new String(cs).intern());
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText(text);
        }
    }
}
