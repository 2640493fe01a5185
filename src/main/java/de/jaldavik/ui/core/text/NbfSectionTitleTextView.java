/*
 * A TextView that applies a text appearance style as a theme and can adjust its own margins when
 * attached to a window. The constructor reads a boolean flag from the first entry of a styleable
 * attribute array (default false) into applyMargins. Each time the view is attached,
 * onAttachedToWindow checks that flag. If it is set and the parent gave it margin-capable layout
 * params, it sets fixed start, top, end and bottom margins from dimension resources and hands the
 * params back to the view. The flag is public, so a caller can change it between construction and
 * attachment.
 */
package de.jaldavik.ui.core.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import app.core.Checks;
import app.core.Styleables;

/**
 * Suppresses the lint warning for extending the framework TextView instead of an AppCompat
 * subclass.
 */
@SuppressLint("AppCompatCustomView")
public final class NbfSectionTitleTextView extends TextView {

    /**
     * Set once in the constructor from the styled attribute, then read on every attach. Changing
     * it after the view is attached has no effect until the next attach.
     */
    public boolean applyMargins;

    public NbfSectionTitleTextView(Context context, AttributeSet attrs) {
        // The style is passed as a theme overlay through a ContextThemeWrapper, and defStyleAttr
        // is 0, so no default style attribute is looked up. The super call has to come first, so
        // the null check on context runs only after the wrapper is built.
        super(new ContextThemeWrapper(context, R.style.TextAppearance_NBFPolaris),
                attrs, 0);
        // Each entry is derived by XOR from an entry filled earlier, so the order of the
        // assignments matters. The resulting 7-character string is the parameter name passed to
        // the null check.
        char[] cs = new char[7];
        cs[0] = (char) (0xffffc797 ^ 0xffffc7f4);
        cs[5] = (char) (cs[0] ^ 0x1b);
        cs[4] = (char) (cs[5] ^ 0x1d);
        cs[6] = (char) (cs[0] ^ 0x17);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[1] = (char) (cs[5] ^ 0x17);
        cs[2] = (char) (cs[1] ^ 1);
        // Checks the caller's context, not the wrapped one, under the name built above.
        Checks.requireNonNullParam(context, new String(cs).intern());

        // Uses the unwrapped context, so themed attribute values come from the caller's theme
        // rather than the overlay.
        TypedArray a = context.obtainStyledAttributes(
                attrs, Styleables.SECTION_TITLE_TEXT_VIEW);
        // Builds, by the same chained XOR steps, the 27-character name under which the TypedArray
        // is checked.
        char[] cs1 = new char[27];
        cs1[1] = (char) (0xffff8525 ^ 0xffff8547);
        cs1[3] = (char) (cs1[1] ^ 3);
        cs1[13] = (char) (cs1[3] ^ 0x15);
        cs1[17] = (char) (cs1[3] ^ 3);
        cs1[8] = (char) (cs1[13] ^ 0xd);
        cs1[23] = (char) (cs1[13] ^ 0x5a);
        cs1[21] = (char) (cs1[13] ^ 7);
        cs1[12] = (char) (cs1[3] ^ 0x20);
        cs1[10] = (char) (cs1[3] ^ 4);
        cs1[7] = (char) (cs1[13] ^ 0);
        cs1[11] = (char) (cs1[3] ^ 5);
        cs1[26] = (char) (cs1[1] ^ 0x4b);
        cs1[6] = (char) (cs1[12] ^ 0x12);
        cs1[5] = (char) (cs1[21] ^ 0x1d);
        cs1[22] = (char) (cs1[5] ^ 0x46);
        cs1[20] = (char) (cs1[26] ^ 0x4c);
        cs1[14] = (char) (cs1[1] ^ 0x16);
        cs1[18] = (char) (cs1[21] ^ 6);
        cs1[16] = (char) (cs1[20] ^ 0xc);
        cs1[2] = (char) (cs1[14] ^ 0);
        cs1[9] = (char) (cs1[5] ^ 2);
        cs1[15] = (char) (cs1[13] ^ 6);
        cs1[24] = (char) (cs1[18] ^ 0x5b);
        cs1[0] = (char) (cs1[5] ^ 1);
        cs1[19] = (char) (cs1[8] ^ 0xd);
        cs1[25] = (char) (cs1[7] ^ 0x5a);
        cs1[4] = (char) (cs1[11] ^ 0xd);
        Checks.checkNotNullNamed(a, new String(cs1).intern());
        // Index 0 is the first attribute in the styleable array. When the attribute is absent, the
        // default false leaves margins untouched.
        applyMargins = a.getBoolean(
                0,
                false
        );
        // Returns the TypedArray to the framework once the single value has been read. Any read
        // after this point would be invalid.
        a.recycle();
    }

