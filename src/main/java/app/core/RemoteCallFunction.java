/*
 * Four-argument function object that unpacks its arguments, rejects any null one, and forwards
 * them to SettingsStore3.getOrCompute. A single shared INSTANCE is provided for reuse. The
 * superclass receives SettingsStore3.class together with a name and a descriptor string, both
 * built at runtime by two static helpers. The class keeps no per-call state, so the one instance
 * can serve every call.
 */
package app.core;

public final class RemoteCallFunction extends EntityKeyRef implements QuadFunction {
    /**
     * Created eagerly when the class is initialised; the class declares no fields besides this
     * one.
     */
    public static final RemoteCallFunction INSTANCE = new RemoteCallFunction();

    public RemoteCallFunction() {
        // The helpers are static because arguments to super(...) cannot use the instance before
        // the superclass constructor has run.
        super(4, SettingsStore3.class, decodeName(), decodeDescriptor(), 0);
    }

    /**
     * Builds an 8-char string: chars[0] is set first and the rest are XOR-derived from entries
     * already set, so the line order matters.
     */
    private static String decodeName() {
        char[] chars = new char[8];
        chars[0] = (char) (32255 ^ 32152);
        chars[5] = (char) (chars[0] ^ 11);
        chars[3] = (char) (chars[0] ^ 49);
        chars[6] = (char) (chars[0] ^ 18);
        chars[2] = (char) (chars[5] ^ 24);
        chars[1] = (char) (chars[3] ^ 51);
        chars[4] = (char) (chars[0] ^ 6);
        chars[7] = (char) (chars[5] ^ 9);
        return new String(chars).intern();
    }

