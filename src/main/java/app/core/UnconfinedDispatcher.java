/*
 * Provides a Dispatcher2 whose dispatch never runs the given task. It returns at once when the
 * context holds a ListViewModel.FACTORY element, and otherwise throws
 * UnsupportedOperationException with a long built message. A static initializer sets DEFAULT_FLAG
 * and creates one instance when the class is initialized. toString rebuilds a fixed name through
 * decodeChars from a constant key, so the text exists only as XOR relations between chars in the
 * code.
 */
package app.core;

public final class UnconfinedDispatcher extends Dispatcher2 {
    /**
     * This is assigned in the static block rather than by a constant initializer, so it is not a
     * compile-time constant, and reading it from another class triggers this class's
     * initialization.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // The created instance is not stored anywhere; the expression only runs the constructor
        // once, during class initialization.
        new UnconfinedDispatcher();
    }

    // Rebuilds the encoded name text from the given key.
    private char[] decodeChars(int key) {
        // Only cs[16] reads key, and every other slot is an XOR of an already-filled slot with a
        // constant. Each char therefore equals (0xffffeeae ^ key ^ k) cut to 16 bits, for a
        // per-slot constant k. Changing key by XOR with d flips the same low 16 bits in all 22
        // chars; for example, d = 1 toggles the lowest bit of each char.
        char[] cs = new char[22];
        cs[16] = (char) (0xffffeeae ^ key);
        // XOR with 0 copies the slot, so cs[19] and cs[13] both equal cs[16].
        cs[19] = (char) (cs[16] ^ 0);
        cs[13] = (char) (cs[19] ^ 0);
        cs[18] = (char) (cs[16] ^ 7);
        cs[12] = (char) (cs[19] ^ 0x3b);
        cs[6] = (char) (cs[12] ^ 0x36);
        cs[8] = (char) (cs[18] ^ 0xc);
        cs[9] = (char) (cs[13] ^ 0x1c);
        cs[15] = (char) (cs[18] ^ 6);
        cs[17] = (char) (cs[6] ^ 5);
        cs[21] = (char) (cs[12] ^ 0x31);
        cs[20] = (char) (cs[18] ^ 0xc);
        cs[0] = (char) (cs[13] ^ 0x2a);
        cs[7] = (char) (cs[18] ^ 1);
        cs[2] = (char) (cs[19] ^ 0x1d);
        cs[11] = (char) (cs[21] ^ 0x4a);
        cs[10] = (char) (cs[7] ^ 0x1b);
        cs[14] = (char) (cs[17] ^ 5);
        cs[3] = (char) (cs[19] ^ 0x1e);
        cs[5] = (char) (cs[14] ^ 0x17);
        cs[1] = (char) (cs[21] ^ 0xd);
        cs[4] = (char) (cs[1] ^ 8);
        return cs;
    }

    @Override
    public final void dispatch(Context2 context, Runnable runnable) {
        // Dispatching is only allowed when the context carries this element.
        if ((ListViewModel) context.getElement(ListViewModel.FACTORY) != null) {
            return;
        }
        // Reached only when the element lookup returned null. The 197-char message grows from a
        // single seed in cs[15] through XOR chains, so statement order matters: each line reads a
        // slot set on an earlier line, and a reordered line would read the default zero char
        // instead.
        char[] cs = new char[197];
        cs[15] = (char) (0xffff8f55 ^ 0xffff8f3a);
        cs[46] = (char) (cs[15] ^ 1);
        cs[59] = (char) (cs[46] ^ 0x17);
        cs[171] = (char) (cs[46] ^ 0x20);
        cs[191] = (char) (cs[171] ^ 0x2d);
        cs[194] = (char) (cs[191] ^ 0xf);
        cs[146] = (char) (cs[46] ^ 0x1e);
        cs[180] = (char) (cs[59] ^ 0x1d);
        cs[44] = (char) (cs[15] ^ 0x4f);
        cs[183] = (char) (cs[146] ^ 0x19);
        cs[118] = (char) (cs[191] ^ 0x1a);
        cs[105] = (char) (cs[118] ^ 0x10);
        cs[100] = (char) (cs[59] ^ 0x17);
        cs[13] = (char) (cs[146] ^ 0x1e);
        cs[38] = (char) (cs[171] ^ 0x21);
        cs[55] = (char) (cs[46] ^ 0xb);
        cs[128] = (char) (cs[105] ^ 0x49);
        cs[165] = (char) (cs[13] ^ 0x1d);
        cs[121] = (char) (cs[46] ^ 0x1c);
        cs[161] = (char) (cs[59] ^ 0x10);
        cs[8] = (char) (cs[13] ^ 0xb);
        cs[143] = (char) (cs[15] ^ 0x1f);
        cs[86] = (char) (cs[121] ^ 7);
        cs[102] = (char) (cs[118] ^ 0x1d);
        cs[2] = (char) (cs[15] ^ 0x1c);
        cs[60] = (char) (cs[59] ^ 0x59);
        cs[129] = (char) (cs[38] ^ 2);
        cs[40] = (char) (cs[194] ^ 0x4c);
        cs[106] = (char) (cs[40] ^ 0x53);
        cs[61] = (char) (cs[44] ^ 0x54);
        cs[75] = (char) (cs[121] ^ 6);
        cs[42] = (char) (cs[86] ^ 0x14);
        cs[192] = (char) (cs[59] ^ 0x18);
        cs[22] = (char) (cs[121] ^ 0x5c);
        cs[196] = (char) (cs[180] ^ 0x4a);
        cs[172] = (char) (cs[55] ^ 0);
        cs[169] = (char) (cs[8] ^ 6);
        cs[103] = (char) (cs[128] ^ 0);
        cs[78] = (char) (cs[172] ^ 0xb);
        cs[109] = (char) (cs[180] ^ 0x10);
        cs[63] = (char) (cs[169] ^ 6);
        cs[7] = (char) (cs[61] ^ 0x1c);
        cs[175] = (char) (cs[118] ^ 0x1c);
        cs[193] = (char) (cs[169] ^ 0xf);
        cs[170] = (char) (cs[183] ^ 1);
        cs[124] = (char) (cs[75] ^ 0x1b);
        cs[9] = (char) (cs[192] ^ 0x13);
        cs[20] = (char) (cs[22] ^ 0x4b);
        cs[11] = (char) (cs[129] ^ 0x43);
        cs[16] = (char) (cs[183] ^ 7);
        cs[34] = (char) (cs[9] ^ 0x1c);
        cs[43] = (char) (cs[40] ^ 0x4e);
        cs[70] = (char) (cs[42] ^ 0x41);
        cs[14] = (char) (cs[129] ^ 0xe);
        cs[67] = (char) (cs[14] ^ 6);
        cs[140] = (char) (cs[67] ^ 0xa);
        cs[153] = (char) (cs[15] ^ 0xa);
        cs[47] = (char) (cs[46] ^ 2);
        cs[104] = (char) (cs[11] ^ 0x4a);
        cs[101] = (char) (cs[128] ^ 0x45);
        cs[32] = (char) (cs[121] ^ 0x14);
        cs[158] = (char) (cs[44] ^ 0x54);
        cs[178] = (char) (cs[106] ^ 0x12);
        cs[173] = (char) (cs[13] ^ 0xb);
        cs[177] = (char) (cs[118] ^ 0x59);
        cs[74] = (char) (cs[140] ^ 0xc);
        cs[116] = (char) (cs[14] ^ 0xd);
        cs[126] = (char) (cs[40] ^ 0x45);
        cs[179] = (char) (cs[171] ^ 0x20);
        cs[141] = (char) (cs[13] ^ 0x1b);
        cs[95] = (char) (cs[34] ^ 0xd);
        cs[149] = (char) (cs[34] ^ 2);
        cs[181] = (char) (cs[116] ^ 0x4e);
        cs[81] = (char) (cs[100] ^ 0x27);
        cs[112] = (char) (cs[143] ^ 0x15);
        cs[136] = (char) (cs[191] ^ 0x11);
        cs[186] = (char) (cs[46] ^ 0xf);
        cs[174] = (char) (cs[169] ^ 7);
        cs[92] = (char) (cs[2] ^ 0x53);
        cs[99] = (char) (cs[161] ^ 0);
        cs[185] = (char) (cs[193] ^ 0x1c);
        cs[29] = (char) (cs[86] ^ 0x16);
        cs[12] = (char) (cs[186] ^ 0x34);
        cs[58] = (char) (cs[40] ^ 0x42);
        cs[10] = (char) (cs[112] ^ 0x16);
        cs[65] = (char) (cs[118] ^ 0);
        cs[134] = (char) (cs[175] ^ 0x16);
        cs[50] = (char) (cs[102] ^ 6);
        cs[73] = (char) (cs[22] ^ 0x40);
        cs[82] = (char) (cs[100] ^ 8);
        cs[6] = (char) (cs[44] ^ 0x43);
        cs[68] = (char) (cs[177] ^ 0x4c);
        cs[72] = (char) (cs[126] ^ 0x10);
        cs[94] = (char) (cs[193] ^ 2);
        cs[57] = (char) (cs[105] ^ 0x49);
        cs[96] = (char) (cs[92] ^ 0x4f);
        cs[56] = (char) (cs[126] ^ 1);
        cs[98] = (char) (cs[134] ^ 0x15);
        cs[28] = (char) (cs[177] ^ 0x54);
        cs[195] = (char) (cs[40] ^ 0x53);
        cs[190] = (char) (cs[56] ^ 0x44);
        cs[127] = (char) (cs[140] ^ 0x43);
        cs[69] = (char) (cs[124] ^ 0xb);
        cs[48] = (char) (cs[34] ^ 0x17);
        cs[139] = (char) (cs[42] ^ 0x18);
        cs[117] = (char) (cs[68] ^ 0x4c);
        cs[3] = (char) (cs[149] ^ 0x1c);
        cs[184] = (char) (cs[42] ^ 0x12);
        cs[33] = (char) (cs[75] ^ 1);
        cs[24] = (char) (cs[48] ^ 0x10);
        cs[125] = (char) (cs[186] ^ 5);
        cs[164] = (char) (cs[34] ^ 7);
        cs[131] = (char) (cs[43] ^ 5);
        cs[71] = (char) (cs[42] ^ 7);
        cs[138] = (char) (cs[103] ^ 0);
        cs[176] = (char) (cs[185] ^ 0x14);
        cs[93] = (char) (cs[3] ^ 0x25);
        cs[123] = (char) (cs[56] ^ 7);
        cs[41] = (char) (cs[86] ^ 0x16);
        cs[155] = (char) (cs[186] ^ 4);
        cs[188] = (char) (cs[28] ^ 0x17);
        cs[45] = (char) (cs[131] ^ 4);
        cs[66] = (char) (cs[33] ^ 0x1c);
        cs[79] = (char) (cs[6] ^ 0x4d);
        cs[83] = (char) (cs[57] ^ 0);
        cs[111] = (char) (cs[136] ^ 0x1a);
        cs[5] = (char) (cs[72] ^ 1);
        cs[160] = (char) (cs[20] ^ 0x45);
        cs[76] = (char) (cs[184] ^ 0x1a);
        cs[51] = (char) (cs[186] ^ 4);
        cs[21] = (char) (cs[12] ^ 0x31);
        cs[135] = (char) (cs[68] ^ 0x19);
        cs[110] = (char) (cs[96] ^ 0xc);
        cs[159] = (char) (cs[183] ^ 0xc);
        cs[162] = (char) (cs[159] ^ 0x16);
        cs[157] = (char) (cs[67] ^ 4);
        cs[54] = (char) (cs[159] ^ 0x16);
        cs[107] = (char) (cs[75] ^ 4);
        cs[122] = (char) (cs[160] ^ 0);
        cs[30] = (char) (cs[134] ^ 0x1b);
        cs[147] = (char) (cs[24] ^ 0xc);
        cs[152] = (char) (cs[196] ^ 0x4a);
        cs[115] = (char) (cs[78] ^ 7);
        cs[167] = (char) (cs[95] ^ 2);
        cs[108] = (char) (cs[122] ^ 0x41);
        cs[156] = (char) (cs[7] ^ 0xf);
        cs[151] = (char) (cs[69] ^ 0x44);
        cs[168] = (char) (cs[181] ^ 0x54);
        cs[91] = (char) (cs[125] ^ 0x14);
        cs[36] = (char) (cs[32] ^ 0x12);
        cs[80] = (char) (cs[157] ^ 0x41);
        cs[120] = (char) (cs[72] ^ 0);
        cs[133] = (char) (cs[81] ^ 0x69);
        cs[132] = (char) (cs[118] ^ 0x1c);
        cs[18] = (char) (cs[132] ^ 0xc);
        cs[154] = (char) (cs[34] ^ 2);
        cs[148] = (char) (cs[185] ^ 2);
        cs[97] = (char) (cs[58] ^ 0xc);
        cs[1] = (char) (cs[126] ^ 0xc);
        cs[64] = (char) (cs[74] ^ 0x43);
        cs[87] = (char) (cs[15] ^ 0x4f);
        cs[90] = (char) (cs[179] ^ 0xf);
        cs[114] = (char) (cs[64] ^ 0);
        cs[119] = (char) (cs[159] ^ 0xa);
        cs[39] = (char) (cs[59] ^ 0x17);
        cs[27] = (char) (cs[22] ^ 0x4f);
        cs[35] = (char) (cs[86] ^ 0x16);
        cs[53] = (char) (cs[122] ^ 0x55);
        cs[88] = (char) (cs[141] ^ 2);
        cs[145] = (char) (cs[81] ^ 0x26);
        cs[77] = (char) (cs[33] ^ 0x1a);
        cs[89] = (char) (cs[138] ^ 0x52);
        cs[113] = (char) (cs[190] ^ 0x52);
        cs[49] = (char) (cs[90] ^ 0x41);
        cs[4] = (char) (cs[156] ^ 6);
        cs[84] = (char) (cs[46] ^ 0x17);
        cs[62] = (char) (cs[139] ^ 0x11);
        cs[31] = (char) (cs[168] ^ 0x54);
        cs[150] = (char) (cs[13] ^ 0x17);
        cs[130] = (char) (cs[193] ^ 0xd);
        cs[144] = (char) (cs[55] ^ 0x17);
        cs[187] = (char) (cs[177] ^ 0x54);
        cs[182] = (char) (cs[173] ^ 1);
        cs[37] = (char) (cs[184] ^ 0x1a);
        cs[19] = (char) (cs[97] ^ 0);
        cs[17] = (char) (cs[196] ^ 0x48);
        cs[25] = (char) (cs[145] ^ 0x1c);
        cs[163] = (char) (cs[128] ^ 0x64);
        cs[166] = (char) (cs[186] ^ 0x11);
        cs[26] = (char) (cs[154] ^ 0x1c);
        cs[52] = (char) (cs[12] ^ 0x75);
        cs[137] = (char) (cs[153] ^ 0);
        cs[85] = (char) (cs[122] ^ 0x4f);
        cs[23] = (char) (cs[151] ^ 0x44);
        cs[142] = (char) (cs[119] ^ 0x4f);
        cs[189] = (char) (cs[151] ^ 0x48);
        cs[0] = (char) (cs[87] ^ 0x64);
        // Interning keeps one shared instance of the message across calls that reach this point.
        // The string becomes the exception message, and the runnable is not run on this path.
        String s = new String(cs).intern();
        throw new UnsupportedOperationException(s);
    }

    @Override
    public final String toString() {
        String s;
        // The key is a constant integer expression, so every call produces the same 22 chars.
        // Because the result is interned, repeated calls return the same String instance.
        char[] cs = decodeChars(1194944694 - 373520904 + 18);
        s = new String(cs).intern();
        return s;
    }
}
