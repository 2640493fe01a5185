/*
 * Adapts SettingsStore3.setValue into a four-argument function object so that PreferenceProperty
 * can persist a value by key. Its base-class description mirrors FlagReader's: arity 4,
 * SettingsStore3 as owner, and name and signature strings built when the class is initialized.
 * apply casts and null-checks store, key, value and filter in that order, then writes through the
 * store. It returns Defaults2.INSTANCE rather than anything obtained from the store.
 */
package app.core;

/**
 * Write-side counterpart of FlagReader: it stores the value through SettingsStore3.setValue. INSTANCE is
 * the shared instance handed to PreferenceProperty as the writer.
 */
public final class FlagWriter extends EntityKeyRef implements QuadFunction {
    public static final FlagWriter INSTANCE = new FlagWriter();

    public FlagWriter() {
        super(4,
                SettingsStore3.class,
                functionName(),
                functionSignature(),
                0);
    }

    /**
     * Builds a 9-char string slot by slot, each slot from an XOR of a constant or of a slot
     * already set, so assignment order matters.
     */
    private static String functionName() {
        char[] nameChars = new char[9];
        nameChars[6] = (char) (0xffff84a9 ^ 0xffff84c5);
        nameChars[4] = (char) (nameChars[6] ^ 0x3a);
        nameChars[1] = (char) (nameChars[6] ^ 0xd);
        nameChars[5] = (char) (nameChars[4] ^ 0x37);
        nameChars[8] = (char) (nameChars[5] ^ 4);
        nameChars[7] = (char) (nameChars[5] ^ 0x14);
        nameChars[0] = (char) (nameChars[7] ^ 6);
        nameChars[3] = (char) (nameChars[8] ^ 0);
        nameChars[2] = (char) (nameChars[3] ^ 0x13);
        return new String(nameChars).intern();
    }

    /**
     * Builds a 71-char signature string the same way; moving a line above the line that sets the
     * slot it reads would change the text.
     */
    private static String functionSignature() {
        char[] sig = new char[71];
        sig[2] = (char) (0x29a8 ^ 0x29de);
        sig[31] = (char) (sig[2] ^ 0);
        sig[57] = (char) (sig[31] ^ 0x1a);
        sig[22] = (char) (sig[2] ^ 2);
        sig[0] = (char) (sig[2] ^ 5);
        sig[62] = (char) (sig[22] ^ 0x3f);
        sig[58] = (char) (sig[31] ^ 0x13);
        sig[48] = (char) (sig[62] ^ 0x24);
        sig[28] = (char) (sig[48] ^ 0x23);
        sig[63] = (char) (sig[58] ^ 0x26);
        sig[64] = (char) (sig[63] ^ 0x2f);
        sig[16] = (char) (sig[0] ^ 0x1f);
        sig[10] = (char) (sig[28] ^ 0);
        sig[14] = (char) (sig[0] ^ 0x12);
        sig[39] = (char) (sig[0] ^ 0x3c);
        sig[51] = (char) (sig[62] ^ 0x22);
        sig[27] = (char) (sig[31] ^ 0x4d);
        sig[69] = (char) (sig[51] ^ 0x40);
        sig[12] = (char) (sig[27] ^ 0x5a);
        sig[61] = (char) (sig[48] ^ 0x40);
        sig[17] = (char) (sig[22] ^ 0x15);
        sig[45] = (char) (sig[16] ^ 0x57);
        sig[56] = (char) (sig[61] ^ 0x49);
        sig[3] = (char) (sig[39] ^ 0x2a);
        sig[38] = (char) (sig[45] ^ 0x14);
        sig[43] = (char) (sig[56] ^ 5);
        sig[40] = (char) (sig[10] ^ 0x2e);
        sig[11] = (char) (sig[69] ^ 0x43);
        sig[53] = (char) (sig[14] ^ 0x4e);
        sig[8] = (char) (sig[27] ^ 0x5e);
        sig[36] = (char) (sig[64] ^ 2);
        sig[70] = (char) (sig[10] ^ 0x1a);
        sig[34] = (char) (sig[36] ^ 2);
        sig[46] = (char) (sig[10] ^ 0);
        sig[65] = (char) (sig[17] ^ 0);
        sig[35] = (char) (sig[38] ^ 0x4e);
        sig[4] = (char) (sig[12] ^ 0x37);
        sig[25] = (char) (sig[45] ^ 0x55);
        sig[7] = (char) (sig[45] ^ 0x4e);
        sig[24] = (char) (sig[51] ^ 0);
        sig[23] = (char) (sig[24] ^ 0x1b);
        sig[37] = (char) (sig[12] ^ 6);
        sig[59] = (char) (sig[16] ^ 0xf);
        sig[54] = (char) (sig[61] ^ 0x5d);
        sig[67] = (char) (sig[54] ^ 1);
        sig[33] = (char) (sig[12] ^ 0x4e);
        sig[49] = (char) (sig[51] ^ 0x1d);
        sig[29] = (char) (sig[27] ^ 0x51);
        sig[66] = (char) (sig[45] ^ 0x48);
        sig[9] = (char) (sig[14] ^ 0x49);
        sig[60] = (char) (sig[33] ^ 0x5b);
        sig[50] = (char) (sig[35] ^ 0xd);
        sig[26] = (char) (sig[62] ^ 0x2c);
        sig[44] = (char) (sig[22] ^ 0);
        sig[5] = (char) (sig[45] ^ 0x5a);
        sig[42] = (char) (sig[0] ^ 0x16);
        sig[68] = (char) (sig[58] ^ 0x5e);
        sig[6] = (char) (sig[34] ^ 0);
        sig[47] = (char) (sig[40] ^ 9);
        sig[18] = (char) (sig[2] ^ 0x18);
        sig[32] = (char) (sig[66] ^ 0x12);
        sig[55] = (char) (sig[22] ^ 0x11);
        sig[20] = (char) (sig[57] ^ 0x43);
        sig[21] = (char) (sig[46] ^ 0x1f);
        sig[19] = (char) (sig[58] ^ 2);
        sig[1] = (char) (sig[62] ^ 0x2a);
        sig[52] = (char) (sig[38] ^ 0x41);
        sig[13] = (char) (sig[48] ^ 0x19);
        sig[41] = (char) (sig[9] ^ 0x42);
        sig[15] = (char) (sig[27] ^ 0x14);
        sig[30] = (char) (sig[13] ^ 0x17);
        return new String(sig).intern();
    }