    /**
     * Runs on every attach, so margins set by the layout are overwritten again each time the view
     * is re-attached while the flag is on.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Views whose parent uses plain LayoutParams, without margins, are left as they are even
        // when the flag is set.
        if (applyMargins && getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                // Builds a 78-character message with chained XOR steps, for the exception thrown
                // when the view has no layout params.
                char[] cs = new char[78];
                cs[8] = (char) (0xffffe5c5 ^ 0xffffe5ab);
                cs[68] = (char) (cs[8] ^ 0x17);
                cs[71] = (char) (cs[8] ^ 0x1a);
                cs[33] = (char) (cs[8] ^ 0x17);
                cs[23] = (char) (cs[71] ^ 0x1a);
                cs[70] = (char) (cs[68] ^ 0xc);
                cs[59] = (char) (cs[23] ^ 0x40);
                cs[5] = (char) (cs[23] ^ 0xd);
                cs[39] = (char) (cs[71] ^ 0x10);
                cs[30] = (char) (cs[71] ^ 0x18);
                cs[34] = (char) (cs[59] ^ 0x5e);
                cs[44] = (char) (cs[70] ^ 0x5b);
                cs[74] = (char) (cs[33] ^ 0xb);
                cs[73] = (char) (cs[33] ^ 0x18);
                cs[1] = (char) (cs[71] ^ 1);
                cs[16] = (char) (cs[68] ^ 0x18);
                cs[46] = (char) (cs[59] ^ 0x47);
                cs[18] = (char) (cs[30] ^ 0x18);
                cs[52] = (char) (cs[39] ^ 1);
                cs[75] = (char) (cs[52] ^ 4);
                cs[55] = (char) (cs[52] ^ 0x17);
                cs[32] = (char) (cs[8] ^ 0x1a);
                cs[58] = (char) (cs[30] ^ 0x1c);
                cs[11] = (char) (cs[18] ^ 0x54);
                cs[13] = (char) (cs[58] ^ 0x15);
                cs[41] = (char) (cs[39] ^ 0xb);
                cs[12] = (char) (cs[16] ^ 3);
                cs[31] = (char) (cs[75] ^ 0x41);
                cs[65] = (char) (cs[31] ^ 0x4e);
                cs[4] = (char) (cs[68] ^ 0x59);
                cs[10] = (char) (cs[1] ^ 1);
                cs[24] = (char) (cs[23] ^ 1);
                cs[69] = (char) (cs[55] ^ 0x1d);
                cs[38] = (char) (cs[59] ^ 0x40);
                cs[21] = (char) (cs[44] ^ 0x41);
                cs[9] = (char) (cs[23] ^ 1);
                cs[48] = (char) (cs[24] ^ 0x18);
                cs[20] = (char) (cs[58] ^ 4);
                cs[27] = (char) (cs[24] ^ 1);
                cs[17] = (char) (cs[4] ^ 0x53);
                cs[61] = (char) (cs[12] ^ 3);
                cs[49] = (char) (cs[41] ^ 0x41);
                cs[43] = (char) (cs[20] ^ 0x10);
                cs[22] = (char) (cs[31] ^ 0);
                cs[14] = (char) (cs[49] ^ 0xe);
                cs[3] = (char) (cs[55] ^ 0x1e);
                cs[36] = (char) (cs[20] ^ 0x54);
                cs[76] = (char) (cs[21] ^ 2);
                cs[29] = (char) (cs[76] ^ 1);
                cs[77] = (char) (cs[9] ^ 0x1c);
                cs[19] = (char) (cs[11] ^ 0);
                cs[72] = (char) (cs[19] ^ 0x70);
                cs[62] = (char) (cs[52] ^ 0x17);
                cs[2] = (char) (cs[5] ^ 0xf);
                cs[26] = (char) (cs[9] ^ 0x42);
                cs[15] = (char) (cs[34] ^ 0x13);
                cs[66] = (char) (cs[4] ^ 0x6c);
                cs[6] = (char) (cs[36] ^ 0x41);
                cs[54] = (char) (cs[69] ^ 0x28);
                cs[42] = (char) (cs[71] ^ 0x1d);
                cs[0] = (char) (cs[68] ^ 0x17);
                cs[60] = (char) (cs[29] ^ 0x21);
                cs[64] = (char) (cs[2] ^ 5);
                cs[56] = (char) (cs[3] ^ 3);
                cs[28] = (char) (cs[65] ^ 0x1b);
                cs[53] = (char) (cs[55] ^ 5);
                cs[50] = (char) (cs[42] ^ 0x3f);
                cs[47] = (char) (cs[29] ^ 9);
                cs[25] = (char) (cs[10] ^ 0x1a);
                cs[7] = (char) (cs[71] ^ 0x1a);
                cs[45] = (char) (cs[2] ^ 0x1a);
                cs[63] = (char) (cs[68] ^ 0x1e);
                cs[35] = (char) (cs[14] ^ 0x45);
                cs[51] = (char) (cs[41] ^ 6);
                cs[40] = (char) (cs[17] ^ 1);
                cs[57] = (char) (cs[55] ^ 7);
                cs[67] = (char) (cs[72] ^ 0x31);
                cs[37] = (char) (cs[74] ^ 0x13);
                throw new NullPointerException(new String(cs).intern());
            }
            // The cast holds because the instanceof test above has already passed on the same
            // params.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // setMargins takes left, top, right, bottom, so both sides get spacing_S, the top gets
            // zero and the bottom gets spacing_XXS. getDimensionPixelSize rounds to whole pixels:
            // a dimension of 8dp at density 2.0 becomes 16.
            marginParams.setMargins(
                    getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S),
                    getContext().getResources().getDimensionPixelSize(R.dimen.nbf_zero_dp),
                    getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S),
                    getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XXS)
            );
            // Setting the params again makes the view request a new layout. Changing the margin
            // fields on their own would not trigger a re-layout.
            setLayoutParams(marginParams);
        }
    }

}
