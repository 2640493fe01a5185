/*
 * Acts as a one-argument transformer over KeyValuePair inputs: when the pair's value equals the
 * stored kClass, its key is checked to be non-null and passed to the handler. The result is always
 * Defaults2.INSTANCE, whether or not the handler ran, and the handler's own return value is
 * discarded. Checks.requireNonNullParam guards the input and Checks.checkNotNullWithMessage guards
 * the key, each with a message string built from an XOR-filled char array.
 */
package app.core;

public final class ContinuationAction
extends FunctionBase
implements Transformer {
    /**
     * Compared against each pair's value through Checks.nullSafeEquals; a pair whose value does
     * not match is ignored.
     */
    public final NamedPredicate<Object> kClass;
    /**
     * Held through an unchecked cast from the constructor's FlagToggleFunction, so its type
     * arguments are not verified at run time.
     */
    public final Transformer<Object, Defaults2> handler;

    public ContinuationAction(ClassRef classHandle, FlagToggleFunction function) {
        super(1);
        this.kClass = classHandle;
        this.handler = (Transformer<Object, Defaults2>) (Transformer) function;
    }

    @Override
    public final Object transform(Object input) {
        // The cast comes before the null check: a non-KeyValuePair input fails here with
        // ClassCastException, while null passes the cast and is caught by the check below.
        KeyValuePair keyValuePair = (KeyValuePair)input;
        char[] chars = new char[5];
        // The seed sets index 2 first; every other index is derived from an entry already set, so
        // reordering the lines would read a still-zero char.
        int n = 0xFFFFA7C1 ^ 0xFFFFA7AD;
        chars[2] = (char)n;
        chars[4] = (char)(chars[2] ^ 9);
        // Index 0 is built from index 4, which is built from index 2, so index 2 must be set
        // before both.
        chars[0] = (char)(chars[4] ^ 0x13);
        chars[1] = (char)(chars[0] ^ 0x17);
        chars[3] = (char)(chars[1] ^ 0x14);
        Checks.requireNonNullParam(keyValuePair, new String(chars).intern());
        // Only a matching value triggers the key check and the handler call; otherwise the method
        // goes straight to the return.
        if (Checks.nullSafeEquals(this.kClass, keyValuePair.value)) {
            Object k = keyValuePair.key;
            // The 146-char message is filled in a fixed order, where each entry is the XOR of the
            // seed or of an already-filled entry with a constant.
            char[] otherChars = new char[146];
            int m = 0x525F ^ 0x523A;
            // Index 82 is the root of the dependency chain; each later assignment traces back to
            // it.
            otherChars[82] = (char)m;
            otherChars[92] = (char)(otherChars[82] ^ 0xC);
            otherChars[110] = (char)(otherChars[92] ^ 6);
            // An entry may depend on any earlier-filled entry, not just the previous line: index
            // 12 reads 110, which reads 92, which reads 82.
            otherChars[12] = (char)(otherChars[110] ^ 0xD);
            otherChars[11] = (char)(otherChars[12] ^ 0x42);
            // Several entries branch from the same source: 51 and 12 both derive from 110.
            otherChars[51] = (char)(otherChars[110] ^ 1);
            otherChars[132] = (char)(otherChars[82] ^ 0xD);
            otherChars[55] = (char)(otherChars[51] ^ 0x40);
            otherChars[5] = (char)(otherChars[132] ^ 0xB);
            otherChars[96] = (char)(otherChars[5] ^ 6);
            otherChars[30] = (char)(otherChars[132] ^ 4);
            otherChars[20] = (char)(otherChars[11] ^ 0x54);
            otherChars[113] = (char)(otherChars[5] ^ 0x30);
            otherChars[56] = (char)(otherChars[92] ^ 0xA);
            otherChars[71] = (char)(otherChars[96] ^ 0x16);
            otherChars[78] = (char)(otherChars[30] ^ 9);
            // XOR with 0 copies the source char, so index 41 equals index 11; the same holds for
            // the other lines with a 0 constant.
            otherChars[41] = (char)(otherChars[11] ^ 0);
            otherChars[106] = (char)(otherChars[12] ^ 0x4C);
            otherChars[79] = (char)(otherChars[96] ^ 0x4B);
            otherChars[98] = (char)(otherChars[56] ^ 6);
            otherChars[52] = (char)(otherChars[98] ^ 4);
            otherChars[117] = (char)(otherChars[92] ^ 0xC);
            otherChars[125] = (char)(otherChars[110] ^ 6);
            otherChars[101] = (char)(otherChars[41] ^ 0x41);
            otherChars[54] = (char)(otherChars[5] ^ 0x19);
            otherChars[97] = (char)(otherChars[52] ^ 0xC);
            otherChars[37] = (char)(otherChars[51] ^ 0x3A);
            otherChars[115] = (char)(otherChars[78] ^ 0xA);
            otherChars[45] = (char)(otherChars[82] ^ 0x16);
            otherChars[129] = (char)(otherChars[45] ^ 0x1C);
            // Index 0 is not filled until here because it depends on 106, which depends on 12.
            otherChars[0] = (char)(otherChars[106] ^ 0x40);
            otherChars[118] = (char)(otherChars[41] ^ 0xE);
            otherChars[121] = (char)(otherChars[79] ^ 0x4C);
            otherChars[116] = (char)(otherChars[96] ^ 0x17);
            otherChars[40] = (char)(otherChars[115] ^ 9);
            otherChars[50] = (char)(otherChars[55] ^ 0x47);
            // Index 134 copies index 0, as index 27 does later, so both equal index 0.
            otherChars[134] = (char)(otherChars[0] ^ 0);
            otherChars[62] = (char)(otherChars[30] ^ 3);
            otherChars[29] = (char)(otherChars[55] ^ 0x42);
            otherChars[84] = (char)(otherChars[92] ^ 0xC);
            otherChars[68] = (char)(otherChars[117] ^ 0x15);
            otherChars[59] = (char)(otherChars[45] ^ 0x16);
            otherChars[107] = (char)(otherChars[117] ^ 0x28);
            otherChars[80] = (char)(otherChars[121] ^ 0x12);
            otherChars[88] = (char)(otherChars[54] ^ 0x19);
            otherChars[73] = (char)(otherChars[110] ^ 0x1C);
            otherChars[31] = (char)(otherChars[84] ^ 0x45);
            otherChars[44] = (char)(otherChars[115] ^ 0x41);
            otherChars[140] = (char)(otherChars[29] ^ 1);
            otherChars[89] = (char)(otherChars[84] ^ 0);
            otherChars[1] = (char)(otherChars[106] ^ 0x5B);
            otherChars[136] = (char)(otherChars[116] ^ 0x17);
            otherChars[123] = (char)(otherChars[11] ^ 0x43);
            otherChars[61] = (char)(otherChars[78] ^ 6);
            otherChars[19] = (char)(otherChars[121] ^ 0x42);
            otherChars[95] = (char)(otherChars[55] ^ 0x42);
            otherChars[128] = (char)(otherChars[106] ^ 0x68);
            otherChars[135] = (char)(otherChars[29] ^ 0xB);
            otherChars[58] = (char)(otherChars[115] ^ 0x1D);
            // Index 27 copies index 0 and therefore must come after the assignment to index 0.
            otherChars[27] = (char)(otherChars[0] ^ 0);
            otherChars[103] = (char)(otherChars[88] ^ 0xA);
            otherChars[99] = (char)(otherChars[62] ^ 1);
            otherChars[109] = (char)(otherChars[110] ^ 2);
            otherChars[6] = (char)(otherChars[101] ^ 0);
            otherChars[93] = (char)(otherChars[44] ^ 0x43);
            otherChars[124] = (char)(otherChars[97] ^ 0x1F);
            otherChars[46] = (char)(otherChars[125] ^ 0x1D);
            otherChars[32] = (char)(otherChars[37] ^ 0x20);
            otherChars[143] = (char)(otherChars[92] ^ 8);
            otherChars[122] = (char)(otherChars[109] ^ 0x1E);
            otherChars[76] = (char)(otherChars[30] ^ 2);
            otherChars[15] = (char)(otherChars[121] ^ 1);
            otherChars[57] = (char)(otherChars[68] ^ 0x1F);
            otherChars[144] = (char)(otherChars[125] ^ 0x4D);
            otherChars[9] = (char)(otherChars[71] ^ 0x1C);
            otherChars[35] = (char)(otherChars[109] ^ 8);
            otherChars[67] = (char)(otherChars[95] ^ 0x42);
            otherChars[14] = (char)(otherChars[107] ^ 0x6D);
            otherChars[74] = (char)(otherChars[59] ^ 0x11);
            otherChars[87] = (char)(otherChars[88] ^ 0xD);
            otherChars[64] = (char)(otherChars[89] ^ 8);
            otherChars[47] = (char)(otherChars[118] ^ 0x4F);
            otherChars[38] = (char)(otherChars[6] ^ 0x41);
            // Index 102 duplicates 46, and indices 65 and 4 are later derived from 102, so moving
            // this line below them would leave them built from a zero char.
            otherChars[102] = (char)(otherChars[46] ^ 0);
            otherChars[141] = (char)(otherChars[54] ^ 0x18);
            otherChars[43] = (char)(otherChars[98] ^ 0);
            otherChars[23] = (char)(otherChars[71] ^ 0x1D);
            otherChars[142] = (char)(otherChars[14] ^ 0x44);
            otherChars[104] = (char)(otherChars[125] ^ 6);
            otherChars[16] = (char)(otherChars[74] ^ 0x15);
            otherChars[60] = (char)(otherChars[55] ^ 0);
            otherChars[34] = (char)(otherChars[144] ^ 0x54);
            otherChars[63] = (char)(otherChars[41] ^ 0x4D);
            otherChars[119] = (char)(otherChars[9] ^ 0x1C);
            otherChars[126] = (char)(otherChars[93] ^ 0xF);
            otherChars[3] = (char)(otherChars[57] ^ 3);
            otherChars[127] = (char)(otherChars[12] ^ 7);
            otherChars[69] = (char)(otherChars[113] ^ 0x36);
            otherChars[8] = (char)(otherChars[6] ^ 0xF);
            otherChars[33] = (char)(otherChars[127] ^ 0x1C);
            otherChars[90] = (char)(otherChars[31] ^ 0x53);
            otherChars[65] = (char)(otherChars[102] ^ 0x1B);
            otherChars[75] = (char)(otherChars[113] ^ 0x36);
            otherChars[26] = (char)(otherChars[127] ^ 0x48);
            otherChars[138] = (char)(otherChars[30] ^ 0);
            otherChars[100] = (char)(otherChars[125] ^ 0x1D);
            otherChars[39] = (char)(otherChars[57] ^ 0);
            otherChars[22] = (char)(otherChars[56] ^ 0x43);
            otherChars[18] = (char)(otherChars[8] ^ 0x1A);
            otherChars[70] = (char)(otherChars[5] ^ 0x11);
            otherChars[81] = (char)(otherChars[138] ^ 0x1E);
            otherChars[85] = (char)(otherChars[22] ^ 0x52);
            otherChars[91] = (char)(otherChars[122] ^ 0x5D);
            otherChars[137] = (char)(otherChars[62] ^ 0x4B);
            otherChars[77] = (char)(otherChars[15] ^ 0);
            otherChars[86] = (char)(otherChars[27] ^ 0xB);
            otherChars[10] = (char)(otherChars[103] ^ 0x1D);
            otherChars[130] = (char)(otherChars[40] ^ 0x14);
            otherChars[2] = (char)(otherChars[45] ^ 0x1F);
            otherChars[25] = (char)(otherChars[103] ^ 7);
            otherChars[94] = (char)(otherChars[110] ^ 0x1F);
            otherChars[111] = (char)(otherChars[67] ^ 0x5C);
            otherChars[36] = (char)(otherChars[52] ^ 0x41);
            otherChars[131] = (char)(otherChars[63] ^ 0x2E);
            otherChars[53] = (char)(otherChars[59] ^ 0xB);
            otherChars[48] = (char)(otherChars[26] ^ 0x5F);
            otherChars[17] = (char)(otherChars[25] ^ 0x1D);
            otherChars[145] = (char)(otherChars[0] ^ 0x5C);
            otherChars[114] = (char)(otherChars[56] ^ 0x17);
            otherChars[83] = (char)(otherChars[67] ^ 0x48);
            otherChars[28] = (char)(otherChars[101] ^ 0x14);
            otherChars[139] = (char)(otherChars[19] ^ 0x41);
            otherChars[13] = (char)(otherChars[87] ^ 0xB);
            otherChars[112] = (char)(otherChars[47] ^ 0x18);
            otherChars[133] = (char)(otherChars[37] ^ 0x35);
            otherChars[66] = (char)(otherChars[46] ^ 0x1A);
            otherChars[72] = (char)(otherChars[52] ^ 8);
            otherChars[108] = (char)(otherChars[116] ^ 0x17);
            otherChars[120] = (char)(otherChars[16] ^ 0x14);
            otherChars[21] = (char)(otherChars[70] ^ 0x1D);
            otherChars[105] = (char)(otherChars[92] ^ 7);
            otherChars[49] = (char)(otherChars[25] ^ 8);
            otherChars[7] = (char)(otherChars[70] ^ 0x1C);
            otherChars[4] = (char)(otherChars[102] ^ 0x54);
            otherChars[24] = (char)(otherChars[55] ^ 0x41);
            // Any slot left unassigned would stay a zero char in the built message, since a new
            // char array starts zeroed.
            otherChars[42] = (char)(otherChars[93] ^ 9);
            // The message is interned, so each call that reaches this line shares one String
            // instance for it.
            Checks.checkNotNullWithMessage(k, new String(otherChars).intern());
            // The handler's result is dropped; only its side effects matter here.
            this.handler.transform(k);
        }
        // Returned on both paths, whether the value matched or not.
        return Defaults2.INSTANCE;
    }
}