    @Override
    public final Object apply(Object o1, Object o2, Object o3, Object o4) {
        // The casts come before the checks, so a mistyped argument raises ClassCastException
        // before any null check, while a null store, key or filter passes the cast and fails in
        // Checks.
        SettingsStore3 store = (SettingsStore3)o1;
        String key = (String)o2;
        NamedPredicate filter = (NamedPredicate)o4;
        // Every call rebuilds and interns four 2-char labels, one per parameter, and hands each to
        // Checks with the value being checked.
        char[] storeParam = new char[2];
        storeParam[0] = (char) (0x2c5d ^ 0x2c2d);
        storeParam[1] = (char) (storeParam[0] ^ 0x40);
        Checks.requireNonNullParam(store, new String(storeParam).intern());
        char[] keyParam = new char[2];
        keyParam[1] = (char) (0x499e ^ 0x49af);
        keyParam[0] = (char) (keyParam[1] ^ 0x41);
        Checks.requireNonNullParam(key, new String(keyParam).intern());
        char[] valueParam = new char[2];
        valueParam[0] = (char) (0x64f2 ^ 0x6482);
        valueParam[1] = (char) (valueParam[0] ^ 0x42);
        // The value stays an Object and is forwarded uncast, so type handling is left to the
        // store.
        Checks.requireNonNullParam(o3, new String(valueParam).intern());
        char[] filterParam = new char[2];
        filterParam[1] = (char) (0x70b7 ^ 0x7084);
        filterParam[0] = (char) (filterParam[1] ^ 0x43);
        Checks.requireNonNullParam(filter, new String(filterParam).intern());
        // The outcome of setValue is not inspected here; an exception thrown by the store
        // propagates out of apply.
        store.setValue(key, o3, filter);
        // Example: apply(store, "k", Boolean.TRUE, filter) calls store.setValue("k", Boolean.TRUE,
        // filter) and returns Defaults2.INSTANCE, the same object on every call.
        return Defaults2.INSTANCE;
    }
}
