/*
 * Write accessor for the lastCheckDate preference in DepotNotifier. apply casts the store, the key
 * and the context, then calls SettingsStore3.setValue with the value. Its name and descriptor come
 * from static builders run inside the super call, the same way as in ProviderQueryFunction.
 */
package app.core;

public final class ProviderUpdateFunction extends EntityKeyRef implements QuadFunction {
    /**
     * Shared instance that DepotNotifier passes to PreferenceProperty as the update function.
     */
    public static final ProviderUpdateFunction INSTANCE = new ProviderUpdateFunction();

    public ProviderUpdateFunction() {
        // Uses the same literal numbers as the read function; only the name and descriptor differ.
        super(4, SettingsStore3.class, buildName(), buildDescriptor(), 0);
    }

    private static String buildName() {
        char[] chars = new char[9];
        // All nine characters come by XOR from this first one, so each source index must be
        // assigned before it is read.
        chars[6] = (char) (0xffffe6e7 ^ 0xffffe68b);
        chars[4] = (char) (chars[6] ^ 0x3a);
        chars[5] = (char) (chars[4] ^ 0x37);
        chars[8] = (char) (chars[6] ^ 9);
        chars[0] = (char) (chars[4] ^ 0x25);
        chars[2] = (char) (chars[6] ^ 0x1a);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[7] = (char) (chars[8] ^ 0x10);
        chars[1] = (char) (chars[6] ^ 0xd);
        return new String(chars).intern();
    }

    private static String buildDescriptor() {
        char[] chars = new char[71];
        // The 71 descriptor characters chain from this single value; changing it or any later
        // constant shifts every character derived from it.
        chars[28] = (char) (0x5c51 ^ 0x5c1d);
        chars[14] = (char) (chars[28] ^ 0x2d);
        chars[56] = (char) (chars[28] ^ 0x2a);
        chars[5] = (char) (chars[28] ^ 0x2d);
        chars[33] = (char) (chars[5] ^ 0x4e);
        chars[64] = (char) (chars[28] ^ 0x20);
        chars[40] = (char) (chars[33] ^ 0x4d);
        chars[39] = (char) (chars[40] ^ 0x2d);
        chars[65] = (char) (chars[40] ^ 3);
        chars[51] = (char) (chars[28] ^ 0x25);
        chars[8] = (char) (chars[64] ^ 9);
        chars[13] = (char) (chars[28] ^ 0x3a);
        chars[45] = (char) (chars[51] ^ 0x52);
        chars[19] = (char) (chars[13] ^ 0x11);
        chars[26] = (char) (chars[14] ^ 6);
        chars[4] = (char) (chars[14] ^ 0x37);
        chars[54] = (char) (chars[19] ^ 0x15);
        chars[0] = (char) (chars[65] ^ 0x12);
        chars[47] = (char) (chars[28] ^ 0x27);
        chars[32] = (char) (chars[45] ^ 0x5a);
        chars[63] = (char) (chars[54] ^ 0x31);
        chars[61] = (char) (chars[14] ^ 0x4e);
        chars[23] = (char) (chars[14] ^ 0x13);
        chars[1] = (char) (chars[33] ^ 0x4e);
        chars[25] = (char) (chars[13] ^ 0x18);
        chars[60] = (char) (chars[39] ^ 0x3b);
        chars[27] = (char) (chars[32] ^ 0x5a);
        chars[24] = (char) (chars[40] ^ 0xb);
        chars[42] = (char) (chars[4] ^ 0x33);
        chars[68] = (char) (chars[65] ^ 0x5a);
        chars[43] = (char) (chars[63] ^ 0x20);
        chars[66] = (char) (chars[40] ^ 0x11);
        chars[31] = (char) (chars[32] ^ 0x17);
        chars[12] = (char) (chars[45] ^ 0x5a);
        chars[38] = (char) (chars[4] ^ 0x79);
        chars[55] = (char) (chars[5] ^ 4);
        chars[18] = (char) (chars[65] ^ 0xf);
        chars[9] = (char) (chars[47] ^ 0x43);
        chars[30] = (char) (chars[42] ^ 4);
        chars[17] = (char) (chars[14] ^ 0);
        chars[37] = (char) (chars[13] ^ 0x11);
        chars[46] = (char) (chars[45] ^ 0x77);
        chars[7] = (char) (chars[0] ^ 6);
        chars[29] = (char) (chars[17] ^ 0xb);
        chars[20] = (char) (chars[12] ^ 0x4e);
        chars[36] = (char) (chars[60] ^ 0x1a);
        chars[34] = (char) (chars[43] ^ 0xf);
        chars[41] = (char) (chars[34] ^ 6);
        chars[44] = (char) (chars[23] ^ 6);
        chars[62] = (char) (chars[13] ^ 0x3d);
        chars[48] = (char) (chars[25] ^ 1);
        chars[2] = (char) (chars[40] ^ 0x14);
        chars[16] = (char) (chars[66] ^ 0x1f);
        chars[58] = (char) (chars[7] ^ 0x10);
        chars[67] = (char) (chars[17] ^ 0x12);
        chars[22] = (char) (chars[30] ^ 0x15);
        chars[15] = (char) (chars[36] ^ 0x41);
        chars[11] = (char) (chars[62] ^ 0x21);
        chars[3] = (char) (chars[28] ^ 0x29);
        chars[35] = (char) (chars[30] ^ 0);
        chars[70] = (char) (chars[54] ^ 0x24);
        chars[52] = (char) (chars[38] ^ 0x41);
        chars[53] = (char) (chars[36] ^ 0x41);
        chars[57] = (char) (chars[46] ^ 0x20);
        chars[6] = (char) (chars[7] ^ 0x19);
        chars[10] = (char) (chars[3] ^ 0x29);
        chars[49] = (char) (chars[42] ^ 0x11);
        chars[69] = (char) (chars[36] ^ 0x47);
        chars[50] = (char) (chars[26] ^ 0xb);
        chars[59] = (char) (chars[42] ^ 6);
        chars[21] = (char) (chars[2] ^ 0x25);
        return new String(chars).intern();
    }

    @Override
    public final Object apply(final Object target, final Object keyArg, final Object valueArg, final Object contextArg) {
        final SettingsStore3 instance = (SettingsStore3) target;
        final String s = (String) keyArg;
        final NamedPredicate provider = (NamedPredicate) contextArg;
        instance.setValue(s, valueArg, provider);
        // setValue produces no result, so the fixed Defaults2.INSTANCE is returned to fill the
        // function's Object return.
        return Defaults2.INSTANCE;
    }
}
