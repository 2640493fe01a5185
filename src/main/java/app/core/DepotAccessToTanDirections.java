/*
 * Carries the arguments for a single navigation action: getCode returns the generated action
 * resource id and getBundle packs the two ids as longs under fixed keys. The two ids are final and
 * set once in the constructor, so equals, hashCode and toString all work on the same pair of
 * values. Each key string is rebuilt by an XOR chain on every call and then interned.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotAccessToTanDirections implements BundleProvider {
    /**
     * Written under the first key in getBundle and compared first in equals.
     */
    public final long depotId;

    /**
     * Written under the second key in getBundle; also part of equals, hashCode and toString.
     */
    public final long accountId;

    public DepotAccessToTanDirections(final long depotId, final long accountId) {
        this.depotId = depotId;
        this.accountId = accountId;
    }

    /**
     * Returns the generated id of the action; the id and the bundle from getBundle are used as one
     * pair.
     */
    @Override
    public final int getCode() {
        return R.id.action_depotAccessDetailFragment_to_selectTanFragment;
    }

    @Override
    public final Bundle getBundle() {
        // A new Bundle on every call, so a caller that changes it affects neither this object nor
        // later calls.
        var result = new Bundle();
        char[] cs = new char[13];
        cs[12] = (char) (0xffffae6d ^ 0xffffae09);
        cs[2] = (char) (cs[12] ^ 0x14);
        cs[10] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[12] ^ 1);
        cs[6] = (char) (cs[2] ^ 0x13);
        cs[9] = (char) (cs[6] ^ 0x10);
        cs[0] = (char) (cs[9] ^ 0x17);
        cs[7] = (char) (cs[9] ^ 0x10);
        cs[4] = (char) (cs[9] ^ 7);
        cs[11] = (char) (cs[9] ^ 0x3a);
        cs[5] = (char) (cs[0] ^ 0x25);
        cs[8] = (char) (cs[12] ^ 1);
        cs[3] = (char) (cs[10] ^ 0x1c);
        // The argument can be read back only under this exact key, so altering any XOR constant
        // above renames the argument.
        result.putLong(new String(cs).intern(), this.depotId);
        char[] cs1 = new char[7];
        cs1[0] = (char) (0x421 ^ 0x445);
        cs1[2] = (char) (cs1[0] ^ 0x14);
        cs1[4] = (char) (cs1[2] ^ 4);
        cs1[6] = (char) (cs1[0] ^ 0);
        cs1[5] = (char) (cs1[0] ^ 0x2d);
        cs1[3] = (char) (cs1[5] ^ 0x26);
        cs1[1] = (char) (cs1[6] ^ 1);
        // The second key is built the same way and must stay distinct from the first one, or this
        // value would overwrite depotId.
        result.putLong(new String(cs1).intern(), this.accountId);
        return result;
    }

    /**
     * Value equality on both ids; the instanceof test also makes a null argument return false.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepotAccessToTanDirections)) {
            return false;
        }
        var other = (DepotAccessToTanDirections) obj;
        if (this.depotId != other.depotId) {
            return false;
        }
        if (this.accountId != other.accountId) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes both ids with multiplier 31 and agrees with equals. Example: depotId 1 and
        // accountId 2 give 31 * 1 + 2 = 33.
        var result = Long.hashCode(this.depotId);
        result = 31 * result + Long.hashCode(this.accountId);
        return result;
    }

    /**
     * Builds the text as a 65-character prefix, then depotId, then a 10-character separator, then
     * accountId and a one-character suffix.
     */
    @Override
    public final String toString() {
        char[] cs = new char[65];
        cs[33] = (char) (0xffffca9c ^ 0xffffcacf);
        cs[31] = (char) (cs[33] ^ 7);
        cs[48] = (char) (cs[31] ^ 0x3a);
        cs[32] = (char) (cs[31] ^ 0x3b);
        cs[11] = (char) (cs[32] ^ 0x2e);
        cs[19] = (char) (cs[32] ^ 0x1b);
        cs[10] = (char) (cs[11] ^ 0x35);
        cs[12] = (char) (cs[10] ^ 0x17);
        cs[42] = (char) (cs[32] ^ 0x29);
        cs[23] = (char) (cs[19] ^ 0x32);
        cs[63] = (char) (cs[19] ^ 0x10);
        cs[38] = (char) (cs[19] ^ 0);
        cs[16] = (char) (cs[12] ^ 0x10);
        cs[53] = (char) (cs[23] ^ 0x36);
        cs[17] = (char) (cs[12] ^ 0x27);
        cs[55] = (char) (cs[16] ^ 7);
        cs[52] = (char) (cs[11] ^ 0x24);
        cs[50] = (char) (cs[10] ^ 0x5c);
        cs[43] = (char) (cs[23] ^ 0x34);
        cs[29] = (char) (cs[12] ^ 0xd);
        cs[2] = (char) (cs[19] ^ 0);
        cs[35] = (char) (cs[10] ^ 0x18);
        cs[61] = (char) (cs[50] ^ 0x5b);
        cs[28] = (char) (cs[63] ^ 1);
        cs[36] = (char) (cs[12] ^ 6);
        cs[39] = (char) (cs[2] ^ 0x20);
        cs[40] = (char) (cs[31] ^ 0x35);
        cs[47] = (char) (cs[50] ^ 0x4d);
        cs[64] = (char) (cs[38] ^ 0x49);
        cs[18] = (char) (cs[19] ^ 0x11);
        cs[25] = (char) (cs[55] ^ 0x15);
        cs[4] = (char) (cs[42] ^ 0x29);
        cs[46] = (char) (cs[18] ^ 8);
        cs[45] = (char) (cs[35] ^ 0xb);
        cs[3] = (char) (cs[29] ^ 7);
        cs[27] = (char) (cs[42] ^ 0x2b);
        cs[13] = (char) (cs[27] ^ 0xe);
        cs[54] = (char) (cs[23] ^ 0x29);
        cs[15] = (char) (cs[19] ^ 7);
        cs[9] = (char) (cs[11] ^ 0x2e);
        cs[58] = (char) (cs[33] ^ 0x30);
        cs[22] = (char) (cs[46] ^ 1);
        cs[7] = (char) (cs[12] ^ 6);
        cs[26] = (char) (cs[38] ^ 0x13);
        cs[1] = (char) (cs[29] ^ 0xd);
        cs[59] = (char) (cs[52] ^ 0);
        cs[30] = (char) (cs[32] ^ 0x1b);
        cs[56] = (char) (cs[42] ^ 7);
        cs[34] = (char) (cs[22] ^ 9);
        cs[60] = (char) (cs[16] ^ 0);
        cs[49] = (char) (cs[32] ^ 0x1b);
        cs[6] = (char) (cs[30] ^ 0x30);
        cs[14] = (char) (cs[29] ^ 0xb);
        cs[37] = (char) (cs[13] ^ 0);
        cs[41] = (char) (cs[46] ^ 3);
        cs[44] = (char) (cs[29] ^ 0xf);
        cs[57] = (char) (cs[19] ^ 0x17);
        cs[0] = (char) (cs[15] ^ 0x32);
        cs[62] = (char) (cs[54] ^ 0x26);
        cs[5] = (char) (cs[58] ^ 0xd);
        cs[51] = (char) (cs[25] ^ 5);
        cs[24] = (char) (cs[55] ^ 6);
        cs[21] = (char) (cs[39] ^ 0x3d);
        cs[20] = (char) (cs[59] ^ 4);
        cs[8] = (char) (cs[62] ^ 0x39);
        char[] cs1 = new char[10];
        cs1[0] = (char) (0xffffb309 ^ 0xffffb325);
        cs1[5] = (char) (cs1[0] ^ 0x43);
        cs1[1] = (char) (cs1[0] ^ 0xc);
        cs1[3] = (char) (cs1[1] ^ 0x45);
        cs1[2] = (char) (cs1[0] ^ 0x48);
        cs1[6] = (char) (cs1[5] ^ 0x1b);
        cs1[9] = (char) (cs1[2] ^ 0x59);
        cs1[7] = (char) (cs1[3] ^ 0x2c);
        cs1[4] = (char) (cs1[7] ^ 0x39);
        cs1[8] = (char) (cs1[4] ^ 0x14);
        // At this point the builder holds the prefix, depotId and the separator.
        StringBuilder builder = new StringBuilder(new String(cs).intern())
                .append(this.depotId)
                .append(new String(cs1).intern());
        char[] cs2 = {(char) (0xffffcc64 ^ 0xffffcc4d)};
        // StringBuilders.appendAndBuild receives the builder, accountId and the single-character
        // string, and its result is returned as the string form.
        return StringBuilders.appendAndBuild(builder, this.accountId, new String(cs2).intern());
    }
}
