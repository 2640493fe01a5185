/*
 * Resolves color attributes from a Context's theme into packed ARGB ints or ColorStateLists, and
 * derives a disabled variant of a themed color. resolveColorAttr and resolveColorStateList both
 * load their attribute through the shared single-slot attrBuffer and read the result back at index
 * 0. getDisabledColor builds on both: it prefers a stateful list and otherwise scales the plain
 * color's alpha by the theme's disabledAlpha. warnIfUnthemed checks a Context's theme for an
 * AppCompatTheme attribute and logs an error naming a view's class when it is missing. Every
 * TypedArray obtained here is recycled in a finally block.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ColorResolver {
    /**
     * Per-thread TypedValue reused by getDisabledColor for the disabledAlpha lookup; each thread
     * creates its own on first use, and each call overwrites it, so its contents are meaningful
     * only right after resolveAttribute fills it.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * Passed to getColorForState in getDisabledColor; a stateful list with no entry matching these
     * states answers with the fallback default color instead.
     */
    public static final int[] disabledStateSet = { -16842910 };
    public static final int[] focusedStateSet = { 16842908 };
    public static final int[] pressedStateSet = { 16842919 };
    public static final int[] checkedStateSet = { android.R.attr.state_checked };
    public static final int[] emptyStateSet = { };
    /**
     * Single-slot attribute array shared by both resolve methods: each writes its id into index 0
     * just before obtainStyledAttributes, which is why both read their value at index 0 of the
     * TypedArray.
     */
    public static final int[] attrBuffer = { 0 };

    /**
     * Checks context's theme, not the view's own context, and only logs; the view is used solely
     * for its class name in the message, so the caller continues whatever the theme holds.
     */
    public static void warnIfUnthemed(View view, Context context) {
        // Each character is XORed from a constant or from a slot assigned earlier, so these
        // assignments must keep their order; moving one ahead of its source would read the default
        // zero char.
        char[] prefixChars = new char[5];
        prefixChars[2] = (char) (0xffff9a0e ^ 0xffff9a6b);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x45);
        prefixChars[1] = (char) (prefixChars[4] ^ 0x49);
        prefixChars[3] = (char) (prefixChars[2] ^ 0x12);
        prefixChars[0] = (char) (prefixChars[4] ^ 0x76);
        String prefix = (new String(prefixChars)).intern();
        // Reads the AppCompatTheme styleable from the context's theme; the TypedArray is pooled,
        // so the finally block recycles it whether the check passes, logs or throws.
        TypedArray a = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            // The windowActionBar position in AppCompatTheme (0x75 in the original build). When the
            // theme has no value there, an error naming the view's class is logged and nothing is
            // thrown.
            if (!a.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
                // Tag and message are assembled only on the error path, so a context whose theme
                // has the attribute pays just for the prefix.
                char[] tagChars = new char[10];
                tagChars[3] = (char) (0xffffb13d ^ 0xffffb150);
                tagChars[2] = (char) (tagChars[3] ^ 8);
                tagChars[7] = (char) (tagChars[3] ^ 4);
                tagChars[4] = (char) (tagChars[3] ^ 8);
                tagChars[8] = (char) (tagChars[2] ^ 9);
                tagChars[5] = (char) (tagChars[3] ^ 0x38);
                tagChars[0] = (char) (tagChars[3] ^ 0x39);
                tagChars[9] = (char) (tagChars[8] ^ 0x1f);
                tagChars[6] = (char) (tagChars[3] ^ 0x19);
                tagChars[1] = (char) (tagChars[7] ^ 1);

                String tag = (new String(tagChars)).intern();
                // append(Object) uses Class.toString, so the logged text carries "class " followed
                // by the view's fully qualified class name.
                StringBuilder builder = new StringBuilder(prefix)
                        .append(view.getClass());
                // Built the same way as the tag: each slot is XORed from a constant or an
                // already-filled slot, so the order of these lines matters.
                char[] messageChars = new char[91];
                messageChars[50] = (char) (0x12d7 ^ 0x12f7);
                messageChars[12] = (char) (messageChars[50] ^ 0x4d);
                messageChars[31] = (char) (messageChars[12] ^ 3);
                messageChars[25] = (char) (messageChars[31] ^ 6);
                messageChars[48] = (char) (messageChars[12] ^ 0x19);
                messageChars[87] = (char) (messageChars[12] ^ 3);
                messageChars[27] = (char) (messageChars[87] ^ 0x1a);
                messageChars[51] = (char) (messageChars[87] ^ 0xf);
                messageChars[75] = (char) (messageChars[48] ^ 0x5c);
                messageChars[21] = (char) (messageChars[12] ^ 8);
                messageChars[46] = (char) (messageChars[31] ^ 0x19);
                messageChars[0] = (char) (messageChars[48] ^ 0x54);
                messageChars[38] = (char) (messageChars[25] ^ 0xa);
                messageChars[54] = (char) (messageChars[46] ^ 0x1f);
                messageChars[90] = (char) (messageChars[38] ^ 0x4c);
                messageChars[18] = (char) (messageChars[31] ^ 7);
                messageChars[63] = (char) (messageChars[46] ^ 0x18);
                messageChars[73] = (char) (messageChars[12] ^ 8);
                messageChars[44] = (char) (messageChars[21] ^ 1);
                messageChars[81] = (char) (messageChars[90] ^ 0x5d);
                messageChars[70] = (char) (messageChars[51] ^ 9);
                messageChars[47] = (char) (messageChars[18] ^ 0);
                messageChars[57] = (char) (messageChars[75] ^ 0x4d);
                messageChars[17] = (char) (messageChars[75] ^ 0x5f);
                messageChars[82] = (char) (messageChars[70] ^ 0xb);
                messageChars[56] = (char) (messageChars[82] ^ 0xe);
                messageChars[84] = (char) (messageChars[44] ^ 0xa);
                messageChars[39] = (char) (messageChars[38] ^ 7);
                messageChars[62] = (char) (messageChars[56] ^ 0x2e);
                messageChars[61] = (char) (messageChars[81] ^ 3);
                messageChars[60] = (char) (messageChars[61] ^ 0);
                messageChars[69] = (char) (messageChars[48] ^ 0);
                messageChars[71] = (char) (messageChars[90] ^ 0x4b);
                messageChars[2] = (char) (messageChars[73] ^ 0x16);
                messageChars[8] = (char) (messageChars[27] ^ 4);
                messageChars[41] = (char) (messageChars[21] ^ 0x10);
                messageChars[30] = (char) (messageChars[38] ^ 3);
                messageChars[28] = (char) (messageChars[46] ^ 0x57);
                messageChars[40] = (char) (messageChars[71] ^ 0x45);
                messageChars[26] = (char) (messageChars[57] ^ 4);
                messageChars[16] = (char) (messageChars[39] ^ 0x45);
                messageChars[10] = (char) (messageChars[46] ^ 0x34);
                messageChars[77] = (char) (messageChars[84] ^ 0x1c);
                messageChars[24] = (char) (messageChars[61] ^ 4);
                messageChars[35] = (char) (messageChars[48] ^ 0x18);
                messageChars[72] = (char) (messageChars[28] ^ 0x4d);
                messageChars[80] = (char) (messageChars[41] ^ 0x10);
                messageChars[78] = (char) (messageChars[61] ^ 0x50);
                messageChars[19] = (char) (messageChars[77] ^ 0x16);
                messageChars[45] = (char) (messageChars[60] ^ 0x50);
                messageChars[32] = (char) (messageChars[51] ^ 0x41);
                messageChars[66] = (char) (messageChars[71] ^ 4);
                messageChars[13] = (char) (messageChars[38] ^ 0x12);
                messageChars[34] = (char) (messageChars[0] ^ 0x4e);
                messageChars[22] = (char) (messageChars[10] ^ 0x37);
                messageChars[3] = (char) (messageChars[38] ^ 0x42);
                messageChars[85] = (char) (messageChars[12] ^ 9);
                messageChars[14] = (char) (messageChars[62] ^ 0x22);
                messageChars[33] = (char) (messageChars[27] ^ 0x1b);
                messageChars[7] = (char) (messageChars[47] ^ 0x28);
                messageChars[88] = (char) (messageChars[7] ^ 0x35);
                messageChars[53] = (char) (messageChars[51] ^ 0x35);
                messageChars[76] = (char) (messageChars[75] ^ 0x47);
                messageChars[43] = (char) (messageChars[18] ^ 0xc);
                messageChars[37] = (char) (messageChars[17] ^ 0x57);
                messageChars[20] = (char) (messageChars[39] ^ 2);
                messageChars[59] = (char) (messageChars[81] ^ 0x32);
                messageChars[29] = (char) (messageChars[84] ^ 0xd);
                messageChars[79] = (char) (messageChars[44] ^ 0);
                messageChars[64] = (char) (messageChars[78] ^ 0x4d);
                messageChars[15] = (char) (messageChars[50] ^ 0x54);
                messageChars[89] = (char) (messageChars[50] ^ 9);
                messageChars[4] = (char) (messageChars[62] ^ 0x22);
                messageChars[74] = (char) (messageChars[15] ^ 0x54);
                messageChars[67] = (char) (messageChars[14] ^ 0x15);
                messageChars[52] = (char) (messageChars[40] ^ 0);
                messageChars[6] = (char) (messageChars[27] ^ 0x54);
                messageChars[36] = (char) (messageChars[56] ^ 0x14);
                messageChars[23] = (char) (messageChars[0] ^ 0);
                messageChars[1] = (char) (messageChars[81] ^ 0x1a);
                messageChars[68] = (char) (messageChars[16] ^ 0);
                messageChars[49] = (char) (messageChars[25] ^ 0);
                messageChars[55] = (char) (messageChars[3] ^ 0x45);
                messageChars[9] = (char) (messageChars[12] ^ 0x1d);
                messageChars[86] = (char) (messageChars[40] ^ 0x41);
                messageChars[58] = (char) (messageChars[37] ^ 0xe);
                messageChars[65] = (char) (messageChars[85] ^ 0x14);
                messageChars[5] = (char) (messageChars[0] ^ 0x4e);
                messageChars[42] = (char) (messageChars[74] ^ 0x53);
                messageChars[83] = (char) (messageChars[46] ^ 0x12);
                messageChars[11] = (char) (messageChars[54] ^ 7);

                // The prefix, view class and message go out at error level; nothing is thrown and
                // nothing is returned, so callers cannot detect the missing attribute.
                Log.e(tag, builder.append((new String(messageChars)).intern())
                        .toString());
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * Returns the disabled-state color for attr. Example for the alpha path: themed color
     * 0xFF336699 and disabledAlpha 0.38 give round(255 * 0.38) = 97, so the result is 0x61336699.
     */
    public static int getDisabledColor(Context context, int attr) {
        ColorStateList baseColor = resolveColorStateList(context, attr);
        // A null list (attribute unset) or a non-stateful one falls through to the alpha path; a
        // stateful list answers directly with its disabled-state color, or its default color when
        // no entry matches.
        if (baseColor != null && baseColor.isStateful()) {
            return baseColor.getColorForState(disabledStateSet,
                    baseColor.getDefaultColor());
        } else {
            ThreadLocal<TypedValue> tlv = typedValueCache;
            // Lazy per-thread creation avoids allocating a TypedValue on every call while keeping
            // threads from sharing one instance.
            TypedValue disabledAlphaValue = tlv.get();
            if (disabledAlphaValue == null) {
                disabledAlphaValue = new TypedValue();
                tlv.set(disabledAlphaValue);
            }
            // resolveRefs true follows theme references through to the final value before getFloat
            // reads it.
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha,
                    disabledAlphaValue, true);
            float disabledAlpha = disabledAlphaValue.getFloat();
            // The attribute is looked up a second time, now as a plain color; resolveColorAttr
            // yields 0 when it has no value, and an alpha of 0 stays 0 after scaling.
            int color = resolveColorAttr(context, attr);
            // Math.round takes the float product to the nearest int; a disabledAlpha within 0..1
            // keeps the alpha within 0..255.
            int alpha = Math.round(Color.alpha(color) * disabledAlpha);
            return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
        }
    }

    /**
     * Returns the attribute as a packed ARGB int from the context's theme; an unset attribute
     * gives 0, fully transparent black, which callers cannot tell apart from a real transparent
     * color.
     */
    public static int resolveColorAttr(Context context,
                                       int attributeResourceId) {
        attrBuffer[0] = attributeResourceId;
        // A null AttributeSet means the value comes from the theme alone, with no XML attributes
        // of a view involved.
        TypedArray a = context.obtainStyledAttributes(null, attrBuffer);
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    /**
     * Returns the attribute as a ColorStateList, or null when the theme leaves it unset, since
     * TypedArray.getColorStateList returns null for an undefined index.
     */
    public static ColorStateList resolveColorStateList(Context context,
                                                       int attributeResourceId) {
        attrBuffer[0] = attributeResourceId;
        TypedArray a = context.obtainStyledAttributes(null, attrBuffer);
        try {
            // A resource id loaded through AppCompatResources takes precedence. When the id is 0 or it returns
            // null, the plain TypedArray lookup is used instead.
            if (a.hasValue(0)) {
                int colorResId = a.getResourceId(0, 0);
                if (colorResId != 0) {
                    // AppCompatResources loads the referenced color resource through the AppCompat
                    // loader rather than the platform one.
                    ColorStateList loaded = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, colorResId);
                    ColorStateList csl = loaded;
                    if (csl != null) {
                        return csl;
                    }
                }
            }
            // Reached for inline color values, a zero resource id or a null compat result; this is
            // also where an unset attribute turns into a null return.
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }
}
