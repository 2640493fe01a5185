/*
 * Opens a KeyStore during construction and keeps it together with a fixed alias string. The
 * constructor builds the alias, the keystore type passed to KeyStore.getInstance and a null-check
 * label from XOR-derived character arrays, then loads the store with a null parameter. Any
 * failure, checked exceptions included, is rethrown unchanged through sneakyThrow. This lets the
 * constructor have no throws clause while callers can still receive checked exceptions such as
 * KeyStoreException.
 */
package app.core;

import java.security.KeyStore;

public final class KeyStoreHolder {
    public final KeyStore keyStore;
    /**
     * Set once in the constructor to the same interned value for every instance.
     */
    public final String alias;

    public KeyStoreHolder() {
        try {
            // Each entry is derived from entries set earlier, so the assignment order must be
            // kept; the same holds for the arrays below.
            char[] cs = new char[16];
            cs[12] = (char) (0xffff8ff1 ^ 0xffff8f90);
            cs[1] = (char) (cs[12] ^ 0x4c);
            cs[15] = (char) (cs[12] ^ 0x15);
            cs[14] = (char) (cs[1] ^ 0x41);
            cs[8] = (char) (cs[12] ^ 0x4c);
            cs[4] = (char) (cs[8] ^ 0x5b);
            cs[10] = (char) (cs[8] ^ 0x48);
            cs[0] = (char) (cs[12] ^ 0x12);
            cs[6] = (char) (cs[0] ^ 0);
            cs[9] = (char) (cs[1] ^ 0x49);
            cs[13] = (char) (cs[9] ^ 0x11);
            cs[5] = (char) (cs[15] ^ 0x11);
            cs[3] = (char) (cs[5] ^ 0xb);
            cs[11] = (char) (cs[0] ^ 0x15);
            cs[7] = (char) (cs[6] ^ 7);
            cs[2] = (char) (cs[15] ^ 0x1d);
            this.alias = new String(cs).intern();
            char[] cs1 = new char[15];
            cs1[4] = (char) (0xffffc4e2 ^ 0xffffc48d);
            cs1[6] = (char) (cs1[4] ^ 0xb);
            cs1[11] = (char) (cs1[6] ^ 0x10);
            cs1[7] = (char) (cs1[11] ^ 0x3f);
            cs1[12] = (char) (cs1[6] ^ 0xb);
            cs1[8] = (char) (cs1[6] ^ 1);
            cs1[1] = (char) (cs1[4] ^ 1);
            cs1[13] = (char) (cs1[8] ^ 0x17);
            cs1[0] = (char) (cs1[7] ^ 0xa);
            cs1[9] = (char) (cs1[4] ^ 0x16);
            cs1[3] = (char) (cs1[12] ^ 0x1d);
            cs1[2] = (char) (cs1[7] ^ 0x2f);
            cs1[14] = (char) (cs1[3] ^ 0x17);
            cs1[10] = (char) (cs1[6] ^ 0x37);
            cs1[5] = (char) (cs1[10] ^ 0x3a);
            // KeyStore.getInstance throws KeyStoreException when no provider supports the
            // requested type.
            KeyStore keyStore = KeyStore.getInstance(new String(cs1).intern());
            char[] cs2 = new char[16];
            cs2[5] = (char) (0x593a ^ 0x5949);
            cs2[9] = (char) (cs2[5] ^ 0x10);
            cs2[4] = (char) (cs2[9] ^ 0xd);
            cs2[10] = (char) (cs2[5] ^ 0x16);
            cs2[3] = (char) (cs2[4] ^ 0x27);
            cs2[1] = (char) (cs2[5] ^ 0x16);
            cs2[8] = (char) (cs2[3] ^ 0x27);
            cs2[7] = (char) (cs2[4] ^ 0xf);
            cs2[15] = (char) (cs2[5] ^ 0x5a);
            cs2[6] = (char) (cs2[8] ^ 0x1a);
            cs2[14] = (char) (cs2[6] ^ 0x5a);
            cs2[2] = (char) (cs2[6] ^ 0);
            cs2[11] = (char) (cs2[10] ^ 0x4d);
            cs2[12] = (char) (cs2[2] ^ 0x5a);
            cs2[0] = (char) (cs2[15] ^ 0x4e);
            cs2[13] = (char) (cs2[3] ^ 0x67);
            Checks.checkNotNullNamed(keyStore, new String(cs2).intern());
            this.keyStore = keyStore;
            // The field is assigned before loading, but if load fails the exception leaves the
            // constructor and no instance is produced.
            keyStore.load(null);
        } catch (Throwable thrown) {
            // The throw statement lets the compiler see that this path ends here; sneakyThrow
            // itself never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unwrapped and
        // unchecked by the compiler.
        throw (T) thrown;
    }
}
