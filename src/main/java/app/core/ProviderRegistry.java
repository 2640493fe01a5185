/*
 * Keeps a process-wide list of KeysetStore providers and looks one up by key name. findProvider
 * scans the list in order and returns the first store that reports the name. If no store does, it
 * throws GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProviderRegistry {
    /**
     * Copy-on-write iteration walks a snapshot, so adding a store during a lookup cannot cause
     * ConcurrentModificationException. The lookup already in progress does not see the new store.
     */
    public static final CopyOnWriteArrayList<KeysetStore> providers = new CopyOnWriteArrayList<>();

    public static KeysetStore findProvider(String name) throws GeneralSecurityException {
        // List order decides ties. With stores A then B both holding "x", A is returned and B is
        // never queried. An empty list falls straight through to the exception.
        for (KeysetStore item : providers) {
            if (item.containsKey(name)) {
                return item;
            }
        }
        // The exception text is a runtime-built prefix followed by the requested name.
        char[] chars = new char[28];
        chars[6] = (char) (0xffffe6f8 ^ 0xffffe6d8);
        chars[2] = (char) (chars[6] ^ 0x0);
        chars[19] = (char) (chars[6] ^ 0x53);
        chars[3] = (char) (chars[2] ^ 0x6b);
        chars[8] = (char) (chars[3] ^ 0x27);
        chars[5] = (char) (chars[3] ^ 0x18);
        chars[17] = (char) (chars[8] ^ 0x1f);
        chars[15] = (char) (chars[5] ^ 0x3c);
        chars[13] = (char) (chars[8] ^ 0x4c);
        chars[12] = (char) (chars[6] ^ 0x54);
        chars[4] = (char) (chars[12] ^ 0x39);
        chars[26] = (char) (chars[8] ^ 0x56);
        chars[20] = (char) (chars[17] ^ 0x6);
        chars[10] = (char) (chars[5] ^ 0x36);
        chars[14] = (char) (chars[12] ^ 0x10);
        chars[21] = (char) (chars[19] ^ 0x3);
        chars[23] = (char) (chars[6] ^ 0x4f);
        chars[1] = (char) (chars[8] ^ 0x3);
        chars[7] = (char) (chars[6] ^ 0x43);
        chars[22] = (char) (chars[17] ^ 0x3);
        chars[18] = (char) (chars[20] ^ 0x55);
        chars[16] = (char) (chars[1] ^ 0xa);
        chars[25] = (char) (chars[21] ^ 0x4);
        chars[11] = (char) (chars[23] ^ 0x1);
        chars[0] = (char) (chars[2] ^ 0x6e);
        chars[9] = (char) (chars[11] ^ 0x7);
        chars[27] = (char) (chars[23] ^ 0x4f);
        chars[24] = (char) (chars[12] ^ 0x6);
        String concat = DisplayHelpers.concat(new String(chars).intern(), name);
        throw new GeneralSecurityException(concat);
    }
}