    /**
     * Builds an 87-char string the same way, starting from chars[66]; later assignments read
     * entries set on the lines above them.
     */
    private static String decodeDescriptor() {
        char[] chars = new char[87];
        chars[66] = (char) (23547 ^ 23432);
        chars[12] = (char) (chars[66] ^ 5);
        chars[39] = (char) (chars[66] ^ 17);
        chars[45] = (char) (chars[39] ^ 46);
        chars[86] = (char) (chars[66] ^ 72);
        chars[18] = (char) (chars[12] ^ 17);
        chars[43] = (char) (chars[12] ^ 2);
        chars[57] = (char) (chars[39] ^ 7);
        chars[24] = (char) (chars[18] ^ 9);
        chars[65] = (char) (chars[12] ^ 5);
        chars[51] = (char) (chars[65] ^ 29);
        chars[35] = (char) (chars[51] ^ 0);
        chars[25] = (char) (chars[45] ^ 43);
        chars[23] = (char) (chars[86] ^ 82);
        chars[2] = (char) (chars[65] ^ 7);
        chars[16] = (char) (chars[39] ^ 3);
        chars[1] = (char) (chars[23] ^ 12);
        chars[60] = (char) (chars[25] ^ 72);
        chars[58] = (char) (chars[16] ^ 2);
        chars[50] = (char) (chars[39] ^ 11);
        chars[22] = (char) (chars[65] ^ 1);
        chars[29] = (char) (chars[24] ^ 15);
        chars[28] = (char) (chars[23] ^ 3);
        chars[46] = (char) (chars[16] ^ 10);
        chars[20] = (char) (chars[66] ^ 32);
        chars[78] = (char) (chars[58] ^ 4);
        chars[41] = (char) (chars[20] ^ 54);
        chars[73] = (char) (chars[23] ^ 8);
        chars[34] = (char) (chars[22] ^ 19);
        chars[64] = (char) (chars[58] ^ 2);
        chars[69] = (char) (chars[1] ^ 41);
        chars[14] = (char) (chars[16] ^ 78);
        chars[32] = (char) (chars[1] ^ 74);
        chars[74] = (char) (chars[66] ^ 92);
        chars[21] = (char) (chars[32] ^ 91);
        chars[70] = (char) (chars[60] ^ 69);
        chars[17] = (char) (chars[18] ^ 9);
        chars[5] = (char) (chars[65] ^ 31);
        chars[81] = (char) (chars[29] ^ 3);
        chars[72] = (char) (chars[23] ^ 31);
        chars[38] = (char) (chars[73] ^ 46);
        chars[47] = (char) (chars[24] ^ 1);
        chars[7] = (char) (chars[66] ^ 22);
        chars[40] = (char) (chars[20] ^ 57);
        chars[63] = (char) (chars[57] ^ 9);
        chars[52] = (char) (chars[81] ^ 77);
        chars[61] = (char) (chars[29] ^ 42);
        chars[84] = (char) (chars[66] ^ 16);
        chars[37] = (char) (chars[21] ^ 91);
        chars[8] = (char) (chars[61] ^ 99);
        chars[54] = (char) (chars[24] ^ 11);
        chars[26] = (char) (chars[1] ^ 94);
        chars[76] = (char) (chars[7] ^ 4);
        chars[4] = (char) (chars[76] ^ 0);
        chars[44] = (char) (chars[65] ^ 72);
        chars[67] = (char) (chars[24] ^ 85);
        chars[55] = (char) (chars[32] ^ 73);
        chars[80] = (char) (chars[50] ^ 38);
        chars[19] = (char) (chars[5] ^ 67);
        chars[0] = (char) (chars[73] ^ 6);
        chars[77] = (char) (chars[69] ^ 34);
        chars[68] = (char) (chars[70] ^ 67);
        chars[53] = (char) (chars[4] ^ 19);
        chars[62] = (char) (chars[20] ^ 16);
        chars[83] = (char) (chars[35] ^ 11);
        chars[75] = (char) (chars[69] ^ 32);
        chars[9] = (char) (chars[65] ^ 63);
        chars[56] = (char) (chars[39] ^ 14);
        chars[6] = (char) (chars[12] ^ 3);
        chars[13] = (char) (chars[56] ^ 13);
        chars[85] = (char) (chars[67] ^ 79);
        chars[42] = (char) (chars[20] ^ 48);
        chars[27] = (char) (chars[18] ^ 43);
        chars[82] = (char) (chars[57] ^ 15);
        chars[59] = (char) (chars[26] ^ 79);
        chars[48] = (char) (chars[74] ^ 91);
        chars[10] = (char) (chars[83] ^ 15);
        chars[79] = (char) (chars[76] ^ 78);
        chars[31] = (char) (chars[35] ^ 15);
        chars[36] = (char) (chars[69] ^ 43);
        chars[15] = (char) (chars[66] ^ 31);
        chars[71] = (char) (chars[35] ^ 15);
        chars[49] = (char) (chars[69] ^ 32);
        chars[33] = (char) (chars[75] ^ 0);
        chars[3] = (char) (chars[29] ^ 55);
        chars[30] = (char) (chars[13] ^ 23);
        chars[11] = (char) (chars[3] ^ 55);
        // intern() returns the pooled copy, so every construction hands the superclass the same
        // String instance.
        return new String(chars).intern();
    }

    @Override
    public Object apply(Object p1, Object p2, Object p3, Object p4) {
        // The casts run before the null checks: a wrong type throws ClassCastException first,
        // while a null passes the cast and is caught by the checks below.
        SettingsStore3 settingsStore = (SettingsStore3) p1;
        String token = (String) p2;
        // p3 is never cast and reaches getOrCompute as a plain Object.
        NamedPredicate predicate = (NamedPredicate) p4;

        char[] chars = new char[2];
        chars[1] = (char) (25087 ^ 25039);
        chars[0] = (char) (chars[1] ^ 64);
        // The checks run in parameter order p1, p2, p3, p4, and each uses its own name string
        // built at runtime.
        Checks.requireNonNullParam(settingsStore, new String(chars).intern());

        chars = new char[2];
        chars[0] = (char) (45485 ^ 45533);
        chars[1] = (char) (chars[0] ^ 65);
        Checks.requireNonNullParam(token, new String(chars).intern());

        chars = new char[2];
        chars[0] = (char) (64722 ^ 64674);
        chars[1] = (char) (chars[0] ^ 66);
        // p3 is checked for null even though its type is never checked.
        Checks.requireNonNullParam(p3, new String(chars).intern());

        chars = new char[2];
        chars[1] = (char) (57302 ^ 57317);
        chars[0] = (char) (chars[1] ^ 67);
        Checks.requireNonNullParam(predicate, new String(chars).intern());

        // The result is whatever getOrCompute returns, unchanged; this function adds no caching or
        // conversion of its own.
        return settingsStore.getOrCompute(token, p3, predicate);
    }
}
