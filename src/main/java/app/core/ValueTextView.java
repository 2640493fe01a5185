/*
 * TextView whose theme and default style come from a ViewStyle, and whose text is parsed as HTML
 * unless it is already a SpannableString. Construction null-checks the context, initial value and
 * style, sets the text, and installs margin layout params built from the styled context. An
 * optional color resource id is resolved through ColorResolver2 and applied as the text color.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressLint("ViewConstructor")
public final class ValueTextView extends AppCompatTextView implements ResourceMarker {
    public Integer colorId;

    public ValueTextView(Context context, CharSequence initValue, ViewStyle style) {
        // The checks run in this static helper so they happen before the superclass constructor.
        // The style's resource is also passed as the default style.
        super(checkedWrapper(context, initValue, style), null, AppHelpers.getStyleRes(style));

        this.setValue(initValue);
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this.getContext(), AppHelpers.getStyleRes(style));
        setLayoutParams(new ViewGroup.MarginLayoutParams(wrapper, null));
    }

    private static ContextThemeWrapper checkedWrapper(Context context, CharSequence initValue, ViewStyle style) {
        // Each char array is assembled by XOR into the parameter name that the following null
        // check reports.
        char[] cs = new char[7];
        cs[5] = (char) (0x1a49 ^ 0x1a31);
        cs[6] = (char) (cs[5] ^ 0xc);
        cs[3] = (char) (cs[6] ^ 0);
        cs[1] = (char) (cs[5] ^ 0x17);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[2] = (char) (cs[1] ^ 1);
        cs[4] = (char) (cs[0] ^ 6);
        Checks.requireNonNullParam(context, new String(cs).intern());
        char[] cs1 = new char[5];
        cs1[3] = (char) (0xfffff5de ^ 0xfffff5ab);
        cs1[2] = (char) (cs1[3] ^ 0x19);
        cs1[4] = (char) (cs1[2] ^ 9);
        cs1[0] = (char) (cs1[3] ^ 3);
        cs1[1] = (char) (cs1[2] ^ 0xd);
        Checks.requireNonNullParam(initValue, new String(cs1).intern());
        char[] cs2 = new char[5];
        cs2[4] = (char) (0xffff88d0 ^ 0xffff88b5);
        cs2[0] = (char) (cs2[4] ^ 0x16);
        cs2[1] = (char) (cs2[0] ^ 7);
        cs2[3] = (char) (cs2[0] ^ 0x1f);
        cs2[2] = (char) (cs2[3] ^ 0x15);
        Checks.requireNonNullParam(style, new String(cs2).intern());
        return new ContextThemeWrapper(context, AppHelpers.getStyleRes(style));
    }

    @Override
    public Integer getColorId() {
        return this.colorId;
    }

    @Override
    public CharSequence getValue() {
        // getValue returns a String and never null, even when getText yields null.
        CharSequence text = this.getText();
        String value;
        if(text == null) {
            value = null;
        }
        else {
            value = text.toString();
        }
        char[] cs = new char[0];
        if(value == null) {
            value = new String(cs).intern();
        }
        return value;
    }

    public void setColorId(Integer colorId) {
        this.colorId = colorId;
        // A null id is stored but leaves the current text color unchanged.
        if(colorId != null) {
            int colorRes = colorId.intValue();
            Context context = this.getContext();
            Object lock = ColorResolver2.lock;
            this.setTextColor(ColorResolver2.palette.getColor(context, colorRes));
        }
    }

    public void setValue(CharSequence charSequence) {
        char[] str = new char[5];
        str[2] = (char) (0xffffd100 ^ 0xffffd16c);
        str[1] = (char) (str[2] ^ 0xd);
        str[4] = (char) (str[2] ^ 9);
        str[3] = (char) (str[2] ^ 0x19);
        str[0] = (char) (str[4] ^ 0x13);
        Checks.requireNonNullParam(charSequence, new String(str).intern());
        // Any other CharSequence, including a Spanned that is not a SpannableString, is flattened
        // by toString, losing its spans, before fromHtml parses it.
        this.setText(!(charSequence instanceof SpannableString) ? HtmlCompat.fromHtml(charSequence.toString(), 0) : charSequence);
    }
}
