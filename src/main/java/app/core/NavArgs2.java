/*
 * Navigation arguments holding a single long, with -1 when no value is given. fromBundle builds
 * two strings at run time and passes the bundle, both strings and this class to
 * MiscUtils.containsKeyWithLoader. Only if that returns true does it read the long with getLong
 * under the second string; otherwise it keeps -1. Equality and hashing use only the stored value,
 * and toString puts the value between a fixed prefix and a one-character suffix.
 */
package app.core;

import android.os.Bundle;

public final class NavArgs2
implements androidx.navigation.NavArgs {
    /**
     * The argument value, or -1 when none was supplied.
     */
    public final long value;

    public NavArgs2() {
        // Uses the same -1 default that fromBundle returns when the check fails.
        this(-1L);
    }

    public NavArgs2(long l) {
        this.value = l;
    }

    public static final NavArgs2 fromBundle(Bundle bundle) {
        // Returned unchanged when the check fails.
        long l = -1L;
        char[] cs = new char[6];
        cs[5] = (char) (0xffffd314 ^ 0xffffd371);
        cs[3] = (char) (cs[5] ^ 1);
        cs[1] = (char) (cs[5] ^ 0x10);
        cs[2] = (char) (cs[1] ^ 0x1b);
        cs[4] = (char) (cs[5] ^ 9);
        cs[0] = (char) (cs[1] ^ 0x17);
        // The first string passed to the check, built one character at a time and then interned.
        var string = new String(cs).intern();
        char[] cs1 = new char[7];
        cs1[4] = (char) (0xffff9ab4 ^ 0xffff9ac0);
        cs1[5] = (char) (cs1[4] ^ 0x3d);
        cs1[0] = (char) (cs1[4] ^ 0x10);
        cs1[1] = (char) (cs1[5] ^ 0x2c);
        cs1[2] = (char) (cs1[0] ^ 0x14);
        cs1[6] = (char) (cs1[0] ^ 0);
        cs1[3] = (char) (cs1[4] ^ 0x1b);
        // The second string, used both in the check and as the getLong key.
        var string2 = new String(cs1).intern();
        // Reading only after the check passes means a missing key gives -1 rather than getLong's
        // default of 0.
        if (MiscUtils.containsKeyWithLoader(bundle, string, NavArgs2.class, string2)) {
            l = bundle.getLong(string2);
        }
        return new NavArgs2(l);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavArgs2)) {
            return false;
        }
        var other = (NavArgs2)object;
        // Only value is compared, so two instances holding the same long are equal.
        if (this.value != other.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because both use only value.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Builds a fixed 30-character prefix; the return line appends value and then the
        // one-character suffix from cs1.
        char[] cs = new char[30];
        cs[13] = (char) (0x4862 ^ 0x480f);
        cs[2] = (char) (cs[13] ^ 9);
        cs[0] = (char) (cs[13] ^ 0x22);
        cs[10] = (char) (cs[0] ^ 0x3d);
        cs[1] = (char) (cs[10] ^ 0);
        cs[25] = (char) (cs[0] ^ 0x20);
        cs[22] = (char) (cs[10] ^ 0x16);
        cs[28] = (char) (cs[22] ^ 0);
        cs[19] = (char) (cs[25] ^ 8);
        cs[29] = (char) (cs[0] ^ 0x72);
        cs[3] = (char) (cs[10] ^ 0x17);
        cs[7] = (char) (cs[3] ^ 0xa);
        cs[14] = (char) (cs[2] ^ 1);
        cs[17] = (char) (cs[22] ^ 0x25);
        cs[11] = (char) (cs[29] ^ 0x5c);
        cs[24] = (char) (cs[19] ^ 0x17);
        cs[16] = (char) (cs[24] ^ 4);
        cs[9] = (char) (cs[2] ^ 0x22);
        cs[15] = (char) (cs[25] ^ 1);
        cs[6] = (char) (cs[24] ^ 0x1f);
        cs[23] = (char) (cs[9] ^ 0x23);
        cs[18] = (char) (cs[29] ^ 0x4f);
        cs[8] = (char) (cs[25] ^ 4);
        cs[5] = (char) (cs[19] ^ 0x25);
        cs[4] = (char) (cs[2] ^ 0x16);
        cs[21] = (char) (cs[2] ^ 0x4c);
        cs[12] = (char) (cs[24] ^ 0x17);
        cs[20] = (char) (cs[16] ^ 7);
        cs[27] = (char) (cs[16] ^ 0x3d);
        cs[26] = (char) (cs[17] ^ 0x35);
        char[] cs1 = {(char) (0xffffe367 ^ 0xffffe34e)};
        return new StringBuilder(new String(cs).intern()).append(this.value).append(new String(cs1).intern()).toString();
    }
}
