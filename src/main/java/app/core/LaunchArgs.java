/*
 * Holds four launch options read from an Android Bundle: two optional string arrays of ids and two
 * flags. fromBundle builds each Bundle key at run time from a char array, then reads each value
 * only when its presence check passes. When a check fails it falls back to the same values the
 * no-argument constructor uses: enabled true, readOnly false, both arrays null. All fields are
 * final. equals, hashCode and toString each take all four fields into account.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.util.Arrays;

public final class LaunchArgs implements NavArgs {
    /**
     * Null when the Bundle did not supply the entry; hashCode and toString both handle a null
     * array without throwing.
     */
    public final String[] excludedIds;
    public final String[] includedIds;
    /**
     * Defaults to true, both in the no-argument constructor and in fromBundle when its key is
     * absent.
     */
    public final boolean enabled;
    public final boolean readOnly;

    public LaunchArgs() {
        this(true, false, null, null);
    }

    /**
     * Parameter order differs from field declaration order: the two flags come first, then the
     * excluded ids, then the included ids.
     */
    public LaunchArgs(boolean enabled, boolean readOnly, String[] excludedIds, String[] includedIds) {
        this.excludedIds = excludedIds;
        this.includedIds = includedIds;
        this.enabled = enabled;
        this.readOnly = readOnly;
    }

    /**
     * Missing keys never throw here; each of the four values has its own presence check and a
     * fixed fallback, and the result is always a new instance.
     */
    public static final LaunchArgs fromBundle(Bundle bundle) {
        // Each key is assembled in a fixed-length char array. One slot is seeded from an XOR of
        // two constants, and every other slot is the XOR of an already filled slot with a small
        // constant, so assignments must stay in an order where each source slot is set first.
        // intern() returns the canonical String instance for the result.
        char[] buffer = new char[6];
        buffer[1] = (char) (0xffff9233 ^ 0xffff9246);
        buffer[4] = (char) (buffer[1] ^ 0x19);
        buffer[2] = (char) (buffer[1] ^ 0x1b);
        buffer[5] = (char) (buffer[2] ^ 0xb);
        buffer[0] = (char) (buffer[1] ^ 0x17);
        buffer[3] = (char) (buffer[5] ^ 1);
        String key = new String(buffer).intern();
        // Passed to the presence helper below together with both keys; the other three entries use
        // a plain containsKey and need no class.
        Class<LaunchArgs> clazz = LaunchArgs.class;
        char[] buffer0 = new char[24];
        buffer0[17] = (char) (0x4e39 ^ 0x4e4b);
        buffer0[4] = (char) (buffer0[17] ^ 0x3d);
        buffer0[0] = (char) (buffer0[4] ^ 0x3c);
        buffer0[22] = (char) (buffer0[0] ^ 7);
        buffer0[7] = (char) (buffer0[22] ^ 0xd);
        buffer0[2] = (char) (buffer0[4] ^ 0x20);
        buffer0[11] = (char) (buffer0[2] ^ 0xa);
        buffer0[13] = (char) (buffer0[4] ^ 0x3b);
        buffer0[3] = (char) (buffer0[2] ^ 0x18);
        buffer0[15] = (char) (buffer0[3] ^ 5);
        buffer0[12] = (char) (buffer0[0] ^ 0);
        buffer0[18] = (char) (buffer0[11] ^ 0xa);
        buffer0[10] = (char) (buffer0[7] ^ 0xf);
        buffer0[5] = (char) (buffer0[2] ^ 1);
        buffer0[8] = (char) (buffer0[17] ^ 0x30);
        buffer0[16] = (char) (buffer0[5] ^ 0x3e);
        buffer0[23] = (char) (buffer0[11] ^ 0x16);
        buffer0[1] = (char) (buffer0[5] ^ 6);
        buffer0[19] = (char) (buffer0[8] ^ 0x26);
        buffer0[21] = (char) (buffer0[8] ^ 0x21);
        buffer0[20] = (char) (buffer0[11] ^ 0x10);
        buffer0[9] = (char) (buffer0[15] ^ 0x17);
        buffer0[6] = (char) (buffer0[13] ^ 0x18);
        buffer0[14] = (char) (buffer0[2] ^ 0);
        String key0 = new String(buffer0).intern();
        // Only the excluded-ids entry is checked through MiscUtils.containsKeyWithLoader, which
        // also receives this class and a second key. Only a true result leads to reading the array
        // stored under key0.
        boolean hasExcluded = MiscUtils.containsKeyWithLoader(bundle, key, clazz, key0);
        String[] noIds = null;
        // Even after a passing check, Bundle.getStringArray returns null when the stored value is
        // not a String array or is an explicit null.
        String[] excludedIds = hasExcluded ? bundle.getStringArray(key0) : null;
        char[] buffer1 = new char[31];
        buffer1[7] = (char) (0x620b ^ 0x6272);
        buffer1[10] = (char) (buffer1[7] ^ 0x12);
        buffer1[13] = (char) (buffer1[7] ^ 0x16);
        buffer1[14] = (char) (buffer1[7] ^ 0x17);
        buffer1[22] = (char) (buffer1[7] ^ 0xa);
        buffer1[0] = (char) (buffer1[7] ^ 0xa);
        buffer1[16] = (char) (buffer1[7] ^ 0x1c);
        buffer1[24] = (char) (buffer1[10] ^ 0x19);
        buffer1[20] = (char) (buffer1[10] ^ 7);
        buffer1[28] = (char) (buffer1[16] ^ 6);
        buffer1[19] = (char) (buffer1[16] ^ 0x35);
        buffer1[15] = (char) (buffer1[0] ^ 0x1d);
        buffer1[5] = (char) (buffer1[20] ^ 2);
        buffer1[27] = (char) (buffer1[14] ^ 0x1b);
        buffer1[1] = (char) (buffer1[5] ^ 6);
        buffer1[29] = (char) (buffer1[20] ^ 0x18);
        buffer1[25] = (char) (buffer1[29] ^ 0x1b);
        buffer1[12] = (char) (buffer1[24] ^ 0x31);
        buffer1[6] = (char) (buffer1[20] ^ 0);
        buffer1[30] = (char) (buffer1[29] ^ 7);
        buffer1[26] = (char) (buffer1[15] ^ 0xa);
        buffer1[3] = (char) (buffer1[29] ^ 3);
        buffer1[18] = (char) (buffer1[25] ^ 0x1b);
        buffer1[4] = (char) (buffer1[12] ^ 0xc);
        buffer1[23] = (char) (buffer1[30] ^ 0x23);
        buffer1[2] = (char) (buffer1[30] ^ 0x1c);
        buffer1[9] = (char) (buffer1[16] ^ 0);
        buffer1[21] = (char) (buffer1[22] ^ 6);
        buffer1[8] = (char) (buffer1[16] ^ 0x21);
        buffer1[17] = (char) (buffer1[2] ^ 0xc);
        buffer1[11] = (char) (buffer1[10] ^ 0xa);
        String key1 = new String(buffer1).intern();
        // Plain containsKey check; an absent key leaves includedIds at the null held in noIds.
        String[] includedIds = bundle.containsKey(key1) ? bundle.getStringArray(key1) : noIds;
        char[] buffer2 = new char[10];
        buffer2[9] = (char) (0x6148 ^ 0x6123);
        buffer2[2] = (char) (buffer2[9] ^ 0xa);
        buffer2[6] = (char) (buffer2[9] ^ 0x29);
        buffer2[4] = (char) (buffer2[6] ^ 0x2e);
        buffer2[3] = (char) (buffer2[6] ^ 0x20);
        buffer2[7] = (char) (buffer2[4] ^ 0xd);
        buffer2[8] = (char) (buffer2[2] ^ 2);
        buffer2[5] = (char) (buffer2[6] ^ 0x27);
        buffer2[0] = (char) (buffer2[8] ^ 6);
        buffer2[1] = (char) (buffer2[6] ^ 0x2c);
        String key2 = new String(buffer2).intern();
        // An absent key yields true. A present key yields its stored value, and Bundle.getBoolean
        // gives false when that value is not a boolean.
        boolean enabled = !bundle.containsKey(key2) ? true : bundle.getBoolean(key2);
        char[] buffer3 = new char[8];
        buffer3[5] = (char) (0xf89 ^ 0xfe2);
        buffer3[4] = (char) (buffer3[5] ^ 0x38);
        buffer3[1] = (char) (buffer3[4] ^ 0x3b);
        buffer3[7] = (char) (buffer3[1] ^ 0x18);
        buffer3[3] = (char) (buffer3[5] ^ 0x1c);
        buffer3[6] = (char) (buffer3[5] ^ 2);
        buffer3[2] = (char) (buffer3[3] ^ 0x18);
        buffer3[0] = (char) (buffer3[6] ^ 0x1a);
        String key3 = new String(buffer3).intern();
        // The readOnly key follows the opposite default: absent means false. For example, a Bundle
        // whose only entry is the enabled key set to false yields enabled false and readOnly
        // false.
        return new LaunchArgs(enabled, !bundle.containsKey(key3) ? false : bundle.getBoolean(key3), excludedIds, includedIds);
    }

    /**
     * The arrays are compared through Checks.nullSafeEquals before the two flags are compared
     * directly; the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchArgs)) {
            return false;
        }
        LaunchArgs other = (LaunchArgs) obj;
        if (!Checks.nullSafeEquals(this.excludedIds, other.excludedIds)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.includedIds, other.includedIds)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        return this.readOnly == other.readOnly;
    }

    /**
     * Folds the four fields in declaration order with multiplier 31. For example, two null arrays
     * with enabled true and readOnly false give ((0 * 31 + 0) * 31 + 1) * 31 + 0 = 31, and setting
     * readOnly true gives 32.
     */
    public int hashCode() {
        // A null array contributes 0. Arrays.hashCode hashes the elements, so distinct arrays with
        // equal contents hash the same.
        int hashCode = ((31 * (this.excludedIds == null ? 0 : Arrays.hashCode(this.excludedIds))) + (this.includedIds == null ? 0 : Arrays.hashCode(this.includedIds))) * 31;
        int hashCode2 = this.enabled ? 1 : 0;

        // Int overflow wraps silently here, which only changes the hash value and never throws.
        return ((hashCode + hashCode2) * 31) + (this.readOnly ? 1 : 0);
    }

    public String toString() {
        // Arrays.toString renders a null array as "null" and a filled one as "[a, b]", so neither
        // field can throw here.
        String excludedIds = Arrays.toString(this.excludedIds);
        String includedIds = Arrays.toString(this.includedIds);
        // The label strings are built with the same seeded XOR scheme as the keys in fromBundle.
        char[] buffer = new char[67];
        buffer[36] = (char) (0xffff8286 ^ 0xffff82f2);
        buffer[32] = (char) (buffer[36] ^ 0x13);
        buffer[1] = (char) (buffer[36] ^ 0x11);
        buffer[20] = (char) (buffer[36] ^ 0x1d);
        buffer[13] = (char) (buffer[36] ^ 0x1b);
        buffer[35] = (char) (buffer[36] ^ 0x1a);
        buffer[33] = (char) (buffer[35] ^ 3);
        buffer[27] = (char) (buffer[1] ^ 0xb);
        buffer[57] = (char) (buffer[1] ^ 0x17);
        buffer[43] = (char) (buffer[57] ^ 0x1a);
        buffer[38] = (char) (buffer[57] ^ 0);
        buffer[56] = (char) (buffer[27] ^ 1);
        buffer[65] = (char) (buffer[35] ^ 0x1d);
        buffer[40] = (char) (buffer[57] ^ 1);
        buffer[53] = (char) (buffer[36] ^ 0x11);
        buffer[19] = (char) (buffer[65] ^ 0x37);
        buffer[16] = (char) (buffer[57] ^ 0xb);
        buffer[45] = (char) (buffer[56] ^ 0x18);
        buffer[24] = (char) (buffer[1] ^ 0x11);
        buffer[2] = (char) (buffer[35] ^ 0x1e);
        buffer[22] = (char) (buffer[32] ^ 2);
        buffer[5] = (char) (buffer[43] ^ 0x3b);
        buffer[8] = (char) (buffer[22] ^ 0x10);
        buffer[61] = (char) (buffer[32] ^ 3);
        buffer[46] = (char) (buffer[22] ^ 0x2a);
        buffer[52] = (char) (buffer[56] ^ 0x19);
        buffer[28] = (char) (buffer[1] ^ 0xe);
        buffer[14] = (char) (buffer[40] ^ 7);
        buffer[64] = (char) (buffer[22] ^ 0x11);
        buffer[21] = (char) (buffer[33] ^ 0x1f);
        buffer[66] = (char) (buffer[64] ^ 0x49);
        buffer[47] = (char) (buffer[27] ^ 0);
        buffer[30] = (char) (buffer[13] ^ 0x1d);
        buffer[9] = (char) (buffer[14] ^ 4);
        buffer[15] = (char) (buffer[64] ^ 0x20);
        buffer[17] = (char) (buffer[21] ^ 2);
        buffer[51] = (char) (buffer[36] ^ 0x11);
        buffer[6] = (char) (buffer[40] ^ 0x16);
        buffer[25] = (char) (buffer[5] ^ 0x11);
        buffer[11] = (char) (buffer[61] ^ 1);
        buffer[0] = (char) (buffer[35] ^ 0x2a);
        buffer[39] = (char) (buffer[36] ^ 0x13);
        buffer[63] = (char) (buffer[56] ^ 0xc);
        buffer[3] = (char) (buffer[35] ^ 1);
        buffer[4] = (char) (buffer[19] ^ 0x30);
        buffer[37] = (char) (buffer[13] ^ 0x2e);
        buffer[34] = (char) (buffer[8] ^ 0x10);
        buffer[7] = (char) (buffer[33] ^ 0x19);
        buffer[60] = (char) (buffer[34] ^ 0xa);
        buffer[49] = (char) (buffer[20] ^ 0x10);
        buffer[41] = (char) (buffer[8] ^ 0x5d);
        buffer[18] = (char) (buffer[37] ^ 0x24);
        buffer[48] = (char) (buffer[43] ^ 4);
        buffer[29] = (char) (buffer[8] ^ 0x33);
        buffer[54] = (char) (buffer[38] ^ 1);
        buffer[50] = (char) (buffer[38] ^ 0x30);
        buffer[31] = (char) (buffer[38] ^ 0x13);
        buffer[58] = (char) (buffer[22] ^ 0x35);
        buffer[23] = (char) (buffer[0] ^ 0x27);
        buffer[12] = (char) (buffer[24] ^ 4);
        buffer[55] = (char) (buffer[8] ^ 1);
        buffer[10] = (char) (buffer[12] ^ 0x34);
        buffer[44] = (char) (buffer[7] ^ 0x1b);
        buffer[62] = (char) (buffer[39] ^ 0x12);
        buffer[59] = (char) (buffer[53] ^ 0x17);
        buffer[42] = (char) (buffer[56] ^ 0x1c);
        buffer[26] = (char) (buffer[7] ^ 0x15);
        String key = new String(buffer).intern();
        char[] buffer0 = new char[34];
        buffer0[5] = (char) (0xffffb0e0 ^ 0xffffb097);
        buffer0[17] = (char) (buffer0[5] ^ 0x19);
        buffer0[0] = (char) (buffer0[5] ^ 0x5b);
        buffer0[11] = (char) (buffer0[5] ^ 0x12);
        buffer0[24] = (char) (buffer0[0] ^ 0x5f);
        buffer0[7] = (char) (buffer0[11] ^ 0xb);
        buffer0[13] = (char) (buffer0[11] ^ 4);
        buffer0[33] = (char) (buffer0[7] ^ 0x53);
        buffer0[4] = (char) (buffer0[0] ^ 0x43);
        buffer0[15] = (char) (buffer0[7] ^ 1);
        buffer0[16] = (char) (buffer0[4] ^ 1);
        buffer0[2] = (char) (buffer0[0] ^ 0x5f);
        buffer0[23] = (char) (buffer0[33] ^ 0x48);
        buffer0[14] = (char) (buffer0[15] ^ 0x2c);
        buffer0[21] = (char) (buffer0[11] ^ 0x35);
        buffer0[18] = (char) (buffer0[4] ^ 0xa);
        buffer0[8] = (char) (buffer0[0] ^ 0x40);
        buffer0[12] = (char) (buffer0[0] ^ 0x47);
        buffer0[31] = (char) (buffer0[0] ^ 0x58);
        buffer0[22] = (char) (buffer0[24] ^ 0x1f);
        buffer0[10] = (char) (buffer0[22] ^ 0x28);
        buffer0[30] = (char) (buffer0[13] ^ 2);
        buffer0[9] = (char) (buffer0[30] ^ 0x1a);
        buffer0[32] = (char) (buffer0[4] ^ 0x1c);
        buffer0[26] = (char) (buffer0[32] ^ 1);
        buffer0[3] = (char) (buffer0[16] ^ 6);
        buffer0[6] = (char) (buffer0[26] ^ 0x3d);
        buffer0[25] = (char) (buffer0[17] ^ 0x3e);
        buffer0[27] = (char) (buffer0[22] ^ 3);
        buffer0[28] = (char) (buffer0[23] ^ 0x11);
        buffer0[29] = (char) (buffer0[31] ^ 1);
        buffer0[19] = (char) (buffer0[28] ^ 7);
        buffer0[20] = (char) (buffer0[2] ^ 7);
        buffer0[1] = (char) (buffer0[28] ^ 0x44);
        String key0 = new String(buffer0).intern();
        char[] buffer1 = new char[13];
        buffer1[5] = (char) (0xd45 ^ 0xd27);
        buffer1[9] = (char) (buffer1[5] ^ 3);
        buffer1[8] = (char) (buffer1[5] ^ 0x20);
        buffer1[3] = (char) (buffer1[9] ^ 0xf);
        buffer1[10] = (char) (buffer1[5] ^ 1);
        buffer1[4] = (char) (buffer1[10] ^ 2);
        buffer1[7] = (char) (buffer1[3] ^ 0xb);
        buffer1[12] = (char) (buffer1[5] ^ 0x5f);
        buffer1[2] = (char) (buffer1[7] ^ 0);
        buffer1[11] = (char) (buffer1[9] ^ 0xa);
        buffer1[6] = (char) (buffer1[12] ^ 0x51);
        buffer1[0] = (char) (buffer1[8] ^ 0x6e);
        buffer1[1] = (char) (buffer1[11] ^ 0x4b);
        // concatFive receives the first label, the excluded text, the second label, the included
        // text and a third label, and returns a StringBuilder that the remaining parts are
        // appended to.
        StringBuilder sb = ParamUtils.concatFive(key, excludedIds, key0, includedIds, new String(buffer1).intern());
        // StringBuilder.append(boolean) writes the literal true or false.
        sb.append(this.enabled);
        char[] buffer2 = new char[11];
        buffer2[0] = (char) (0x3a12 ^ 0x3a3e);
        buffer2[9] = (char) (buffer2[0] ^ 0x5c);
        buffer2[6] = (char) (buffer2[0] ^ 0x7f);
        buffer2[4] = (char) (buffer2[9] ^ 0x1f);
        buffer2[10] = (char) (buffer2[4] ^ 0x52);
        buffer2[1] = (char) (buffer2[10] ^ 0x1d);
        buffer2[5] = (char) (buffer2[0] ^ 0x5b);
        buffer2[7] = (char) (buffer2[0] ^ 0x47);
        buffer2[3] = (char) (buffer2[6] ^ 0x3b);
        buffer2[8] = (char) (buffer2[10] ^ 0x54);
        buffer2[2] = (char) (buffer2[4] ^ 0x1c);
        sb.append(new String(buffer2).intern());
        // The builder, the readOnly flag and a one-character suffix go to ConcatUtils.appendFlag,
        // whose result is the returned string.
        boolean readOnly = this.readOnly;
        char[] buffer3 = new char[1];
        buffer3[0] = (char) (0x9d1 ^ 0x9f8);
        return ConcatUtils.appendFlag(sb, readOnly, new String(buffer3).intern());
    }
}
