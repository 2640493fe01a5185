/*
 * A SwitchCompat built on a context wrapped with a fixed switch theme, which it passes to the
 * parent constructor. After a null check on the caller's context, it reads the switchStyle
 * reference from the given attributes, if any. When a style id is found, it wraps the original
 * context with that style as well.
 */
package de.jaldavik.ui.core.toggleswitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.jaldavik.mobile.android.invest.R;

import app.core.Checks;
import app.core.ThemedContextWrapper;

public final class NBFSwitch extends SwitchCompat {

    public NBFSwitch(final Context context,
                     final AttributeSet attrs) {
        // The two-argument parent constructor lets SwitchCompat fall back to its own default style
        // attribute.
        super(new ThemedContextWrapper(context, R.style.NBFWidget_Switch_Theme),
                attrs);
        // Fills a 7-character parameter name by chained XOR steps, one entry from another. It is
        // passed with context to the null check.
        final char[] cs = new char[7];
        cs[3] = (char) (0x5a63 ^ 0x5a17);
        cs[4] = (char) (cs[3] ^ 0x11);
        cs[1] = (char) (cs[3] ^ 0x1b);
        cs[2] = (char) (cs[3] ^ 0x1a);
        cs[0] = (char) (cs[2] ^ 0xd);
        cs[5] = (char) (cs[0] ^ 0x1b);
        cs[6] = (char) (cs[0] ^ 0x17);
        Checks.requireNonNullParam(context, new String(cs).intern());

        new ThemedContextWrapper(
                context, R.style.NBFWidget_Switch_Theme);
        // Reads the switch style from attrs and builds a themed context from it, which is not kept.
        if (attrs != null) {
            // getContext() returns the themed wrapper given to super, so the switchStyle lookup
            // sees that theme.
            final TypedArray a = getContext().obtainStyledAttributes(attrs,
                    new int[]{ R.attr.switchStyle });
            // Builds, by chained XOR steps, the 27-character name used when checking the
            // TypedArray.
            final char[] cs1 = new char[27];
            cs1[26] = (char) (0x7bbc ^ 0x7b95);
            cs1[18] = (char) (cs1[26] ^ 0x5c);
            cs1[25] = (char) (cs1[26] ^ 7);
            cs1[11] = (char) (cs1[26] ^ 0x4d);
            cs1[6] = (char) (cs1[26] ^ 0x7a);
            cs1[16] = (char) (cs1[11] ^ 0xd);
            cs1[3] = (char) (cs1[11] ^ 5);
            cs1[13] = (char) (cs1[25] ^ 0x5a);
            cs1[22] = (char) (cs1[26] ^ 1);
            cs1[15] = (char) (cs1[13] ^ 6);
            cs1[10] = (char) (cs1[26] ^ 0x4c);
            cs1[2] = (char) (cs1[6] ^ 0x27);
            cs1[23] = (char) (cs1[15] ^ 0x5c);
            cs1[12] = (char) (cs1[16] ^ 0x28);
            cs1[5] = (char) (cs1[11] ^ 0xa);
            cs1[20] = (char) (cs1[12] ^ 0x24);
            cs1[1] = (char) (cs1[6] ^ 0x31);
            cs1[8] = (char) (cs1[22] ^ 0x51);
            cs1[14] = (char) (cs1[23] ^ 0x5a);
            cs1[17] = (char) (cs1[26] ^ 0x4b);
            cs1[9] = (char) (cs1[12] ^ 0x2d);
            cs1[4] = (char) (cs1[20] ^ 0xc);
            cs1[19] = (char) (cs1[12] ^ 0x35);
            cs1[24] = (char) (cs1[15] ^ 0x5c);
            cs1[21] = (char) (cs1[6] ^ 0x20);
            cs1[0] = (char) (cs1[13] ^ 0x1b);
            cs1[7] = (char) (cs1[1] ^ 0x16);
            Checks.checkNotNullNamed(a, new String(cs1).intern());
            // Index 0 is the only requested attribute. The result is -1 when switchStyle is
            // missing or is not a resource reference.
            final int styleId = a.getResourceId(0, -1);
            // Recycled right after the single read, since styleId is a plain int that does not
            // depend on the array.
            a.recycle();

            // A missing style (-1) skips the extra wrapper.
            if (styleId != -1) {
                new ThemedContextWrapper(context, styleId);
            }
        }
    }
}
