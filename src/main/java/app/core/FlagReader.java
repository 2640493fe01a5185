/*
 * Adapts SettingsStore3.getOrCompute into a four-argument function object so that
 * PreferenceProperty can read a value by key. The constructor describes the target to the
 * EntityKeyRef base: an arity of 4, SettingsStore3 as owner, and a name string and a signature
 * string, both built when the class is initialized. apply unpacks its four Object arguments and
 * null-checks each one under a short parameter label. It then forwards key, default value and
 * filter to the store and returns the store's result unchanged.
 */
package app.core;

/**
 * Four-argument accessor taking store, key, default value and filter, which reads through
 * SettingsStore3.getOrCompute. INSTANCE is the shared instance handed to PreferenceProperty as the
 * reader.
 */
public final class FlagReader extends EntityKeyRef implements QuadFunction {
    public static final FlagReader INSTANCE = new FlagReader();

    public FlagReader() {
        // Arity 4 matches the four parameters of apply; the trailing 0 is passed to the base
        // constructor as is.
        super(4,
                SettingsStore3.class,
                functionName(),
                functionSignature(),
                0);
    }

    /**
     * Builds an 8-char string by setting each slot from an XOR of a constant or of a slot already
     * set, so the slots must be assigned in this order rather than in index order.
     */
    private static String functionName() {
        char[] nameChars = new char[8];
        nameChars[0] = (char) (0xffff854a ^ 0xffff852d);
        nameChars[5] = (char) (nameChars[0] ^ 0xb);
        nameChars[7] = (char) (nameChars[0] ^ 2);
        nameChars[3] = (char) (nameChars[7] ^ 0x33);
        nameChars[1] = (char) (nameChars[3] ^ 0x33);
        nameChars[2] = (char) (nameChars[1] ^ 0x11);
        nameChars[4] = (char) (nameChars[7] ^ 4);
        nameChars[6] = (char) (nameChars[2] ^ 1);
        return new String(nameChars).intern();
    }

