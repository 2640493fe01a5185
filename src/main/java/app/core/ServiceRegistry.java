/*
 * Sets up, once per class load, the TypeNames factory used by wrap. It first runs
 * Bootstrap.ensureInitialized, then tries to instantiate a class whose name is assembled by
 * decodeChars, and falls back to a plain TypeNames when loading, casting or constructing fails.
 * EMPTY offers a shared zero-length NamedPredicate array. wrap only checks that the factory exists
 * and then creates a new ClassRef for the class.
 */
package app.core;

import app.monitor.Bootstrap;

public final class ServiceRegistry {
    public static final TypeNames factory;
    public static final NamedPredicate[] EMPTY;

    static {
        Bootstrap.ensureInitialized();
        TypeNames created = null;
        try {
            // The key argument is computed from constants; changing it changes every decoded
            // character.
            char[] cs = decodeChars(74 - 1869337402 ^ 0xfa5de416);
            created = (TypeNames) Class.forName(new String(cs).intern()).newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // fall back to the default factory below
        }
        // created stays null only when one of the caught exceptions was thrown, so factory is
        // never null.
        factory = created == null ? new TypeNames() : created;
        EMPTY = new NamedPredicate[0];
    }

    public static ClassRef wrap(Class cls) {
        // Throws NullPointerException if factory is null; the factory is not otherwise consulted.
        factory.getClass();
        return new ClassRef(cls);
    }

    private static char[] decodeChars(int i) {
        // Every entry derives from da[45], the only one that uses i, so a single key determines
        // all 49 characters and the assignment order must be kept.
        char[] da = new char[49];
        da[45] = (char) (0xffffc94f ^ i);
        da[46] = (char) (da[45] ^ 0x24);
        da[24] = (char) (da[46] ^ 3);
        da[41] = (char) (da[45] ^ 0x3d);
        da[31] = (char) (da[24] ^ 2);
        da[18] = (char) (da[46] ^ 0x43);
        da[33] = (char) (da[46] ^ 0xe);
        da[10] = (char) (da[46] ^ 1);
        da[42] = (char) (da[10] ^ 3);
        da[14] = (char) (da[10] ^ 0x42);
        da[7] = (char) (da[42] ^ 0x1d);
        da[36] = (char) (da[18] ^ 0x41);
        da[25] = (char) (da[31] ^ 0xd);
        da[11] = (char) (da[46] ^ 8);
        da[16] = (char) (da[7] ^ 4);
        da[32] = (char) (da[7] ^ 0x17);
        da[34] = (char) (da[10] ^ 0x18);
        da[20] = (char) (da[46] ^ 3);
        da[28] = (char) (da[20] ^ 0x3c);
        da[29] = (char) (da[18] ^ 0x4b);
        da[12] = (char) (da[18] ^ 0x4d);
        da[2] = (char) (da[45] ^ 0x3d);
        da[26] = (char) (da[18] ^ 0x42);
        da[8] = (char) (da[2] ^ 0x11);
        da[5] = (char) (da[31] ^ 2);
        da[47] = (char) (da[18] ^ 0x5e);
        da[17] = (char) (da[47] ^ 0x1d);
        da[38] = (char) (da[2] ^ 0x32);
        da[30] = (char) (da[33] ^ 5);
        da[15] = (char) (da[12] ^ 9);
        da[4] = (char) (da[47] ^ 0x19);
        da[27] = (char) (da[28] ^ 0x7c);
        da[6] = (char) (da[46] ^ 0x43);
        da[0] = (char) (da[32] ^ 0xe);
        da[43] = (char) (da[4] ^ 0x1b);
        da[44] = (char) (da[12] ^ 0x1a);
        da[13] = (char) (da[45] ^ 0x3d);
        da[40] = (char) (da[45] ^ 0x2a);
        da[48] = (char) (da[43] ^ 0x1e);
        da[1] = (char) (da[28] ^ 0x3d);
        da[9] = (char) (da[40] ^ 5);
        da[39] = (char) (da[45] ^ 0x28);
        da[21] = (char) (da[1] ^ 0x1b);
        da[37] = (char) (da[17] ^ 3);
        da[23] = (char) (da[10] ^ 0x1e);
        da[3] = (char) (da[20] ^ 2);
        da[35] = (char) (da[42] ^ 6);
        da[19] = (char) (da[2] ^ 0x1d);
        da[22] = (char) (da[38] ^ 0x23);
        return da;
    }
}
