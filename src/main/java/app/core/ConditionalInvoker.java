/*
 * Handles one key/value pair at a time: when the pair's value matches the stored comparison
 * object, the pair's key is passed to the stored transformer, and otherwise nothing else happens.
 * Both collaborators are fixed in the constructor and never reassigned, so one instance can serve
 * many pairs. Every normal return yields Defaults2.INSTANCE, so a caller cannot tell from the
 * result whether the inner transformer ran; only exceptions from the null checks or the cast reach
 * the caller.
 */
package app.core;

/**
 * Implements the raw Transformer type, so invoke receives and returns plain Object and must cast
 * its argument itself.
 */
public final class ConditionalInvoker extends LambdaBase implements Transformer {
    /**
     * Comparison target: a pair is acted on only when Checks.nullSafeEquals reports a match
     * between this object and the pair's value.
     */
    public final NamedPredicate<Object> $action;
    /**
     * Receives the key of each matching pair; whatever it returns is discarded by invoke.
     */
    public final Transformer<Object, Defaults2> $state;

    /**
     * The ClassRef argument is stored in a NamedPredicate<Object> field, so ClassRef must be
     * assignable to that type; the flag toggle function becomes the transformer that is applied to
     * matching keys.
     */
    public ConditionalInvoker(ClassRef classHandle, FlagToggleFunction flagToggleFunction) {
        super(1);
        this.$action = classHandle;
        this.$state = flagToggleFunction;
    }