    /**
     * Same technique for an 87-char string: each line reads a slot set on an earlier line, so
     * reordering the lines changes the result.
     */
    private static String functionSignature() {
        char[] sig = new char[87];
        sig[0] = (char) (0x2411 ^ 0x2476);
        sig[14] = (char) (sig[0] ^ 0x48);
        sig[84] = (char) (sig[14] ^ 0x4c);
        sig[28] = (char) (sig[14] ^ 0x45);
        sig[56] = (char) (sig[28] ^ 6);
        sig[61] = (char) (sig[56] ^ 0x27);
        sig[60] = (char) (sig[84] ^ 0x4c);
        sig[4] = (char) (sig[84] ^ 2);
        sig[76] = (char) (sig[61] ^ 0x2a);
        sig[10] = (char) (sig[56] ^ 6);
        sig[81] = (char) (sig[61] ^ 0x29);
        sig[70] = (char) (sig[81] ^ 8);
        sig[53] = (char) (sig[60] ^ 0x5d);
        sig[39] = (char) (sig[76] ^ 3);
        sig[85] = (char) (sig[70] ^ 0x1e);
        sig[6] = (char) (sig[81] ^ 0x17);
        sig[47] = (char) (sig[60] ^ 0x40);
        sig[83] = (char) (sig[76] ^ 4);
        sig[63] = (char) (sig[47] ^ 3);
        sig[43] = (char) (sig[76] ^ 0x15);
        sig[50] = (char) (sig[61] ^ 0x22);
        sig[17] = (char) (sig[43] ^ 0x1a);
        sig[42] = (char) (sig[61] ^ 0x28);
        sig[77] = (char) (sig[47] ^ 1);
        sig[38] = (char) (sig[4] ^ 0x2e);
        sig[72] = (char) (sig[42] ^ 0x15);
        sig[78] = (char) (sig[53] ^ 0x15);
        sig[40] = (char) (sig[53] ^ 0x18);
        sig[1] = (char) (sig[40] ^ 0xf);
        sig[7] = (char) (sig[77] ^ 0xb);
        sig[5] = (char) (sig[70] ^ 6);
        sig[71] = (char) (sig[70] ^ 0xb);
        sig[37] = (char) (sig[72] ^ 0x59);
        sig[65] = (char) (sig[28] ^ 0x19);
        sig[55] = (char) (sig[39] ^ 4);
        sig[31] = (char) (sig[43] ^ 0x15);
        sig[51] = (char) (sig[71] ^ 0xf);
        sig[75] = (char) (sig[70] ^ 6);
        sig[45] = (char) (sig[5] ^ 0x20);
        sig[13] = (char) (sig[61] ^ 0x2a);
        sig[16] = (char) (sig[72] ^ 0x17);
        sig[79] = (char) (sig[53] ^ 0x5d);
        sig[59] = (char) (sig[31] ^ 0x15);
        sig[2] = (char) (sig[31] ^ 0x15);
        sig[44] = (char) (sig[40] ^ 0x51);
        sig[11] = (char) (sig[76] ^ 0);
        sig[3] = (char) (sig[37] ^ 0x79);
        sig[67] = (char) (sig[70] ^ 0x51);
        sig[26] = (char) (sig[11] ^ 0x5a);
        sig[29] = (char) (sig[42] ^ 2);
        sig[34] = (char) (sig[6] ^ 0x14);
        sig[46] = (char) (sig[11] ^ 0xa);
        sig[25] = (char) (sig[43] ^ 0x13);
        sig[86] = (char) (sig[7] ^ 0x5e);
        sig[69] = (char) (sig[1] ^ 0x29);
        sig[8] = (char) (sig[34] ^ 0x49);
        sig[49] = (char) (sig[6] ^ 0x19);
        sig[57] = (char) (sig[29] ^ 4);
        sig[30] = (char) (sig[84] ^ 0x15);
        sig[66] = (char) (sig[10] ^ 0x19);
        sig[32] = (char) (sig[61] ^ 0x64);
        sig[15] = (char) (sig[60] ^ 0x43);
        sig[33] = (char) (sig[1] ^ 9);
        sig[74] = (char) (sig[53] ^ 0x5d);
        sig[48] = (char) (sig[37] ^ 0x5b);
        sig[22] = (char) (sig[32] ^ 0x5d);
        sig[80] = (char) (sig[72] ^ 0x39);
        sig[62] = (char) (sig[53] ^ 0x31);
        sig[9] = (char) (sig[53] ^ 0x3e);
        sig[21] = (char) (sig[86] ^ 0x4f);
        sig[20] = (char) (sig[42] ^ 0x30);
        sig[41] = (char) (sig[77] ^ 0xb);
        sig[18] = (char) (sig[48] ^ 0x13);
        sig[24] = (char) (sig[75] ^ 2);
        sig[58] = (char) (sig[20] ^ 0x30);
        sig[64] = (char) (sig[72] ^ 0x17);
        sig[52] = (char) (sig[81] ^ 0x4d);
        sig[82] = (char) (sig[86] ^ 0x51);
        sig[27] = (char) (sig[62] ^ 0xf);
        sig[35] = (char) (sig[71] ^ 0xf);
        sig[54] = (char) (sig[15] ^ 9);
        sig[73] = (char) (sig[67] ^ 0x5a);
        sig[36] = (char) (sig[34] ^ 6);
        sig[19] = (char) (sig[61] ^ 0x64);
        sig[68] = (char) (sig[10] ^ 0x43);
        sig[12] = (char) (sig[18] ^ 0x11);
        sig[23] = (char) (sig[33] ^ 5);
        return new String(sig).intern();
    }

    @Override
    public final Object apply(Object o1, Object o2, Object o3, Object o4) {
        // The casts run before the null checks, so a wrong argument type fails first with
        // ClassCastException, while a null passes the cast and is then rejected by Checks.
        SettingsStore3 store = (SettingsStore3)o1;
        String key = (String)o2;
        NamedPredicate filter = (NamedPredicate)o4;
        // Each parameter label is a 2-char string rebuilt and interned on every call, then passed
        // to Checks alongside the value it names.
        char[] storeParam = new char[2];
        storeParam[0] = (char) (0x235b ^ 0x232b);
        storeParam[1] = (char) (storeParam[0] ^ 0x40);
        Checks.requireNonNullParam(store, new String(storeParam).intern());
        char[] keyParam = new char[2];
        keyParam[0] = (char) (0x2771 ^ 0x2701);
        keyParam[1] = (char) (keyParam[0] ^ 0x41);
        Checks.requireNonNullParam(key, new String(keyParam).intern());
        char[] valueParam = new char[2];
        valueParam[1] = (char) (0xffffa49f ^ 0xffffa4ad);
        valueParam[0] = (char) (valueParam[1] ^ 0x42);
        // The default value is checked as a plain Object and never cast, so the store receives
        // whatever type the caller supplies.
        Checks.requireNonNullParam(o3, new String(valueParam).intern());
        char[] filterParam = new char[2];
        filterParam[0] = (char) (0xffff8561 ^ 0xffff8511);
        filterParam[1] = (char) (filterParam[0] ^ 0x43);
        Checks.requireNonNullParam(filter, new String(filterParam).intern());
        // Example: apply(store, "k", Boolean.FALSE, filter) returns exactly what
        // store.getOrCompute("k", Boolean.FALSE, filter) returns, with no conversion.
        final Object result = store.getOrCompute(key, o3, filter);
        return result;
    }
}
