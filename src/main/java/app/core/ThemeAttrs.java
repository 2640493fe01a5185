/*
 * Guards theme-dependent views: obtainValidatedAttributes runs checkMaterialTheme, then
 * requireAttributes, and only when neither throws returns the styled attributes for the caller's
 * attrs. Both checks read flags from Styleables.ThemeEnforcement through the same AttributeSet,
 * default style attribute and default style resource. checkMaterialTheme delegates to
 * assertAttributesDefined, which tests the context's theme and joins a fixed prefix, a per-case
 * fragment from variantMessageChars or primaryMessageChars, and a fixed suffix into the exception
 * text. Failed checks throw IllegalArgumentException, and each TypedArray a check opens is
 * recycled before that check returns or throws.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.jaldavik.mobile.android.invest.R;

public final class ThemeAttrs {
    /**
     * Single-entry attribute lists for assertAttributesDefined, so index 0 of the obtained
     * TypedArray is the one attribute being checked.
     */
    public static final int[] colorPrimaryVariantAttrs = {R.attr.colorPrimaryVariant};
    public static final int[] colorPrimaryAttrs = {R.attr.colorPrimary};

    /**
     * Reads flag index 1 of ThemeEnforcement. When that flag is true and the theme does not mark
     * itself as a Material theme, colorPrimaryVariant must be defined. colorPrimary is required in
     * every case.
     */
    public static void checkMaterialTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        // Because the caller's AttributeSet and default style attribute and resource are passed,
        // the flag can come from the view's XML attributes, its default style or the theme.
        TypedArray themeAttrs = context.obtainStyledAttributes(attributeSet, Styleables.ThemeEnforcement, defStyleAttr, defStyleRes);
        // false is the default when nothing gives index 1 a value, and it skips the variant check.
        boolean enforceMaterialTheme = themeAttrs.getBoolean(1, false);
        // Recycled right away because only the boolean is needed; the theme lookups below do not
        // use this array.
        themeAttrs.recycle();
        if (enforceMaterialTheme) {
            TypedValue typedValue = new TypedValue();
            // resolveRefs is true, so references are followed to the final value before the type
            // test.
            boolean resolveAttribute = context.getTheme().resolveAttribute(R.attr.isMaterialTheme, typedValue, true);
            // && binds tighter than ||, so the check fires if the attribute does not resolve, or
            // if it resolves to a boolean (type 18 is TypedValue.TYPE_INT_BOOLEAN) whose data is
            // 0, meaning false. Any other resolved value, such as true or a non-boolean, skips it.
            if (!resolveAttribute || typedValue.type == 18 && typedValue.data == 0) {
                // The int argument is a constant expression, so the fragment is the same on every
                // call; assertAttributesDefined only builds its own text if colorPrimaryVariant
                // has no value in the theme.
                assertAttributesDefined(context, colorPrimaryVariantAttrs, new String(variantMessageChars((0x7efb79e ^ 0x5ab6f9ca) + 76)).intern());
            }
        }
        // Sits outside the if, so colorPrimary is asserted even when enforcement is off.
        assertAttributesDefined(context, colorPrimaryAttrs, new String(primaryMessageChars((0x1da1de7c ^ 0x491baaaf) + 51)).intern());
    }

    // Decodes the message characters for the given key.
    private static char[] variantMessageChars(int n) {
        // Each character is n XOR a fixed constant. Only index 0x12 reads n directly, and every
        // other slot XORs one already-set slot with a constant, so the statements must keep this
        // order; all 24 slots get filled. A different n changes every character by the same XOR.
        char[] array = new char[24];
        array[0x12] = (char)(0x4ecf ^ n);
        array[0x14] = (char)(0xA ^ array[0x12]);
        array[0xC] = (char)(0x4 ^ array[0x14]);
        array[0xD] = (char)(0x9 ^ array[0x14]);
        array[0xE] = (char)(0x22 ^ array[0xC]);
        array[0x16] = (char)(0x11 ^ array[0x14]);
        array[0xB] = (char)(array[0xD] ^ 0x5);
        array[0x0] = (char)(0x31 ^ array[0x14]);
        array[0x17] = (char)(0x16 ^ array[0x14]);
        array[0x1] = (char)(0x7 ^ array[0x12]);
        array[0xA] = (char)(0x1D ^ array[0x12]);
        array[0x9] = (char)(0xA ^ array[0x12]);
        array[0x10] = (char)(0x8 ^ array[0x9]);
        array[0x7] = (char)(0x4 ^ array[0x9]);
        array[0x13] = (char)(0x7 ^ array[0xB]);
        array[0x3] = (char)(0x4 ^ array[0xB]);
        array[0x15] = (char)(0xB ^ array[0x14]);
        array[0x11] = (char)(0x1C ^ array[0xD]);
        array[0x8] = (char)(0x18 ^ array[0xD]);
        array[0x4] = (char)(0x11 ^ array[0x16]);
        array[0x5] = (char)(0x40 ^ array[0x15]);
        array[0xF] = (char)(0x2 ^ array[0x3]);
        array[0x6] = (char)(0xE ^ array[0xE]);
        // XOR with 0 copies the value, so index 2 equals index 4.
        array[0x2] = (char)(0x0 ^ array[0x4]);
        return array;
    }

    /**
     * Enforcement here is opt-in and needs flag index 2 of ThemeEnforcement to be true. When
     * requiredIndices is given, each listed index of attrs must hold a resource reference; when
     * none is given, index 0 of ThemeEnforcement must. Otherwise IllegalArgumentException is
     * thrown.
     */
    public static void requireAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes, int... requiredIndices) {
        // Same lookup as checkMaterialTheme, but here flag index 2 gates the check and index 0
        // serves as the fallback reference.
        TypedArray themeAttrs = context.obtainStyledAttributes(attributeSet, Styleables.ThemeEnforcement, defStyleAttr, defStyleRes);
        // Recycled on the early return too, because the normal path recycles it only further down.
        if (!themeAttrs.getBoolean(2, false)) {
            themeAttrs.recycle();
            return;
        }
        // Both branches overwrite this, so the initial false never decides the result.
        boolean allPresent = false;
        if (requiredIndices.length != 0) {
            allPresent = true;
            // A second TypedArray over the caller's attrs, opened while themeAttrs is still held
            // and closed right after the loop.
            TypedArray checkedAttrs = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes);
            for (final int index : requiredIndices) {
                // getResourceId gives the default -1 when the attribute is unset or holds a
                // literal rather than a resource reference, so a hard-coded value counts as
                // missing. The loop stops at the first miss: for indices {0, 3} with only 0 set,
                // allPresent ends false after index 3 is checked.
                if (checkedAttrs.getResourceId(index, -1) == -1) {
                    allPresent = false;
                    break;
                }
            }
            checkedAttrs.recycle();
        }
        else {
            // An empty requiredIndices falls back to whether index 0 of ThemeEnforcement refers to
            // a resource.
            allPresent = (themeAttrs.getResourceId(0, -1) != -1);
        }
        // Recycled only after both branches, because the else branch still reads it.
        themeAttrs.recycle();
        // Reached only when enforcement is on and a required reference is absent.
        if (!allPresent) {
            // The message is fixed and does not say which index was missing. Index 0x95 is seeded
            // from two constants and each later entry XORs an earlier one, so the statement order
            // cannot change.
            final char[] charArray = new char[156];
            charArray[0x95] = (char)(0x2dd7 ^ 0x2db9);
            charArray[0xB] = (char)(charArray[0x95] ^ 0xB);
            charArray[0x2B] = (char)(charArray[0x95] ^ 0x18);
            charArray[0x46] = (char)(charArray[0xB] ^ 0x10);
            charArray[0x43] = (char)(charArray[0x46] ^ 0x7);
            charArray[0x5A] = (char)(charArray[0x2B] ^ 0x56);
            charArray[0x3B] = (char)(charArray[0x5A] ^ 0x41);
            charArray[0x83] = (char)(charArray[0x3B] ^ 0xE);
            charArray[0x8C] = (char)(charArray[0x3B] ^ 0x13);
            charArray[0x5] = (char)(charArray[0x5A] ^ 0x43);
            charArray[0x8E] = (char)(charArray[0x3B] ^ 0x0);
            charArray[0x12] = (char)(charArray[0x8E] ^ 0x14);
            charArray[0x6F] = (char)(charArray[0x2B] ^ 0x1B);
            charArray[0x1B] = (char)(charArray[0x3B] ^ 0x15);
            charArray[0x70] = (char)(charArray[0x8C] ^ 0x52);
            charArray[0x52] = (char)(charArray[0x1B] ^ 0xD);
            charArray[0x45] = (char)(charArray[0x6F] ^ 0xF);
            charArray[0x6E] = (char)(charArray[0x70] ^ 0x4F);
            charArray[0x21] = (char)(charArray[0x52] ^ 0xA);
            charArray[0x68] = (char)(charArray[0xB] ^ 0x17);
            charArray[0x85] = (char)(charArray[0x45] ^ 0x7);
            charArray[0x7A] = (char)(charArray[0x5] ^ 0x6);
            charArray[0x15] = (char)(charArray[0x3B] ^ 0x4);
            charArray[0x28] = (char)(charArray[0x83] ^ 0x4F);
            charArray[0xD] = (char)(charArray[0x6E] ^ 0x1B);
            charArray[0x67] = (char)(charArray[0x83] ^ 0xA);
            charArray[0x8] = (char)(charArray[0x95] ^ 0x1E);
            charArray[0x32] = (char)(charArray[0x43] ^ 0x17);
            charArray[0x37] = (char)(charArray[0x7A] ^ 0x15);
            charArray[0x7] = (char)(charArray[0x68] ^ 0x1F);
            charArray[0x62] = (char)(charArray[0x68] ^ 0x1D);
            charArray[0x7E] = (char)(charArray[0x7] ^ 0x1);
            charArray[0x97] = (char)(charArray[0x68] ^ 0x13);
            charArray[0x2] = (char)(charArray[0x7E] ^ 0x5);
            charArray[0x47] = (char)(charArray[0x7] ^ 0x19);
            charArray[0x11] = (char)(charArray[0x7E] ^ 0x1D);
            charArray[0x84] = (char)(charArray[0x28] ^ 0x4E);
            charArray[0x93] = (char)(charArray[0x5] ^ 0x0);
            charArray[0x81] = (char)(charArray[0x97] ^ 0xC);
            charArray[0x8B] = (char)(charArray[0x32] ^ 0xA);
            charArray[0x90] = (char)(charArray[0x81] ^ 0x9);
            charArray[0x54] = (char)(charArray[0x46] ^ 0x0);
            charArray[0x8F] = (char)(charArray[0x11] ^ 0x51);
            charArray[0x4D] = (char)(charArray[0x21] ^ 0x17);
            charArray[0x4A] = (char)(charArray[0x8C] ^ 0x52);
            charArray[0x87] = (char)(charArray[0x3B] ^ 0x15);
            charArray[0x64] = (char)(charArray[0x2] ^ 0x0);
            charArray[0x73] = (char)(charArray[0x7E] ^ 0x9);
            charArray[0x25] = (char)(charArray[0x97] ^ 0x8);
            charArray[0x8D] = (char)(charArray[0x7E] ^ 0x4C);
            charArray[0x3C] = (char)(charArray[0x8F] ^ 0x4E);
            charArray[0x2F] = (char)(charArray[0x90] ^ 0x0);
            charArray[0x20] = (char)(charArray[0x8E] ^ 0x41);
            charArray[0x58] = (char)(charArray[0x7A] ^ 0x15);
            charArray[0x76] = (char)(charArray[0x54] ^ 0x5B);
            charArray[0x1F] = (char)(charArray[0x52] ^ 0xC);
            charArray[0x6B] = (char)(charArray[0x8B] ^ 0x4F);
            charArray[0x49] = (char)(charArray[0x64] ^ 0x47);
            charArray[0x89] = (char)(charArray[0x87] ^ 0x54);
            charArray[0x96] = (char)(charArray[0x12] ^ 0x11);
            charArray[0x31] = (char)(charArray[0x37] ^ 0x24);
            charArray[0x1] = (char)(charArray[0x87] ^ 0x1C);
            charArray[0x14] = (char)(charArray[0x2] ^ 0x1B);
            charArray[0x65] = (char)(charArray[0x8E] ^ 0xF);
            charArray[0x3A] = (char)(charArray[0x3B] ^ 0x13);
            charArray[0x3F] = (char)(charArray[0x2F] ^ 0x44);
            charArray[0x94] = (char)(charArray[0x97] ^ 0x4);
            charArray[0x27] = (char)(charArray[0x8C] ^ 0xB);
            charArray[0x60] = (char)(charArray[0x15] ^ 0x45);
            charArray[0x77] = (char)(charArray[0x43] ^ 0x3F);
            charArray[0x6C] = (char)(charArray[0x52] ^ 0x1F);
            charArray[0x57] = (char)(charArray[0x8C] ^ 0x13);
            charArray[0x4F] = (char)(charArray[0x81] ^ 0x19);
            charArray[0x79] = (char)(charArray[0x2B] ^ 0x2);
            charArray[0x61] = (char)(charArray[0x79] ^ 0x0);
            charArray[0x75] = (char)(charArray[0x3F] ^ 0x45);
            charArray[0x48] = (char)(charArray[0x14] ^ 0x17);
            charArray[0x6D] = (char)(charArray[0x8F] ^ 0x52);
            charArray[0x55] = (char)(charArray[0x8] ^ 0x2);
            charArray[0x6] = (char)(charArray[0x87] ^ 0x1B);
            charArray[0x2A] = (char)(charArray[0xD] ^ 0x54);
            charArray[0x1E] = (char)(charArray[0x1B] ^ 0x1B);
            charArray[0x86] = (char)(charArray[0x52] ^ 0x17);
            charArray[0x3] = (char)(charArray[0x89] ^ 0x53);
            charArray[0x29] = (char)(charArray[0x6F] ^ 0xC);
            charArray[0x92] = (char)(charArray[0x89] ^ 0x53);
            charArray[0x80] = (char)(charArray[0x14] ^ 0x1D);
            charArray[0x40] = (char)(charArray[0x62] ^ 0xE);
            charArray[0x3D] = (char)(charArray[0x1] ^ 0xB);
            charArray[0x36] = (char)(charArray[0x84] ^ 0x1E);
            charArray[0xC] = (char)(charArray[0x4A] ^ 0x4E);
            charArray[0x69] = (char)(charArray[0x93] ^ 0xA);
            charArray[0x3E] = (char)(charArray[0x43] ^ 0x17);
            charArray[0x17] = (char)(charArray[0x11] ^ 0x51);
            charArray[0x74] = (char)(charArray[0x73] ^ 0x8);
            charArray[0x4B] = (char)(charArray[0x94] ^ 0x30);
            charArray[0x9] = (char)(charArray[0x62] ^ 0x0);
            charArray[0x2E] = (char)(charArray[0x49] ^ 0x47);
            charArray[0x4] = (char)(charArray[0x6F] ^ 0x4D);
            charArray[0x13] = (char)(charArray[0x95] ^ 0x7);
            charArray[0x38] = (char)(charArray[0x60] ^ 0x45);
            charArray[0x35] = (char)(charArray[0x90] ^ 0x25);
            charArray[0x16] = (char)(charArray[0x6C] ^ 0x15);
            charArray[0x1C] = (char)(charArray[0x8C] ^ 0x52);
            charArray[0x7D] = (char)(charArray[0x1E] ^ 0xE);
            charArray[0x34] = (char)(charArray[0x11] ^ 0x5);
            charArray[0x72] = (char)(charArray[0x28] ^ 0x48);
            charArray[0x30] = (char)(charArray[0x11] ^ 0x51);
            charArray[0x1A] = (char)(charArray[0x81] ^ 0xC);
            charArray[0x0] = (char)(charArray[0x17] ^ 0x74);
            charArray[0x33] = (char)(charArray[0x45] ^ 0x1A);
            charArray[0xF] = (char)(charArray[0x40] ^ 0x13);
            charArray[0x7F] = (char)(charArray[0x16] ^ 0x30);
            charArray[0x7C] = (char)(charArray[0x68] ^ 0x1B);
            charArray[0x9A] = (char)(charArray[0x94] ^ 0x4C);
            charArray[0x8A] = (char)(charArray[0x64] ^ 0x41);
            charArray[0x5E] = (char)(charArray[0x7] ^ 0x0);
            charArray[0x99] = (char)(charArray[0x43] ^ 0x6);
            charArray[0x5B] = (char)(charArray[0x54] ^ 0x1);
            charArray[0x7B] = (char)(charArray[0x7F] ^ 0x31);
            charArray[0x78] = (char)(charArray[0x84] ^ 0xF);
            charArray[0x71] = (char)(charArray[0x15] ^ 0x31);
            charArray[0x2C] = (char)(charArray[0x6D] ^ 0x13);
            charArray[0x23] = (char)(charArray[0x1E] ^ 0xA);
            charArray[0x98] = (char)(charArray[0x14] ^ 0x1C);
            charArray[0x5D] = (char)(charArray[0xB] ^ 0x0);
            charArray[0x82] = (char)(charArray[0x20] ^ 0x50);
            charArray[0x1D] = (char)(charArray[0x62] ^ 0x16);
            charArray[0x51] = (char)(charArray[0x1A] ^ 0x41);
            charArray[0x26] = (char)(charArray[0x6C] ^ 0x0);
            charArray[0x24] = (char)(charArray[0x23] ^ 0x6);
            charArray[0x4C] = (char)(charArray[0x3] ^ 0x3);
            charArray[0x44] = (char)(charArray[0x8F] ^ 0x49);
            charArray[0x42] = (char)(charArray[0x82] ^ 0x4);
            charArray[0x10] = (char)(charArray[0x3E] ^ 0x0);
            charArray[0xA] = (char)(charArray[0x94] ^ 0xB);
            charArray[0x50] = (char)(charArray[0x52] ^ 0x1C);
            charArray[0x41] = (char)(charArray[0x5D] ^ 0x11);
            charArray[0xE] = (char)(charArray[0x69] ^ 0x49);
            charArray[0x56] = (char)(charArray[0x6B] ^ 0x0);
            charArray[0x63] = (char)(charArray[0xE] ^ 0x0);
            charArray[0x53] = (char)(charArray[0xE] ^ 0x4F);
            charArray[0x39] = (char)(charArray[0x2C] ^ 0x0);
            charArray[0x18] = (char)(charArray[0x31] ^ 0x20);
            charArray[0x91] = (char)(charArray[0x23] ^ 0x0);
            charArray[0x5F] = (char)(charArray[0x23] ^ 0x0);
            charArray[0x5C] = (char)(charArray[0x92] ^ 0x1B);
            charArray[0x2D] = (char)(charArray[0x24] ^ 0xF);
            charArray[0x6A] = (char)(charArray[0x8F] ^ 0x54);
            charArray[0x88] = (char)(charArray[0x16] ^ 0x0);
            charArray[0x59] = (char)(charArray[0x75] ^ 0x15);
            charArray[0x66] = (char)(charArray[0x8E] ^ 0x9);
            charArray[0x22] = (char)(charArray[0x31] ^ 0x24);
            charArray[0x4E] = (char)(charArray[0x85] ^ 0x4);
            charArray[0x19] = (char)(charArray[0x7] ^ 0x5);
            charArray[0x9B] = (char)(charArray[0x1B] ^ 0x5A);
            // intern returns the pooled String, so repeated failures share one instance.
            final String message = new String(charArray).intern();
            // Thrown after both arrays are recycled, so nothing is still held when it propagates.
            throw new IllegalArgumentException(message);
        }
    }

    // Decodes the message characters for the given key.
    private static char[] primaryMessageChars(final int n) {
        // Same scheme as variantMessageChars over 15 slots. Index 0xE is n XOR a constant and each
        // other slot XORs a slot set earlier, so every character depends on n and all 15 are
        // filled.
        final char[] array = new char[15];
        array[0xE] = (char)(0x7572 ^ n);
        array[0x9] = (char)(array[0xE] ^ 0x37);
        array[0x1] = (char)(array[0x9] ^ 0x2B);
        array[0x4] = (char)(array[0xE] ^ 0x11);
        array[0xD] = (char)(array[0x4] ^ 0x4);
        array[0x5] = (char)(array[0x1] ^ 0x46);
        array[0x8] = (char)(array[0x4] ^ 0x15);
        array[0x0] = (char)(array[0xD] ^ 0x35);
        array[0xC] = (char)(array[0xD] ^ 0x11);
        array[0x2] = (char)(array[0x8] ^ 0x15);
        array[0x7] = (char)(array[0x4] ^ 0x15);
        array[0xA] = (char)(array[0x2] ^ 0xA);
        array[0x3] = (char)(array[0xD] ^ 0xC);
        array[0x6] = (char)(array[0x0] ^ 0x15);
        array[0xB] = (char)(array[0x1] ^ 0x5);
        return array;
    }

    /**
     * Looks the attributes up in the context's theme only, with no AttributeSet or default style,
     * and requires each one to have a value. An empty attrs array passes because the loop never
     * runs.
     */
    public static void assertAttributesDefined(final Context context, final int[] attrs, final String messagePart) {
        // obtainStyledAttributes(int[]) reads from the context's current theme, so this checks the
        // theme itself, not any view's XML.
        final TypedArray obtainedAttrs = context.obtainStyledAttributes(attrs);
        boolean allDefined = true;
        for (int i = 0; i < attrs.length; i++) {
            // hasValue accepts any defined value, literal or reference, unlike the resource-id
            // test in requireAttributes.
            if (!obtainedAttrs.hasValue(i)) {
                allDefined = false;
                break;
            }
        }
        // Recycled before the message work, so the array is released on both outcomes.
        obtainedAttrs.recycle();
        if (allDefined) {
            return;
        }
        // The text is only built on failure, so a passing check costs just the TypedArray lookup.
        final char[] charArray = new char[58];
        charArray[3] = (char)(0x5850 ^ 0x5870);
        charArray[0x2E] = (char)(charArray[0x3] ^ 0x54);
        charArray[0x39] = (char)(charArray[0x3] ^ 0x0);
        charArray[0x38] = (char)(charArray[0x2E] ^ 0x11);
        charArray[0x15] = (char)(charArray[0x2E] ^ 0x4);
        charArray[0x27] = (char)(charArray[0x15] ^ 0x5);
        charArray[0x31] = (char)(charArray[0x15] ^ 0x1D);
        charArray[0x14] = (char)(charArray[0x38] ^ 0x8);
        charArray[0xD] = (char)(charArray[0x15] ^ 0x4);
        charArray[0x1E] = (char)(charArray[0x15] ^ 0x1);
        charArray[0xA] = (char)(charArray[0x38] ^ 0xA);
        charArray[0x22] = (char)(charArray[0x31] ^ 0x8);
        charArray[0x24] = (char)(charArray[0x22] ^ 0x45);
        charArray[0x2] = (char)(charArray[0x15] ^ 0x15);
        charArray[0x2C] = (char)(charArray[0x1E] ^ 0x1);
        charArray[0x9] = (char)(charArray[0x1E] ^ 0x51);
        charArray[0x1F] = (char)(charArray[0x9] ^ 0x55);
        charArray[0x8] = (char)(charArray[0xA] ^ 0xA);
        charArray[0x2B] = (char)(charArray[0x22] ^ 0x15);
        charArray[0x4] = (char)(charArray[0x1E] ^ 0x2);
        charArray[0x17] = (char)(charArray[0x14] ^ 0x3);
        charArray[0x28] = (char)(charArray[0x22] ^ 0x17);
        charArray[0x10] = (char)(charArray[0x31] ^ 0x1E);
        charArray[0x7] = (char)(charArray[0x2] ^ 0x9);
        charArray[0x11] = (char)(charArray[0x15] ^ 0x50);
        charArray[0x16] = (char)(charArray[0x3] ^ 0x4F);
        charArray[0x5] = (char)(charArray[0x2] ^ 0x11);
        charArray[0x12] = (char)(charArray[0x22] ^ 0x6);
        charArray[0x29] = (char)(charArray[0x27] ^ 0x55);
        charArray[0x1C] = (char)(charArray[0x28] ^ 0x0);
        charArray[0x2A] = (char)(charArray[0x3] ^ 0x41);
        charArray[0x19] = (char)(charArray[0x1F] ^ 0x1B);
        charArray[0x2D] = (char)(charArray[0x27] ^ 0x55);
        charArray[0x25] = (char)(charArray[0x39] ^ 0x59);
        charArray[0x32] = (char)(charArray[0x2A] ^ 0x4);
        charArray[0x18] = (char)(charArray[0x9] ^ 0x45);
        charArray[0x30] = (char)(charArray[0x27] ^ 0x10);
        charArray[0xC] = (char)(charArray[0x7] ^ 0x4C);
        charArray[0x36] = (char)(charArray[0x1C] ^ 0x52);
        charArray[0x35] = (char)(charArray[0x36] ^ 0x4F);
        charArray[0x1] = (char)(charArray[0x38] ^ 0xD);
        charArray[0xF] = (char)(charArray[0x8] ^ 0xC);
        charArray[0x20] = (char)(charArray[0x30] ^ 0xC);
        charArray[0x6] = (char)(charArray[0x28] ^ 0xB);
        charArray[0x1D] = (char)(charArray[0x35] ^ 0xA);
        charArray[0x37] = (char)(charArray[0x3] ^ 0x42);
        charArray[0x0] = (char)(charArray[0x39] ^ 0x74);
        charArray[0x13] = (char)(charArray[0x22] ^ 0xA);
        charArray[0x1A] = (char)(charArray[0x11] ^ 0x54);
        charArray[0x26] = (char)(charArray[0x17] ^ 0x1);
        charArray[0x1B] = (char)(charArray[0x0] ^ 0x74);
        charArray[0x21] = (char)(charArray[0x17] ^ 0x1C);
        charArray[0x33] = (char)(charArray[0x1] ^ 0x48);
        charArray[0xB] = (char)(charArray[0x1C] ^ 0x1C);
        charArray[0x2F] = (char)(charArray[0x2E] ^ 0x1C);
        charArray[0x34] = (char)(charArray[0x13] ^ 0x1B);
        charArray[0x23] = (char)(charArray[0x27] ^ 0x6);
        charArray[0xE] = (char)(charArray[0x19] ^ 0x6);
        final String message = new String(charArray).intern();
        // A second fixed piece, placed after messagePart.
        final char[] charArray2 = new char[19];
        charArray2[0xF] = (char)(0xfffff750 ^ 0xfffff73e);
        charArray2[0xB] = (char)(charArray2[0xF] ^ 0xB);
        charArray2[0xE] = (char)(charArray2[0xF] ^ 0xF);
        charArray2[0xD] = (char)(charArray2[0xE] ^ 0x5);
        charArray2[0x9] = (char)(charArray2[0xB] ^ 0x16);
        charArray2[0x1] = (char)(charArray2[0x9] ^ 0x5B);
        charArray2[0x6] = (char)(charArray2[0xB] ^ 0x45);
        charArray2[0x7] = (char)(charArray2[0x9] ^ 0x17);
        charArray2[0x0] = (char)(charArray2[0xB] ^ 0x45);
        charArray2[0x8] = (char)(charArray2[0xD] ^ 0x1);
        charArray2[0xA] = (char)(charArray2[0x6] ^ 0x43);
        charArray2[0x11] = (char)(charArray2[0xE] ^ 0x48);
        charArray2[0x5] = (char)(charArray2[0x9] ^ 0x12);
        charArray2[0xC] = (char)(charArray2[0xB] ^ 0xB);
        charArray2[0x3] = (char)(charArray2[0x9] ^ 0x1);
        charArray2[0x10] = (char)(charArray2[0x0] ^ 0x54);
        charArray2[0x4] = (char)(charArray2[0x11] ^ 0x9);
        charArray2[0x2] = (char)(charArray2[0x8] ^ 0xA);
        charArray2[0x12] = (char)(charArray2[0x0] ^ 0xE);
        // The final text is the 58-character prefix, then the caller's fragment, then the
        // 19-character suffix.
        String fullMessage = StringConcat.concat(message, messagePart, new String(charArray2).intern());
        throw new IllegalArgumentException(fullMessage);
    }

    /**
     * Runs the theme check, then the required-attribute check, then returns a new TypedArray for
     * attrs. A failing check throws IllegalArgumentException before that last array is obtained.
     * Each check releases its own arrays, and the caller must recycle the one returned.
     */
    public static TypedArray obtainValidatedAttributes(final Context context, final AttributeSet set, final int[] attrs, final int defStyleAttr, final int defStyleRes, final int... requiredIndices) {
        checkMaterialTheme(context, set, defStyleAttr, defStyleRes);
        requireAttributes(context, set, attrs, defStyleAttr, defStyleRes, requiredIndices);
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
