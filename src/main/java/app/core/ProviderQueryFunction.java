/*
 * Read accessor for the lastCheckDate preference in DepotNotifier. It is a four-argument function
 * whose apply casts its arguments and forwards them to SettingsStore3.getOrCompute. The
 * constructor hands EntityKeyRef the SettingsStore3 class together with a name and a descriptor
 * assembled by two static builders. Because INSTANCE is created during class initialisation, both
 * builders run before the first apply call through that instance.
 */
package app.core;

public final class ProviderQueryFunction extends EntityKeyRef implements QuadFunction {
    /**
     * Shared instance that DepotNotifier passes to PreferenceProperty as the read function.
     */
    public static final ProviderQueryFunction INSTANCE = new ProviderQueryFunction();

    public ProviderQueryFunction() {
        // The two literal numbers are passed to EntityKeyRef unchanged; the builders are static
        // because they run inside the super call, before the instance exists.
        super(4, SettingsStore3.class, buildName(), buildDescriptor(), 0);
    }

    private static String buildName() {
        // Every character is derived by XOR from the first one, which itself comes from two
        // constants. An index must be assigned before it is used as a source, or it would
        // contribute an unset zero char.
        char[] chars = new char[8];
        chars[1] = (char) (0xffffd99c ^ 0xffffd9f9);
        chars[2] = (char) (chars[1] ^ 0x11);
        chars[5] = (char) (chars[1] ^ 9);
        chars[0] = (char) (chars[5] ^ 0xb);
        chars[7] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[5] ^ 0x3a);
        chars[4] = (char) (chars[1] ^ 4);
        chars[6] = (char) (chars[2] ^ 1);
        return new String(chars).intern();
    }

    private static String buildDescriptor() {
        // The 87 characters are built the same way, so altering any constant changes every
        // character derived from it further down the chain.
        char[] chars = new char[87];
        chars[36] = (char) (0xffff8351 ^ 0xffff8336);
        chars[59] = (char) (chars[36] ^ 0x13);
        chars[65] = (char) (chars[36] ^ 0x14);
        chars[20] = (char) (chars[59] ^ 0x27);
        chars[40] = (char) (chars[65] ^ 0x19);
        chars[86] = (char) (chars[20] ^ 0x68);
        chars[28] = (char) (chars[36] ^ 0xd);
        chars[19] = (char) (chars[36] ^ 0x48);
        chars[30] = (char) (chars[19] ^ 0x59);
        chars[21] = (char) (chars[19] ^ 0x5b);
        chars[80] = (char) (chars[30] ^ 0x39);
        chars[45] = (char) (chars[21] ^ 0x38);
        chars[53] = (char) (chars[40] ^ 0x18);
        chars[26] = (char) (chars[59] ^ 0x4f);
        chars[41] = (char) (chars[20] ^ 0x36);
        chars[57] = (char) (chars[86] ^ 0x5e);
        chars[23] = (char) (chars[40] ^ 3);
        chars[18] = (char) (chars[59] ^ 0x13);
        chars[76] = (char) (chars[21] ^ 0x15);
        chars[84] = (char) (chars[23] ^ 0xa);
        chars[61] = (char) (chars[65] ^ 0x38);
        chars[17] = (char) (chars[53] ^ 0x1c);
        chars[24] = (char) (chars[41] ^ 0xb);
        chars[50] = (char) (chars[65] ^ 0x1a);
        chars[34] = (char) (chars[86] ^ 0x5a);
        chars[56] = (char) (chars[50] ^ 5);
        chars[85] = (char) (chars[21] ^ 0);
        chars[7] = (char) (chars[20] ^ 0x36);
        chars[37] = (char) (chars[36] ^ 0x48);
        chars[73] = (char) (chars[41] ^ 4);
        chars[35] = (char) (chars[57] ^ 0xb);
        chars[64] = (char) (chars[73] ^ 0);
        chars[83] = (char) (chars[40] ^ 0xf);
        chars[8] = (char) (chars[26] ^ 0x13);
        chars[43] = (char) (chars[61] ^ 0x3f);
        chars[29] = (char) (chars[23] ^ 8);
        chars[71] = (char) (chars[37] ^ 0x4e);
        chars[69] = (char) (chars[65] ^ 0x3f);
        chars[58] = (char) (chars[30] ^ 0x15);
        chars[27] = (char) (chars[59] ^ 0x38);
        chars[47] = (char) (chars[83] ^ 0xa);
        chars[15] = (char) (chars[20] ^ 0x3f);
        chars[16] = (char) (chars[8] ^ 0x49);
        chars[81] = (char) (chars[20] ^ 0x31);
        chars[2] = (char) (chars[56] ^ 0x18);
        chars[4] = (char) (chars[34] ^ 0);
        chars[48] = (char) (chars[81] ^ 0x16);
        chars[44] = (char) (chars[73] ^ 0x5a);
        chars[55] = (char) (chars[30] ^ 0x10);
        chars[32] = (char) (chars[29] ^ 0x4e);
        chars[3] = (char) (chars[26] ^ 0x6d);
        chars[25] = (char) (chars[76] ^ 6);
        chars[31] = (char) (chars[7] ^ 4);
        chars[70] = (char) (chars[53] ^ 0x18);
        chars[67] = (char) (chars[30] ^ 0x4d);
        chars[68] = (char) (chars[3] ^ 0x7f);
        chars[60] = (char) (chars[29] ^ 0x4e);
        chars[5] = (char) (chars[85] ^ 0x18);
        chars[52] = (char) (chars[36] ^ 0x48);
        chars[63] = (char) (chars[15] ^ 0);
        chars[0] = (char) (chars[28] ^ 0xd);
        chars[51] = (char) (chars[27] ^ 0x22);
        chars[66] = (char) (chars[63] ^ 0x1f);
        chars[49] = (char) (chars[20] ^ 0x3f);
        chars[62] = (char) (chars[34] ^ 0x22);
        chars[39] = (char) (chars[40] ^ 8);
        chars[42] = (char) (chars[41] ^ 6);
        chars[38] = (char) (chars[36] ^ 0x28);
        chars[6] = (char) (chars[76] ^ 0x14);
        chars[46] = (char) (chars[18] ^ 0xc);
        chars[10] = (char) (chars[44] ^ 0x51);
        chars[1] = (char) (chars[50] ^ 0xc);
        chars[33] = (char) (chars[27] ^ 0x20);
        chars[22] = (char) (chars[71] ^ 0x13);
        chars[72] = (char) (chars[67] ^ 0x4d);
        chars[75] = (char) (chars[60] ^ 0x43);
        chars[82] = (char) (chars[28] ^ 0);
        chars[54] = (char) (chars[43] ^ 0x11);
        chars[11] = (char) (chars[60] ^ 0x4e);
        chars[74] = (char) (chars[38] ^ 0x60);
        chars[79] = (char) (chars[8] ^ 7);
        chars[14] = (char) (chars[52] ^ 0);
        chars[77] = (char) (chars[36] ^ 9);
        chars[78] = (char) (chars[55] ^ 1);
        chars[12] = (char) (chars[22] ^ 4);
        chars[9] = (char) (chars[6] ^ 0x39);
        chars[13] = (char) (chars[33] ^ 0xd);
        return new String(chars).intern();
    }

    @Override
    public final Object apply(final Object target, final Object keyArg, final Object valueArg, final Object contextArg) {
        final SettingsStore3 instance = (SettingsStore3) target;
        final String s = (String) keyArg;
        final NamedPredicate provider = (NamedPredicate) contextArg;
        // Returns whatever getOrCompute gives; the lastCheckDate.get results built on this are
        // cast to String in DepotNotifier.
        return instance.getOrCompute(s, valueArg, provider);
    }
}
