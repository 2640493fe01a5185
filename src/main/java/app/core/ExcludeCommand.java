/*
 * Acts as a shared four-argument function that stores one value in a SettingsStore3 under a string
 * key, within a request context. invoke casts its arguments, rejects any null argument, calls
 * store.setValue and returns Defaults2.INSTANCE. The superclass receives the arity 4, the
 * SettingsStore3 class and a name and descriptor string, each built from a char array. INSTANCE is
 * created during class initialisation, but the public constructor also allows more instances.
 */
package app.core;

public final class ExcludeCommand extends EntityKeyRef implements kotlin.jvm.functions.Function4 {
    public static final ExcludeCommand INSTANCE = new ExcludeCommand();

    public ExcludeCommand() {
        // Arguments passed up, in order: arity 4, owner class SettingsStore3, the built name, the
        // built descriptor and the flag 0.
        super(4, SettingsStore3.class, buildName(), buildDescription(), 0);
    }

    /**
     * Builds the string from a char array on every construction. intern() makes each call return
     * the same shared String instance.
     */
    private static String buildName() {
        char[] c = new char[9];
        c[4] = (char) (0x1515 ^ 0x1543);
        c[8] = (char) (c[4] ^ 0x33);
        c[0] = (char) (c[8] ^ 0x16);
        c[3] = (char) (c[8] ^ 0);
        c[1] = (char) (c[8] ^ 4);
        c[7] = (char) (c[1] ^ 0x14);
        c[6] = (char) (c[1] ^ 0xd);
        c[5] = (char) (c[3] ^ 4);
        c[2] = (char) (c[8] ^ 0x13);
        return new String(c).intern();
    }

    private static String buildDescription() {
        char[] c = new char[71];
        c[45] = (char) (0x5d1a ^ 0x5d21);
        c[11] = (char) (c[45] ^ 0x51);
        c[24] = (char) (c[45] ^ 0x52);
        c[41] = (char) (c[24] ^ 3);
        c[67] = (char) (c[41] ^ 0x19);
        c[68] = (char) (c[24] ^ 0x52);
        c[53] = (char) (c[41] ^ 0x45);
        c[32] = (char) (c[24] ^ 8);
        c[40] = (char) (c[45] ^ 0x59);
        c[31] = (char) (c[41] ^ 0x1c);
        c[14] = (char) (c[45] ^ 0x5a);
        c[35] = (char) (c[53] ^ 0x4e);
        c[27] = (char) (c[67] ^ 0x48);
        c[37] = (char) (c[11] ^ 0xd);
        c[44] = (char) (c[40] ^ 0x16);
        c[38] = (char) (c[53] ^ 0);
        c[49] = (char) (c[35] ^ 0x15);
        c[30] = (char) (c[67] ^ 0x12);
        c[7] = (char) (c[14] ^ 0x14);
        c[46] = (char) (c[41] ^ 0x26);
        c[4] = (char) (c[46] ^ 0x1a);
        c[65] = (char) (c[38] ^ 0x4e);
        c[25] = (char) (c[46] ^ 0x22);
        c[1] = (char) (c[35] ^ 0);
        c[28] = (char) (c[27] ^ 0x77);
        c[55] = (char) (c[46] ^ 0x29);
        c[42] = (char) (c[40] ^ 7);
        c[66] = (char) (c[65] ^ 0x12);
        c[56] = (char) (c[25] ^ 8);
        c[61] = (char) (c[42] ^ 0x4a);
        c[51] = (char) (c[7] ^ 0x1c);
        c[59] = (char) (c[65] ^ 2);
        c[6] = (char) (c[1] ^ 0xd);
        c[0] = (char) (c[35] ^ 0x12);
        c[20] = (char) (c[38] ^ 0);
        c[52] = (char) (c[40] ^ 0xc);
        c[48] = (char) (c[27] ^ 0x54);
        c[2] = (char) (c[45] ^ 0x4d);
        c[15] = (char) (c[42] ^ 0x4a);
        c[34] = (char) (c[41] ^ 6);
        c[36] = (char) (c[53] ^ 0x41);
        c[62] = (char) (c[36] ^ 0x25);
        c[22] = (char) (c[28] ^ 0x38);
        c[9] = (char) (c[31] ^ 0x5e);
        c[33] = (char) (c[67] ^ 0x5c);
        c[5] = (char) (c[55] ^ 4);
        c[58] = (char) (c[2] ^ 0x13);
        c[13] = (char) (c[38] ^ 0x59);
        c[3] = (char) (c[22] ^ 0x11);
        c[19] = (char) (c[68] ^ 0x5c);
        c[64] = (char) (c[48] ^ 3);
        c[69] = (char) (c[4] ^ 0x7f);
        c[54] = (char) (c[19] ^ 0x15);
        c[70] = (char) (c[58] ^ 0x33);
        c[57] = (char) (c[70] ^ 0x3a);
        c[17] = (char) (c[57] ^ 0xd);
        c[8] = (char) (c[70] ^ 0x33);
        c[47] = (char) (c[64] ^ 7);
        c[26] = (char) (c[3] ^ 2);
        c[16] = (char) (c[68] ^ 0x57);
        c[18] = (char) (c[41] ^ 4);
        c[23] = (char) (c[5] ^ 0x13);
        c[43] = (char) (c[11] ^ 9);
        c[63] = (char) (c[42] ^ 0x26);
        c[29] = (char) (c[49] ^ 0x1e);
        c[50] = (char) (c[68] ^ 0x57);
        c[39] = (char) (c[23] ^ 0x3d);
        c[12] = (char) (c[41] ^ 0xb);
        c[10] = (char) (c[5] ^ 0x2d);
        c[21] = (char) (c[40] ^ 0x31);
        c[60] = (char) (c[41] ^ 0x1e);
        return new String(c).intern();
    }

    @Override
    public final Object invoke(Object settings, Object key, Object value, Object ctx) {
        // The casts run before the null checks. An argument of the wrong type throws
        // ClassCastException first, while a null passes the cast and is caught by the checks
        // below.
        SettingsStore3 store = (SettingsStore3) settings;
        String settingKey = (String) key;
        NamedPredicate requestContext = (NamedPredicate) ctx;

        // Each argument is checked with its own two-character label, in the order store, key,
        // value, context. value is never cast, so it may be any non-null object.
        char[] cs = new char[2];
        cs[0] = (char) (0xffff980a ^ 0xffff987a);
        cs[1] = (char) (cs[0] ^ 0x40);
        Checks.requireNonNullParam(store, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0x4c78 ^ 0x4c08);
        cs1[1] = (char) (cs1[0] ^ 0x41);
        Checks.requireNonNullParam(settingKey, new String(cs1).intern());
        char[] cs2 = new char[2];
        cs2[0] = (char) (0x135 ^ 0x145);
        cs2[1] = (char) (cs2[0] ^ 0x42);
        Checks.requireNonNullParam(value, new String(cs2).intern());
        char[] cs3 = new char[2];
        cs3[0] = (char) (0xffffe51c ^ 0xffffe56c);
        cs3[1] = (char) (cs3[0] ^ 0x43);
        Checks.requireNonNullParam(requestContext, new String(cs3).intern());

        // The write is handed to SettingsStore3.setValue unchanged. The result is always
        // Defaults2.INSTANCE, whatever setValue does.
        store.setValue(settingKey, value, requestContext);
        return Defaults2.INSTANCE;
    }
}
