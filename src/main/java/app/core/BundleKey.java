/*
 * Pairs an integer id with its own mutable Bundle of extras and exposes both through
 * BundleProvider's getCode and getBundle. Equality and hashing use the id alone, so two keys with
 * the same id but different extras compare equal and share a hash. toString builds a fixed prefix
 * at runtime and appends the id and a closing parenthesis.
 */
package app.core;

import android.os.Bundle;

public final class BundleKey implements BundleProvider {
    public final int id;
    /**
     * Created once per key and handed out directly by getBundle, so writes by callers change this
     * key's extras; it takes no part in equals or hashCode.
     */
    public final Bundle extras = new Bundle();

    public BundleKey(int id) {
        this.id = id;
    }

    @Override
    public final int getCode() {
        return this.id;
    }

    @Override
    public final Bundle getBundle() {
        return this.extras;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact runtime class rather than instanceof; because the class is final both
        // tests agree, and a null argument returns false before getClass is reached.
        if (other == null || !Checks.nullSafeEquals(BundleKey.class, other.getClass())) {
            return false;
        }
        BundleKey otherKey = (BundleKey) other;
        return this.id == otherKey.id;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because only id is used; for id 5 the hash is 36, and a sum past
        // Integer.MAX_VALUE simply wraps.
        return 31 + this.id;
    }

    @Override
    public final String toString() {
        // Each character is derived from one assigned earlier, so the assignment order matters;
        // the result is interned so repeated calls share one String.
        char[] chars = new char[33];
        chars[8] = (char) (0xFFFFDAAE ^ 0xFFFFDAC2);
        chars[29] = (char) (chars[8] ^ 0x2);
        chars[30] = (char) (chars[8] ^ 0x25);
        chars[25] = (char) (chars[8] ^ 0xF);
        chars[28] = (char) (chars[25] ^ 0xC);
        chars[15] = (char) (chars[30] ^ 0x3B);
        chars[31] = (char) (chars[25] ^ 0x7);
        chars[2] = (char) (chars[8] ^ 0x18);
        chars[4] = (char) (chars[8] ^ 0x3);
        chars[12] = (char) (chars[4] ^ 0x19);
        chars[20] = (char) (chars[2] ^ 0x1B);
        chars[13] = (char) (chars[31] ^ 0x20);
        chars[6] = (char) (chars[8] ^ 0x23);
        chars[18] = (char) (chars[12] ^ 0x2);
        chars[22] = (char) (chars[25] ^ 0x10);
        chars[26] = (char) (chars[29] ^ 0x1A);
        chars[1] = (char) (chars[25] ^ 0x0);
        chars[32] = (char) (chars[29] ^ 0x53);
        chars[5] = (char) (chars[1] ^ 0xD);
        chars[11] = (char) (chars[31] ^ 0x5);
        chars[23] = (char) (chars[28] ^ 0x47);
        chars[3] = (char) (chars[20] ^ 0x6);
        chars[14] = (char) (chars[26] ^ 0x1D);
        chars[0] = (char) (chars[20] ^ 0x2E);
        chars[24] = (char) (chars[20] ^ 0xE);
        chars[7] = (char) (chars[25] ^ 0xD);
        chars[16] = (char) (chars[6] ^ 0x2A);
        chars[9] = (char) (chars[11] ^ 0x18);
        chars[17] = (char) (chars[15] ^ 0x11);
        chars[19] = (char) (chars[20] ^ 0x6);
        chars[27] = (char) (chars[23] ^ 0x41);
        chars[21] = (char) (chars[28] ^ 0x1);
        chars[10] = (char) (chars[29] ^ 0x20);
        String internedString = new String(chars).intern();
        return new StringBuilder(internedString).append(this.id).append(')').toString();
    }
}
