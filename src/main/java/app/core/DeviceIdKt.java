/*
 * Returns a device identifier kept in the given storage, creating one on first use. Three key or
 * label strings are built at runtime by XOR chains over char arrays, and each array is then
 * interned. The stored value is read under one key name. If that value is empty, a random UUID is
 * generated and passed to the storage under the same key, and that UUID is returned. Checked
 * exceptions from the storage calls are rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.util.UUID;

public final class DeviceIdKt {
    /**
     * The storage argument must be non-null. The check reports the failure using the name string
     * built just below.
     */
    public static final String getOrCreateDeviceId(SecureStorage storage) {
        // Each slot is computed from a slot that was already filled, so the assignment order
        // matters.
        char[] cs = new char[11];
        cs[8] = (char) (0x7c86 ^ 0x7cc2);
        cs[4] = (char) (cs[8] ^ 0x25);
        cs[1] = (char) (cs[4] ^ 4);
        cs[9] = (char) (cs[4] ^ 0);
        cs[3] = (char) (cs[4] ^ 0x37);
        cs[6] = (char) (cs[8] ^ 0x31);
        cs[0] = (char) (cs[9] ^ 0xa);
        cs[7] = (char) (cs[0] ^ 0xe);
        cs[10] = (char) (cs[1] ^ 0xa);
        cs[2] = (char) (cs[0] ^ 0x12);
        cs[5] = (char) (cs[7] ^ 9);
        Checks.requireNonNullParam(storage, new String(cs).intern());
        // This key name is used both for the read and for passing the new id.
        char[] cs1 = new char[21];
        cs1[8] = (char) (0xfffff321 ^ 0xfffff373);
        cs1[10] = (char) (cs1[8] ^ 0x11);
        cs1[9] = (char) (cs1[8] ^ 0x1b);
        cs1[11] = (char) (cs1[9] ^ 0x16);
        cs1[16] = (char) (cs1[10] ^ 0xd);
        cs1[19] = (char) (cs1[10] ^ 0xa);
        cs1[0] = (char) (cs1[19] ^ 2);
        cs1[5] = (char) (cs1[0] ^ 0xe);
        cs1[2] = (char) (cs1[16] ^ 0x17);
        cs1[7] = (char) (cs1[9] ^ 0xc);
        cs1[6] = (char) (cs1[9] ^ 7);
        cs1[20] = (char) (cs1[7] ^ 1);
        cs1[18] = (char) (cs1[8] ^ 0xd);
        cs1[15] = (char) (cs1[9] ^ 0xc);
        cs1[3] = (char) (cs1[5] ^ 0x1a);
        cs1[4] = (char) (cs1[0] ^ 0xc);
        cs1[12] = (char) (cs1[16] ^ 0xd);
        cs1[14] = (char) (cs1[8] ^ 0x1b);
        cs1[1] = (char) (cs1[3] ^ 0x1a);
        cs1[13] = (char) (cs1[7] ^ 9);
        cs1[17] = (char) (cs1[14] ^ 0x1d);
        String keyName = new String(cs1).intern();
        String deviceId;
        try {
        deviceId = storage.readValue(keyName);
        } catch (Exception e) {
            // Using throw on the returned value lets the compiler treat this branch as ending, so
            // deviceId counts as definitely assigned afterwards.
            throw sneakyThrow(e);
        }
        // Only a zero-length string is treated as "no id yet".
        boolean blank = deviceId.length() == 0;
        if (blank) {
            String newId = UUID.randomUUID().toString();
            char[] cs2 = new char[13];
            cs2[4] = (char) (0x5465 ^ 0x5417);
            cs2[7] = (char) (cs2[4] ^ 0x15);
            cs2[11] = (char) (cs2[4] ^ 0x5c);
            cs2[8] = (char) (cs2[11] ^ 6);
            cs2[9] = (char) (cs2[8] ^ 6);
            cs2[1] = (char) (cs2[9] ^ 0x41);
            cs2[3] = (char) (cs2[7] ^ 0x13);
            cs2[5] = (char) (cs2[3] ^ 0x1d);
            cs2[10] = (char) (cs2[1] ^ 0x41);
            cs2[6] = (char) (cs2[9] ^ 0x40);
            cs2[2] = (char) (cs2[6] ^ 0x3d);
            cs2[12] = (char) (cs2[7] ^ 0x4e);
            cs2[0] = (char) (cs2[4] ^ 6);
            Checks.checkNotNullNamed(newId, new String(cs2).intern());
            try {
            // If this call throws, the exception propagates and no new id is returned.
            storage.verifyPassword(keyName, newId);
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            deviceId = newId;
        }
        return deviceId;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
