/*
 * Looks up attributes in a Context's theme and turns a missing attribute into an exception.
 * resolveThemeAttribute asks the theme to resolve an attribute id, following references, and
 * returns the filled TypedValue or null. resolveAttributeDataOrThrow builds on it: it returns the
 * value's raw data word on success, and otherwise composes a message from the caller's component
 * label and the attribute's resource name and throws IllegalArgumentException. Neither method
 * keeps state, so calls may come in any order.
 */
package app.core;

import android.content.Context;
import android.util.TypedValue;

/**
 * Holds only static helpers and no fields.
 */
public final class ThemeAttributes {
    /**
     * Allocates a new TypedValue on each call, so the caller owns the returned object and may keep
     * or modify it.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        TypedValue value = new TypedValue();
        // Passing true makes the theme follow resource references, so an attribute pointing at
        // another resource yields the final value rather than the reference; a false result means
        // the theme does not define the attribute.
        if (context.getTheme().resolveAttribute(attrRes, value, true)) {
            return value;
        }
        // null is the only failure signal, so callers must check it.
        return null;
    }

    /**
     * Parameter order differs from resolveThemeAttribute: here the attribute id comes first and
     * the context second.
     */
    public static int resolveAttributeDataOrThrow(int attrRes, Context context, String errorComponent) {
        TypedValue typedValueResolveThemeAttribute = resolveThemeAttribute(context, attrRes);
        // A non-null result means the theme defines the attribute and references are already
        // followed.
        if (typedValueResolveThemeAttribute != null) {
            // data is the raw 32-bit word of the resolved value, read without checking its type,
            // for example an ARGB int for a colour or a packed complex value for a dimension;
            // converting it is left to the caller.
            return typedValueResolveThemeAttribute.data;
        }
        // Array order fixes which value fills each positional slot of the template: errorComponent
        // first, the attribute's resource name second. getResourceName throws
        // Resources.NotFoundException when attrRes names no resource, and that exception would
        // then replace the IllegalArgumentException below.
        Object[] arr77 = {errorComponent, context.getResources().getResourceName(attrRes)};
        // The 201-char format template comes from an XOR chain rooted at index 180. Every
        // assignment reads an entry set on an earlier line, so reordering or deleting lines would
        // silently put the default zero char into the message.
        char[] arr28 = new char[201];
        // The two constants share their upper bits, which cancel, so only the low 16 bits remain
        // after the cast to char.
        arr28[180] = (char) (0xffff92f0 ^ 0xffff9284);
        arr28[173] = (char) (arr28[180] ^ 0x1b);
        arr28[114] = (char) (arr28[173] ^ 0x4f);
        arr28[38] = (char) (arr28[180] ^ 6);
        arr28[145] = (char) (arr28[114] ^ 0x49);
        arr28[113] = (char) (arr28[114] ^ 0x52);
        arr28[107] = (char) (arr28[114] ^ 0x49);
        arr28[183] = (char) (arr28[145] ^ 0x41);
        // XOR with 0 copies an entry unchanged, here making arr28[73] equal to arr28[114]; several
        // entries below use the same step.
        arr28[73] = (char) (arr28[114] ^ 0);
        arr28[112] = (char) (arr28[173] ^ 0x1a);
        arr28[7] = (char) (arr28[73] ^ 0x51);
        arr28[72] = (char) (arr28[145] ^ 0x47);
        arr28[104] = (char) (arr28[107] ^ 0x1d);
        arr28[101] = (char) (arr28[7] ^ 0x18);
        arr28[174] = (char) (arr28[112] ^ 0x18);
        arr28[157] = (char) (arr28[104] ^ 0x54);
        arr28[62] = (char) (arr28[157] ^ 0);
        arr28[134] = (char) (arr28[180] ^ 6);
        arr28[133] = (char) (arr28[101] ^ 0x1c);
        arr28[126] = (char) (arr28[145] ^ 0xd);
        arr28[71] = (char) (arr28[7] ^ 0x14);
        arr28[88] = (char) (arr28[71] ^ 0x45);
        arr28[120] = (char) (arr28[145] ^ 0x49);
        arr28[119] = (char) (arr28[173] ^ 0xa);
        arr28[115] = (char) (arr28[173] ^ 0x1b);
        arr28[53] = (char) (arr28[173] ^ 0x1b);
        arr28[169] = (char) (arr28[134] ^ 0x1b);
        arr28[50] = (char) (arr28[120] ^ 0);
        arr28[172] = (char) (arr28[88] ^ 0x63);
        arr28[10] = (char) (arr28[71] ^ 0x17);
        arr28[15] = (char) (arr28[180] ^ 0x54);
        arr28[20] = (char) (arr28[7] ^ 0x14);
        arr28[39] = (char) (arr28[15] ^ 0x49);
        arr28[105] = (char) (arr28[133] ^ 0x10);
        arr28[16] = (char) (arr28[38] ^ 4);
        arr28[143] = (char) (arr28[115] ^ 0x1b);
        arr28[59] = (char) (arr28[114] ^ 0x4f);
        arr28[190] = (char) (arr28[104] ^ 0x11);
        arr28[100] = (char) (arr28[120] ^ 0x52);
        arr28[57] = (char) (arr28[119] ^ 0x45);
        arr28[5] = (char) (arr28[59] ^ 0x1d);
        arr28[179] = (char) (arr28[157] ^ 0x4e);
        arr28[116] = (char) (arr28[157] ^ 0x48);
        arr28[193] = (char) (arr28[104] ^ 0x11);
        arr28[58] = (char) (arr28[100] ^ 0xb);
        arr28[146] = (char) (arr28[100] ^ 0x1c);
        arr28[99] = (char) (arr28[193] ^ 0x11);
        arr28[23] = (char) (arr28[88] ^ 0x4f);
        arr28[18] = (char) (arr28[38] ^ 0x1e);
        arr28[42] = (char) (arr28[190] ^ 0x11);
        arr28[60] = (char) (arr28[183] ^ 0x5d);
        arr28[92] = (char) (arr28[7] ^ 0x51);
        arr28[55] = (char) (arr28[58] ^ 0x10);
        arr28[22] = (char) (arr28[7] ^ 0x17);
        arr28[14] = (char) (arr28[134] ^ 0x13);
        arr28[148] = (char) (arr28[114] ^ 0x45);
        arr28[77] = (char) (arr28[193] ^ 0x45);
        arr28[191] = (char) (arr28[38] ^ 1);
        arr28[0] = (char) (arr28[145] ^ 0x4c);
        arr28[3] = (char) (arr28[88] ^ 0x53);
        arr28[153] = (char) (arr28[22] ^ 0);
        arr28[154] = (char) (arr28[115] ^ 6);
        arr28[185] = (char) (arr28[154] ^ 0);
        arr28[118] = (char) (arr28[15] ^ 0x4d);
        arr28[78] = (char) (arr28[10] ^ 0x11);
        arr28[181] = (char) (arr28[23] ^ 0x1c);
        arr28[186] = (char) (arr28[38] ^ 0x52);
        arr28[49] = (char) (arr28[100] ^ 0x17);
        arr28[12] = (char) (arr28[100] ^ 1);
        arr28[128] = (char) (arr28[119] ^ 0x11);
        arr28[142] = (char) (arr28[18] ^ 0x18);
        arr28[75] = (char) (arr28[133] ^ 0x1a);
        arr28[86] = (char) (arr28[174] ^ 8);
        arr28[85] = (char) (arr28[107] ^ 1);
        arr28[89] = (char) (arr28[133] ^ 6);
        arr28[167] = (char) (arr28[107] ^ 0xc);
        arr28[28] = (char) (arr28[115] ^ 0x11);
        arr28[196] = (char) (arr28[157] ^ 0x41);
        arr28[124] = (char) (arr28[23] ^ 0x1a);
        arr28[161] = (char) (arr28[38] ^ 0x1f);
        arr28[162] = (char) (arr28[193] ^ 0);
        arr28[139] = (char) (arr28[92] ^ 0x4d);
        arr28[65] = (char) (arr28[20] ^ 0x15);
        arr28[117] = (char) (arr28[89] ^ 0x16);
        arr28[82] = (char) (arr28[3] ^ 0x16);
        arr28[30] = (char) (arr28[146] ^ 0x4b);
        arr28[111] = (char) (arr28[119] ^ 0xa);
        arr28[83] = (char) (arr28[22] ^ 0xf);
        arr28[79] = (char) (arr28[167] ^ 4);
        arr28[26] = (char) (arr28[10] ^ 6);
        arr28[46] = (char) (arr28[86] ^ 0xa);
        arr28[21] = (char) (arr28[42] ^ 0x54);
        arr28[175] = (char) (arr28[7] ^ 1);
        arr28[8] = (char) (arr28[62] ^ 0x55);
        arr28[27] = (char) (arr28[101] ^ 1);
        arr28[164] = (char) (arr28[20] ^ 0x28);
        arr28[44] = (char) (arr28[86] ^ 0x45);
        arr28[48] = (char) (arr28[5] ^ 0x10);
        arr28[166] = (char) (arr28[86] ^ 0x11);
        arr28[150] = (char) (arr28[105] ^ 0xc);
        arr28[41] = (char) (arr28[53] ^ 1);
        arr28[90] = (char) (arr28[55] ^ 0xc);
        arr28[184] = (char) (arr28[57] ^ 0x4f);
        arr28[43] = (char) (arr28[41] ^ 0x10);
        arr28[140] = (char) (arr28[7] ^ 0x14);
        arr28[200] = (char) (arr28[143] ^ 0x41);
        arr28[36] = (char) (arr28[113] ^ 6);
        arr28[197] = (char) (arr28[71] ^ 0xb);
        arr28[70] = (char) (arr28[15] ^ 0x4d);
        arr28[29] = (char) (arr28[78] ^ 0x43);
        arr28[192] = (char) (arr28[26] ^ 0x17);
        arr28[123] = (char) (arr28[49] ^ 0x45);
        arr28[155] = (char) (arr28[133] ^ 0x1a);
        arr28[4] = (char) (arr28[164] ^ 0x6d);
        arr28[129] = (char) (arr28[111] ^ 0xa);
        arr28[94] = (char) (arr28[10] ^ 0x1a);
        arr28[182] = (char) (arr28[184] ^ 0x4f);
        arr28[52] = (char) (arr28[124] ^ 0x10);
        arr28[40] = (char) (arr28[39] ^ 0xb);
        arr28[31] = (char) (arr28[174] ^ 0x5f);
        arr28[102] = (char) (arr28[38] ^ 0x10);
        arr28[122] = (char) (arr28[174] ^ 0x1f);
        arr28[87] = (char) (arr28[128] ^ 6);
        arr28[17] = (char) (arr28[146] ^ 0xf);
        arr28[68] = (char) (arr28[123] ^ 0x48);
        arr28[195] = (char) (arr28[166] ^ 0x10);
        arr28[136] = (char) (arr28[126] ^ 0x10);
        arr28[93] = (char) (arr28[15] ^ 0x54);
        arr28[110] = (char) (arr28[16] ^ 0xf);
        arr28[6] = (char) (arr28[148] ^ 0);
        arr28[132] = (char) (arr28[182] ^ 0x4f);
        arr28[2] = (char) (arr28[179] ^ 0x4a);
        arr28[64] = (char) (arr28[110] ^ 9);
        arr28[147] = (char) (arr28[12] ^ 0x1b);
        arr28[95] = (char) (arr28[41] ^ 0x10);
        arr28[131] = (char) (arr28[183] ^ 0x51);
        arr28[160] = (char) (arr28[89] ^ 0x16);
        arr28[11] = (char) (arr28[129] ^ 0);
        arr28[25] = (char) (arr28[180] ^ 0x54);
        arr28[61] = (char) (arr28[11] ^ 0x17);
        arr28[69] = (char) (arr28[40] ^ 7);
        arr28[80] = (char) (arr28[72] ^ 0x40);
        arr28[149] = (char) (arr28[197] ^ 0x1c);
        arr28[67] = (char) (arr28[21] ^ 0x54);
        arr28[34] = (char) (arr28[6] ^ 0x45);
        arr28[96] = (char) (arr28[34] ^ 0);
        arr28[170] = (char) (arr28[70] ^ 0xc);
        arr28[125] = (char) (arr28[181] ^ 3);
        arr28[188] = (char) (arr28[150] ^ 0x49);
        arr28[109] = (char) (arr28[136] ^ 0x54);
        arr28[194] = (char) (arr28[136] ^ 0x1a);
        arr28[98] = (char) (arr28[42] ^ 0);
        arr28[187] = (char) (arr28[167] ^ 4);
        arr28[106] = (char) (arr28[148] ^ 0x45);
        arr28[51] = (char) (arr28[182] ^ 0x53);
        arr28[159] = (char) (arr28[69] ^ 0xd);
        arr28[121] = (char) (arr28[115] ^ 0x1b);
        arr28[76] = (char) (arr28[180] ^ 1);
        arr28[56] = (char) (arr28[100] ^ 0x1c);
        arr28[66] = (char) (arr28[136] ^ 0x54);
        arr28[156] = (char) (arr28[146] ^ 3);
        arr28[24] = (char) (arr28[102] ^ 0x10);
        arr28[9] = (char) (arr28[86] ^ 0xc);
        arr28[163] = (char) (arr28[55] ^ 0x47);
        arr28[152] = (char) (arr28[173] ^ 0x4f);
        arr28[1] = (char) (arr28[40] ^ 0x53);
        arr28[137] = (char) (arr28[193] ^ 0xd);
        arr28[103] = (char) (arr28[89] ^ 6);
        arr28[144] = (char) (arr28[107] ^ 0x49);
        arr28[74] = (char) (arr28[75] ^ 0x36);
        arr28[32] = (char) (arr28[145] ^ 0x4d);
        arr28[135] = (char) (arr28[131] ^ 0x59);
        arr28[127] = (char) (arr28[159] ^ 9);
        arr28[158] = (char) (arr28[161] ^ 0x39);
        arr28[189] = (char) (arr28[5] ^ 0x16);
        arr28[168] = (char) (arr28[142] ^ 6);
        arr28[13] = (char) (arr28[107] ^ 0x49);
        arr28[47] = (char) (arr28[153] ^ 0x46);
        arr28[37] = (char) (arr28[85] ^ 0x1c);
        arr28[198] = (char) (arr28[72] ^ 0x5a);
        arr28[130] = (char) (arr28[32] ^ 4);
        arr28[176] = (char) (arr28[169] ^ 6);
        arr28[84] = (char) (arr28[152] ^ 0x54);
        arr28[97] = (char) (arr28[76] ^ 0x14);
        arr28[35] = (char) (arr28[142] ^ 0x15);
        arr28[33] = (char) (arr28[43] ^ 0x16);
        arr28[178] = (char) (arr28[99] ^ 0x11);
        arr28[45] = (char) (arr28[118] ^ 0x19);
        arr28[63] = (char) (arr28[102] ^ 3);
        arr28[54] = (char) (arr28[109] ^ 0);
        arr28[141] = (char) (arr28[7] ^ 0x51);
        arr28[81] = (char) (arr28[49] ^ 0x45);
        arr28[19] = (char) (arr28[97] ^ 0x14);
        arr28[199] = (char) (arr28[64] ^ 0x59);
        arr28[177] = (char) (arr28[27] ^ 6);
        arr28[138] = (char) (arr28[162] ^ 0);
        arr28[171] = (char) (arr28[164] ^ 0x21);
        arr28[91] = (char) (arr28[42] ^ 0);
        arr28[151] = (char) (arr28[103] ^ 1);
        arr28[108] = (char) (arr28[195] ^ 0xa);
        arr28[165] = (char) (arr28[120] ^ 0x41);
        // String.format throws an IllegalFormatException if the template needs more than the two
        // arguments or a specifier does not fit its argument, so any change to the template must
        // stay in step with arr77.
        String message = String.format(new String(arr28).intern(), arr77);
        // Reached only on the failure path; a resolved attribute returns before any message is
        // built.
        throw new IllegalArgumentException(message);
    }
}