    @Override // app.core.Transformer
    public final Object invoke(Object obj) {
        // An argument that is not a KeyValuePair fails here with ClassCastException, before any
        // null check runs.
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        // Builds the parameter name for the null check one char at a time: element 2 is the seed
        // and the others are XORed from elements already set, so the assignments must keep this
        // order, or a line would read an element that still holds the default zero char.
        char[] chars = new char[5];
        chars[2] = (char) (24764 ^ 24784);
        chars[4] = (char) (chars[2] ^ '\t');
        chars[0] = (char) (chars[2] ^ 26);
        chars[3] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[2] ^ '\r');
        // A null pair is rejected here, before either field is read.
        Checks.requireNonNullParam(keyValuePair, new String(chars).intern());
        NamedPredicate<Object> namedPredicate = this.$action;
        // When the value does not match, the key is never read or checked, so a pair with a null
        // key and a non-matching value passes through with no error.
        if (Checks.nullSafeEquals(namedPredicate, keyValuePair.value)) {
            // The key is read only inside the matching branch, so nothing in a non-matching pair's
            // key affects the outcome.
            Object key = keyValuePair.key;
            // Same char-by-char construction for the message of the key's null check: element 104
            // is seeded from a constant and the rest are derived from elements assigned above
            // them, so moving or removing a line changes the resulting message.
            char[] chars2 = new char[151];
            chars2[104] = (char) (41045 ^ 41018);
            chars2[57] = (char) (chars2[104] ^ 0);
            chars2[55] = (char) (chars2[57] ^ 'A');
            chars2[41] = (char) (chars2[57] ^ 'O');
            chars2[140] = (char) (chars2[104] ^ '\b');
            chars2[8] = (char) (chars2[55] ^ '@');
            chars2[144] = (char) (chars2[55] ^ 'O');
            chars2[100] = (char) (chars2[55] ^ 'Z');
            chars2[110] = (char) (chars2[144] ^ 7);
            chars2[85] = (char) (chars2[57] ^ 29);
            chars2[15] = (char) (chars2[104] ^ '\f');
            chars2[143] = (char) (chars2[85] ^ 30);
            chars2[125] = (char) (chars2[85] ^ 7);
            chars2[52] = (char) (chars2[143] ^ '\r');
            chars2[147] = (char) (chars2[15] ^ 7);
            chars2[44] = (char) (chars2[104] ^ 'A');
            chars2[27] = (char) (chars2[144] ^ 15);
            chars2[84] = (char) (chars2[147] ^ 1);
            chars2[64] = (char) (chars2[147] ^ '\t');
            chars2[0] = (char) (chars2[85] ^ 28);
            chars2[11] = (char) (chars2[0] ^ 'N');
            chars2[92] = (char) (chars2[27] ^ 7);
            chars2[37] = (char) (chars2[55] ^ 'z');
            chars2[112] = (char) (chars2[92] ^ 27);
            chars2[142] = (char) (chars2[110] ^ 'B');
            chars2[130] = (char) (chars2[144] ^ '\b');
            chars2[75] = (char) (chars2[144] ^ 4);
            chars2[93] = (char) (chars2[44] ^ 'C');
            chars2[24] = (char) (chars2[11] ^ 'O');
            chars2[91] = (char) (chars2[27] ^ '@');
            chars2[35] = (char) (chars2[142] ^ 'A');
            chars2[58] = (char) (chars2[27] ^ 28);
            chars2[22] = (char) (chars2[55] ^ 14);
            chars2[108] = (char) (chars2[91] ^ '\\');
            chars2[74] = (char) (chars2[52] ^ 21);
            chars2[109] = (char) (chars2[125] ^ 16);
            chars2[124] = (char) (chars2[64] ^ 30);
            chars2[19] = (char) (chars2[93] ^ 'M');
            chars2[118] = (char) (chars2[109] ^ '6');
            chars2[60] = (char) (chars2[93] ^ 'C');
            chars2[67] = (char) (chars2[91] ^ 0);
            chars2[28] = (char) (chars2[118] ^ '&');
            chars2[127] = (char) (chars2[64] ^ 30);
            chars2[40] = (char) (chars2[22] ^ 'F');
            chars2[80] = (char) (chars2[64] ^ 29);
            chars2[23] = (char) (chars2[57] ^ 1);
            chars2[94] = (char) (chars2[22] ^ 'P');
            chars2[136] = (char) (chars2[58] ^ '1');
            chars2[34] = (char) (chars2[92] ^ 25);
            chars2[72] = (char) (chars2[57] ^ 6);
            chars2[31] = (char) (chars2[27] ^ 'N');
            chars2[83] = (char) (chars2[140] ^ 1);
            chars2[42] = (char) (chars2[55] ^ 'J');
            chars2[98] = (char) (chars2[55] ^ 'K');
            chars2[48] = (char) (chars2[40] ^ 20);
            chars2[56] = (char) (chars2[24] ^ '\f');
            chars2[129] = (char) (chars2[22] ^ 'R');
            chars2[105] = (char) (chars2[144] ^ 15);
            chars2[50] = (char) (chars2[112] ^ 27);
            chars2[53] = (char) (chars2[52] ^ 15);
            chars2[5] = (char) (chars2[0] ^ '\r');
            chars2[133] = (char) (chars2[74] ^ '2');
            chars2[149] = (char) (chars2[93] ^ 'I');
            chars2[102] = (char) (chars2[91] ^ 'Z');
            chars2[145] = (char) (chars2[129] ^ 31);
            chars2[120] = (char) (chars2[22] ^ 'O');
            chars2[113] = (char) (chars2[91] ^ 'K');
            chars2[148] = (char) (chars2[85] ^ 19);
            chars2[54] = (char) (chars2[67] ^ 'T');
            chars2[18] = (char) (chars2[127] ^ 7);
            chars2[107] = (char) (chars2[60] ^ '~');
            chars2[4] = (char) (chars2[133] ^ 'f');
            chars2[135] = (char) (chars2[105] ^ 28);
            chars2[26] = (char) (chars2[135] ^ '_');
            chars2[78] = (char) (chars2[149] ^ 'A');
            chars2[33] = (char) (chars2[22] ^ 'Y');
            chars2[122] = (char) (chars2[23] ^ 11);
            chars2[88] = (char) (chars2[92] ^ '\n');
            chars2[51] = (char) (chars2[48] ^ 28);
            chars2[12] = (char) (chars2[67] ^ 'L');
            chars2[39] = (char) (chars2[91] ^ 'A');
            chars2[146] = (char) (chars2[140] ^ 5);
            chars2[111] = (char) (chars2[24] ^ '\n');
            chars2[150] = (char) (chars2[102] ^ 'B');
            chars2[71] = (char) (chars2[127] ^ 0);
            chars2[16] = (char) (chars2[50] ^ '\b');
            chars2[65] = (char) (chars2[80] ^ 31);
            chars2[47] = (char) (chars2[24] ^ 14);
            chars2[1] = (char) (chars2[4] ^ 'U');
            chars2[96] = (char) (chars2[145] ^ '\b');
            chars2[131] = (char) (chars2[145] ^ 15);
            chars2[90] = (char) (chars2[100] ^ 7);
            chars2[17] = (char) (chars2[50] ^ 26);
            chars2[61] = (char) (chars2[27] ^ '\r');
            chars2[25] = (char) (chars2[92] ^ 7);
            chars2[79] = (char) (chars2[136] ^ 'm');
            chars2[29] = (char) (chars2[105] ^ 2);
            chars2[66] = (char) (chars2[88] ^ '\r');
            chars2[119] = (char) (chars2[133] ^ '2');
            chars2[121] = (char) (chars2[56] ^ 17);
            chars2[38] = (char) (chars2[108] ^ 'R');
            chars2[123] = (char) (chars2[144] ^ 'O');
            chars2[141] = (char) (chars2[90] ^ 22);
            chars2[132] = (char) (chars2[127] ^ 22);
            chars2[97] = (char) (chars2[145] ^ 0);
            chars2[101] = (char) (chars2[108] ^ 19);
            chars2[106] = (char) (chars2[54] ^ 'T');
            chars2[62] = (char) (chars2[37] ^ ';');
            chars2[77] = (char) (chars2[143] ^ 15);
            chars2[36] = (char) (chars2[50] ^ 'I');
            chars2[70] = (char) (chars2[143] ^ 30);
            chars2[69] = (char) (chars2[92] ^ '\f');
            chars2[20] = (char) (chars2[93] ^ 25);
            chars2[95] = (char) (chars2[104] ^ 3);
            chars2[126] = (char) (chars2[11] ^ 'B');
            chars2[46] = (char) (chars2[133] ^ '2');
            chars2[82] = (char) (chars2[16] ^ 4);
            chars2[99] = (char) (chars2[122] ^ 11);
            chars2[63] = (char) (chars2[112] ^ 31);
            chars2[68] = (char) (chars2[95] ^ 28);
            chars2[86] = (char) (chars2[132] ^ 0);
            chars2[137] = (char) (chars2[129] ^ 26);
            chars2[139] = (char) (chars2[41] ^ 'N');
            chars2[128] = (char) (chars2[57] ^ '\f');
            chars2[49] = (char) (chars2[11] ^ 'F');
            chars2[116] = (char) (chars2[127] ^ 22);
            chars2[9] = (char) (chars2[51] ^ 1);
            chars2[89] = (char) (chars2[93] ^ '\b');
            chars2[73] = (char) (chars2[93] ^ 30);
            chars2[59] = (char) (chars2[78] ^ 0);
            chars2[117] = (char) (chars2[96] ^ 22);
            chars2[2] = (char) (chars2[22] ^ 'L');
            chars2[7] = (char) (chars2[125] ^ 27);
            chars2[10] = (char) (chars2[132] ^ 17);
            chars2[76] = (char) (chars2[73] ^ 29);
            chars2[115] = (char) (chars2[68] ^ 19);
            chars2[30] = (char) (chars2[1] ^ 25);
            chars2[114] = (char) (chars2[74] ^ 26);
            chars2[6] = (char) (chars2[15] ^ 2);
            chars2[43] = (char) (chars2[36] ^ 'E');
            chars2[32] = (char) (chars2[105] ^ 26);
            chars2[21] = (char) (chars2[147] ^ 11);
            chars2[134] = (char) (chars2[32] ^ 27);
            chars2[3] = (char) (chars2[9] ^ 3);
            chars2[87] = (char) (chars2[114] ^ 0);
            chars2[14] = (char) (chars2[68] ^ 'P');
            chars2[103] = (char) (chars2[122] ^ '\f');
            chars2[13] = (char) (chars2[52] ^ 4);
            chars2[45] = (char) (chars2[87] ^ 29);
            chars2[81] = (char) (chars2[122] ^ 23);
            chars2[138] = (char) (chars2[4] ^ 'A');
            // The 151-char message is built and interned before the check runs, whether or not the
            // key is null, so every matching pair pays that cost; a null key stops here and the
            // transformer is not called.
            Checks.checkNotNullWithMessage(key, new String(chars2).intern());
            // Reached only for a matching pair with a non-null key; the transformer's return value
            // is ignored, so any effect it has must be a side effect.
            this.$state.invoke(key);
        }
        // Returned on both the match and the no-match path, so callers see the same result either
        // way.
        return Defaults2.INSTANCE;
    }
}
