/*
 * Carries one DeviceIdentificationDepotAccessIds value as navigation arguments and rebuilds it
 * from a Bundle. fromBundle assembles a label and a key character by character at runtime. It asks
 * MiscUtils.containsKeyWithLoader whether the bundle has that key, confirms the value type is
 * Parcelable or Serializable, then reads and casts the stored value. Every failed step ends in an
 * exception rather than a default, so an instance returned by fromBundle always holds a non-null
 * accessIds. equals and hashCode look only at accessIds, and toString joins a runtime-built
 * prefix, the accessIds value and one closing character.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;
import android.os.Parcelable;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationDepotAccessIds;

import java.io.Serializable;

/**
 * Immutable holder whose only state is the final accessIds field, set once in the constructor, so
 * instances with matching accessIds behave the same in equals and hashCode.
 */
public final class DeviceIdentificationArgs2 implements NavArgs {
    /**
     * Value read from the bundle in fromBundle; the constructor performs no null check, so
     * non-null is only guaranteed for instances created by fromBundle.
     */
    public final DeviceIdentificationDepotAccessIds accessIds;

    public DeviceIdentificationArgs2(DeviceIdentificationDepotAccessIds accessIds) {
        this.accessIds = accessIds;
    }

    /**
     * Returns a new instance or throws, never null. Three outcomes end in an exception: the key is
     * absent (IllegalArgumentException), the value type is neither Parcelable nor Serializable
     * (UnsupportedOperationException), or the stored value is null (IllegalArgumentException).
     */
    public static final DeviceIdentificationArgs2 fromBundle(Bundle bundle) {
        char[] c = new char[6];
        c[1] = (char) (0xffffc19e ^ 0xffffc1eb);
        c[3] = (char) (c[1] ^ 0x11);
        c[2] = (char) (c[1] ^ 0x1b);
        c[0] = (char) (c[2] ^ 0xc);
        c[5] = (char) (c[3] ^ 1);
        c[4] = (char) (c[0] ^ 0xe);
        // intern() returns the pooled canonical instance, so repeated calls share one String
        // object for the label.
        String label = new String(c).intern();
        // The 14-character key is built the same way; it serves both the presence check and
        // bundle.get, so both lookups always use the identical key.
        char[] c2 = new char[14];
        c2[0] = (char) (0xffff9ea3 ^ 0xffff9ec7);
        c2[10] = (char) (c2[0] ^ 0x17);
        c2[3] = (char) (c2[10] ^ 0x1c);
        c2[6] = (char) (c2[3] ^ 0xc);
        c2[1] = (char) (c2[0] ^ 1);
        c2[8] = (char) (c2[1] ^ 0);
        c2[7] = (char) (c2[1] ^ 6);
        c2[12] = (char) (c2[10] ^ 0x17);
        c2[13] = (char) (c2[7] ^ 0x10);
        c2[5] = (char) (c2[8] ^ 0x24);
        c2[2] = (char) (c2[6] ^ 0x13);
        c2[4] = (char) (c2[8] ^ 0x11);
        c2[9] = (char) (c2[0] ^ 0x17);
        c2[11] = (char) (c2[1] ^ 0x2c);
        String key = new String(c2).intern();
        // The bundle, the label, this class and the key go to MiscUtils.containsKeyWithLoader; a
        // false result sends control to the else branch, which throws, so a missing key never
        // yields an instance.
        if (MiscUtils.containsKeyWithLoader(bundle, label, DeviceIdentificationArgs2.class, key)) {
            // Both isAssignableFrom checks test the fixed class
            // DeviceIdentificationDepotAccessIds, so the outcome is identical on every call; the
            // throw below only happens if that class implements neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class) && !Serializable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class)) {
                // The exception message is the fully qualified class name followed by a
                // 62-character suffix built at runtime.
                String className = DeviceIdentificationDepotAccessIds.class.getName();
                char[] c3 = new char[62];
                c3[30] = (char) (0xffffade4 ^ 0xffffadb7);
                c3[47] = (char) (c3[30] ^ 0x26);
                c3[44] = (char) (c3[47] ^ 7);
                c3[28] = (char) (c3[47] ^ 7);
                c3[22] = (char) (c3[47] ^ 0x14);
                c3[37] = (char) (c3[22] ^ 0x1b);
                c3[58] = (char) (c3[30] ^ 0x3d);
                c3[54] = (char) (c3[30] ^ 0x32);
                c3[25] = (char) (c3[54] ^ 4);
                c3[38] = (char) (c3[58] ^ 0xf);
                c3[32] = (char) (c3[54] ^ 0x13);
                c3[1] = (char) (c3[22] ^ 0xc);
                c3[5] = (char) (c3[37] ^ 0x5a);
                c3[35] = (char) (c3[32] ^ 0x1e);
                c3[16] = (char) (c3[58] ^ 0x3e);
                c3[8] = (char) (c3[22] ^ 0x11);
                c3[14] = (char) (c3[54] ^ 0x15);
                c3[31] = (char) (c3[30] ^ 0x36);
                c3[10] = (char) (c3[54] ^ 4);
                c3[0] = (char) (c3[31] ^ 0x45);
                c3[50] = (char) (c3[37] ^ 0x5a);
                c3[43] = (char) (c3[32] ^ 0x1d);
                c3[48] = (char) (c3[54] ^ 0x12);
                c3[33] = (char) (c3[10] ^ 0xc);
                c3[6] = (char) (c3[58] ^ 7);
                c3[56] = (char) (c3[25] ^ 0x45);
                c3[46] = (char) (c3[8] ^ 0x1d);
                c3[36] = (char) (c3[8] ^ 0x19);
                c3[17] = (char) (c3[32] ^ 0x13);
                c3[26] = (char) (c3[50] ^ 0);
                c3[49] = (char) (c3[44] ^ 6);
                c3[24] = (char) (c3[10] ^ 9);
                c3[52] = (char) (c3[25] ^ 0);
                c3[40] = (char) (c3[1] ^ 1);
                c3[51] = (char) (c3[35] ^ 0xe);
                c3[12] = (char) (c3[36] ^ 0xc);
                c3[59] = (char) (c3[0] ^ 0x55);
                c3[13] = (char) (c3[30] ^ 0x3d);
                c3[53] = (char) (c3[12] ^ 0x45);
                c3[41] = (char) (c3[58] ^ 0xb);
                c3[60] = (char) (c3[49] ^ 0x19);
                c3[27] = (char) (c3[40] ^ 3);
                c3[55] = (char) (c3[48] ^ 0x1d);
                c3[19] = (char) (c3[56] ^ 0x43);
                c3[45] = (char) (c3[13] ^ 0x4e);
                c3[4] = (char) (c3[48] ^ 7);
                c3[2] = (char) (c3[53] ^ 0x55);
                c3[29] = (char) (c3[54] ^ 0x41);
                c3[3] = (char) (c3[52] ^ 0x16);
                c3[42] = (char) (c3[5] ^ 0);
                c3[20] = (char) (c3[35] ^ 9);
                c3[7] = (char) (c3[17] ^ 0xc);
                c3[18] = (char) (c3[49] ^ 6);
                c3[57] = (char) (c3[59] ^ 0x30);
                c3[61] = (char) (c3[36] ^ 0x47);
                c3[11] = (char) (c3[46] ^ 0);
                c3[15] = (char) (c3[37] ^ 0x5a);
                c3[34] = (char) (c3[28] ^ 0x13);
                c3[9] = (char) (c3[0] ^ 0x4c);
                c3[39] = (char) (c3[42] ^ 0x42);
                c3[21] = (char) (c3[4] ^ 0x18);
                c3[23] = (char) (c3[41] ^ 7);
                throw new UnsupportedOperationException(className.concat(new String(c3).intern()));
            }
            // Bundle.get returns the raw stored object; the cast throws ClassCastException when
            // the key maps to an object of another type.
            DeviceIdentificationDepotAccessIds accessIds = (DeviceIdentificationDepotAccessIds) bundle.get(key);
            // A present key can still map to null; that case falls through to the
            // IllegalArgumentException below instead of returning an instance.
            if (accessIds != null) {
                return new DeviceIdentificationArgs2(accessIds);
            }
            // Message for the null-value case, assembled at runtime in the same way as the key.
            char[] c4 = new char[76];
            c4[30] = (char) (0xffff8a44 ^ 0xffff8a25);
            c4[39] = (char) (c4[30] ^ 0xf);
            c4[74] = (char) (c4[39] ^ 0xb);
            c4[17] = (char) (c4[39] ^ 0xd);
            c4[27] = (char) (c4[74] ^ 0x16);
            c4[46] = (char) (c4[74] ^ 9);
            c4[47] = (char) (c4[27] ^ 0x53);
            c4[68] = (char) (c4[27] ^ 0x1f);
            c4[26] = (char) (c4[30] ^ 8);
            c4[49] = (char) (c4[47] ^ 0x55);
            c4[56] = (char) (c4[30] ^ 0x11);
            c4[40] = (char) (c4[49] ^ 0x1a);
            c4[18] = (char) (c4[49] ^ 0x10);
            c4[9] = (char) (c4[68] ^ 0x4e);
            c4[34] = (char) (c4[17] ^ 7);
            c4[28] = (char) (c4[17] ^ 0x43);
            c4[12] = (char) (c4[74] ^ 0x15);
            c4[64] = (char) (c4[17] ^ 0x43);
            c4[19] = (char) (c4[40] ^ 0x1c);
            c4[44] = (char) (c4[26] ^ 0x1c);
            c4[57] = (char) (c4[26] ^ 8);
            c4[31] = (char) (c4[30] ^ 0x13);
            c4[67] = (char) (c4[9] ^ 0x4e);
            c4[65] = (char) (c4[19] ^ 0x1d);
            c4[52] = (char) (c4[28] ^ 0x57);
            c4[35] = (char) (c4[47] ^ 0);
            c4[20] = (char) (c4[64] ^ 0x53);
            c4[75] = (char) (c4[19] ^ 0x5d);
            c4[4] = (char) (c4[46] ^ 1);
            c4[0] = (char) (c4[67] ^ 0x2d);
            c4[36] = (char) (c4[52] ^ 0x16);
            c4[6] = (char) (c4[28] ^ 0x4e);
            c4[42] = (char) (c4[57] ^ 0x4c);
            c4[63] = (char) (c4[35] ^ 0x41);
            c4[33] = (char) (c4[47] ^ 0x45);
            c4[72] = (char) (c4[36] ^ 0xd);
            c4[45] = (char) (c4[33] ^ 9);
            c4[25] = (char) (c4[9] ^ 2);
            c4[5] = (char) (c4[63] ^ 4);
            c4[59] = (char) (c4[72] ^ 0x1f);
            c4[58] = (char) (c4[56] ^ 3);
            c4[51] = (char) (c4[34] ^ 0x44);
            c4[10] = (char) (c4[68] ^ 8);
            c4[11] = (char) (c4[64] ^ 0x45);
            c4[50] = (char) (c4[30] ^ 0x15);
            c4[62] = (char) (c4[57] ^ 0x41);
            c4[15] = (char) (c4[67] ^ 0x2d);
            c4[2] = (char) (c4[64] ^ 0x47);
            c4[71] = (char) (c4[39] ^ 0xf);
            c4[55] = (char) (c4[5] ^ 0x45);
            c4[16] = (char) (c4[51] ^ 0x43);
            c4[21] = (char) (c4[52] ^ 0x3e);
            c4[1] = (char) (c4[36] ^ 0x13);
            c4[24] = (char) (c4[21] ^ 0x6b);
            c4[37] = (char) (c4[1] ^ 1);
            c4[66] = (char) (c4[30] ^ 0x14);
            c4[54] = (char) (c4[42] ^ 0x5e);
            c4[22] = (char) (c4[16] ^ 7);
            c4[70] = (char) (c4[17] ^ 0x15);
            c4[38] = (char) (c4[12] ^ 0x50);
            c4[41] = (char) (c4[17] ^ 0xd);
            c4[43] = (char) (c4[21] ^ 0x27);
            c4[3] = (char) (c4[63] ^ 0x14);
            c4[7] = (char) (c4[15] ^ 0x35);
            c4[29] = (char) (c4[1] ^ 0x1f);
            c4[14] = (char) (c4[56] ^ 4);
            c4[32] = (char) (c4[10] ^ 0xf);
            c4[23] = (char) (c4[58] ^ 0);
            c4[8] = (char) (c4[14] ^ 0x54);
            c4[48] = (char) (c4[46] ^ 0xe);
            c4[69] = (char) (c4[4] ^ 0x4d);
            c4[13] = (char) (c4[17] ^ 0xc);
            c4[53] = (char) (c4[49] ^ 0x14);
            c4[73] = (char) (c4[62] ^ 0x55);
            c4[61] = (char) (c4[4] ^ 9);
            c4[60] = (char) (c4[5] ^ 0);
            throw new IllegalArgumentException(new String(c4).intern());
        } else {
            // Reached when containsKeyWithLoader returns false; the 87-character message is
            // assembled at runtime and thrown as IllegalArgumentException.
            char[] c5 = new char[87];
            c5[79] = (char) (0x24a3 ^ 0x24d6);
            c5[82] = (char) (c5[79] ^ 0x23);
            c5[13] = (char) (c5[79] ^ 0x18);
            c5[78] = (char) (c5[82] ^ 0x37);
            c5[28] = (char) (c5[78] ^ 0x12);
            c5[11] = (char) (c5[78] ^ 6);
            c5[81] = (char) (c5[11] ^ 0x13);
            c5[24] = (char) (c5[11] ^ 0x26);
            c5[53] = (char) (c5[82] ^ 0x25);
            c5[50] = (char) (c5[82] ^ 0x32);
            c5[83] = (char) (c5[81] ^ 0x15);
            c5[2] = (char) (c5[78] ^ 0x10);
            c5[44] = (char) (c5[13] ^ 0xa);
            c5[29] = (char) (c5[28] ^ 0);
            c5[36] = (char) (c5[2] ^ 2);
            c5[21] = (char) (c5[28] ^ 3);
            c5[86] = (char) (c5[29] ^ 0x16);
            c5[51] = (char) (c5[83] ^ 0xe);
            c5[73] = (char) (c5[44] ^ 3);
            c5[71] = (char) (c5[53] ^ 0x1c);
            c5[37] = (char) (c5[36] ^ 0x53);
            c5[16] = (char) (c5[78] ^ 0x15);
            c5[76] = (char) (c5[29] ^ 0x16);
            c5[27] = (char) (c5[50] ^ 1);
            c5[75] = (char) (c5[81] ^ 0x10);
            c5[85] = (char) (c5[50] ^ 0x11);
            c5[31] = (char) (c5[36] ^ 0x17);
            c5[7] = (char) (c5[16] ^ 0x10);
            c5[5] = (char) (c5[81] ^ 6);
            c5[70] = (char) (c5[76] ^ 0x17);
            c5[6] = (char) (c5[21] ^ 0x15);
            c5[60] = (char) (c5[7] ^ 5);
            c5[49] = (char) (c5[24] ^ 0x61);
            c5[42] = (char) (c5[49] ^ 0x49);
            c5[58] = (char) (c5[16] ^ 0x54);
            c5[65] = (char) (c5[7] ^ 0xa);
            c5[25] = (char) (c5[86] ^ 6);
            c5[66] = (char) (c5[51] ^ 0x4f);
            c5[61] = (char) (c5[73] ^ 0x12);
            c5[26] = (char) (c5[27] ^ 6);
            c5[33] = (char) (c5[76] ^ 0x47);
            c5[48] = (char) (c5[82] ^ 0x32);
            c5[84] = (char) (c5[76] ^ 9);
            c5[8] = (char) (c5[51] ^ 0x4f);
            c5[35] = (char) (c5[66] ^ 0x49);
            c5[63] = (char) (c5[70] ^ 0x52);
            c5[32] = (char) (c5[75] ^ 0x17);
            c5[0] = (char) (c5[11] ^ 0x35);
            c5[56] = (char) (c5[73] ^ 0xb);
            c5[77] = (char) (c5[79] ^ 0x13);
            c5[3] = (char) (c5[28] ^ 6);
            c5[69] = (char) (c5[8] ^ 0x44);
            c5[40] = (char) (c5[84] ^ 0x1f);
            c5[15] = (char) (c5[0] ^ 0x3c);
            c5[43] = (char) (c5[29] ^ 0x1d);
            c5[62] = (char) (c5[5] ^ 0x17);
            c5[9] = (char) (c5[82] ^ 0x37);
            c5[22] = (char) (c5[32] ^ 0x1c);
            c5[64] = (char) (c5[66] ^ 0x41);
            c5[23] = (char) (c5[49] ^ 0x54);
            c5[52] = (char) (c5[25] ^ 6);
            c5[38] = (char) (c5[36] ^ 0x1e);
            c5[14] = (char) (c5[84] ^ 9);
            c5[4] = (char) (c5[86] ^ 0xc);
            c5[41] = (char) (c5[64] ^ 0x12);
            c5[17] = (char) (c5[14] ^ 0x45);
            c5[18] = (char) (c5[3] ^ 0x57);
            c5[57] = (char) (c5[11] ^ 0x13);
            c5[10] = (char) (c5[58] ^ 0x52);
            c5[54] = (char) (c5[36] ^ 0x53);
            c5[19] = (char) (c5[78] ^ 5);
            c5[45] = (char) (c5[23] ^ 0x54);
            c5[1] = (char) (c5[3] ^ 0x10);
            c5[30] = (char) (c5[86] ^ 0x2c);
            c5[20] = (char) (c5[45] ^ 0x45);
            c5[55] = (char) (c5[79] ^ 0x1b);
            c5[47] = (char) (c5[6] ^ 0xb);
            c5[72] = (char) (c5[22] ^ 6);
            c5[80] = (char) (c5[71] ^ 3);
            c5[46] = (char) (c5[10] ^ 0x13);
            c5[34] = (char) (c5[53] ^ 0x53);
            c5[59] = (char) (c5[26] ^ 0xb);
            c5[67] = (char) (c5[83] ^ 0);
            c5[68] = (char) (c5[34] ^ 0x4e);
            c5[39] = (char) (c5[40] ^ 0x1a);
            c5[74] = (char) (c5[59] ^ 0x52);
            c5[12] = (char) (c5[42] ^ 0x1c);
            throw new IllegalArgumentException(new String(c5).intern());
        }
    }

    /**
     * Delegates entirely to accessIds, matching equals, which compares only that field, so
     * instances that are equal also hash alike.
     */
    @Override
    public final int hashCode() {
        return this.accessIds.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true before any field comparison.
        if (this == other) {
            return true;
        }
        // Rejects null and every other type, since instanceof is false for null.
        if (!(other instanceof DeviceIdentificationArgs2)) {
            return false;
        }
        // The result rests solely on h62.a applied to the two accessIds values; no other state
        // takes part.
        if (!h62.a(this.accessIds, ((DeviceIdentificationArgs2) other).accessIds)) {
            return false;
        }
        return true;
    }

    /**
     * Output is a prefix assembled from 54 characters at runtime, then the accessIds text, then
     * one more runtime-built character.
     */
    @Override
    public final String toString() {
        char[] c = new char[54];
        c[31] = (char) (0x7b ^ 0x1e);
        c[30] = (char) (c[31] ^ 8);
        c[8] = (char) (c[30] ^ 8);
        c[23] = (char) (c[31] ^ 0);
        c[25] = (char) (c[23] ^ 0x16);
        c[6] = (char) (c[8] ^ 0x2c);
        c[39] = (char) (c[30] ^ 9);
        c[19] = (char) (c[6] ^ 0x27);
        c[16] = (char) (c[8] ^ 0x11);
        c[9] = (char) (c[39] ^ 0xa);
        c[33] = (char) (c[8] ^ 0x11);
        c[34] = (char) (c[33] ^ 0x35);
        c[26] = (char) (c[39] ^ 0x22);
        c[43] = (char) (c[8] ^ 0x11);
        c[0] = (char) (c[23] ^ 0x21);
        c[10] = (char) (c[16] ^ 0);
        c[48] = (char) (c[16] ^ 7);
        c[50] = (char) (c[25] ^ 0x3a);
        c[27] = (char) (c[30] ^ 0x1f);
        c[28] = (char) (c[50] ^ 0x28);
        c[14] = (char) (c[33] ^ 0x17);
        c[40] = (char) (c[19] ^ 0xb);
        c[35] = (char) (c[9] ^ 0x1c);
        c[41] = (char) (c[48] ^ 3);
        c[15] = (char) (c[26] ^ 0x27);
        c[49] = (char) (c[35] ^ 1);
        c[53] = (char) (c[23] ^ 0x58);
        c[47] = (char) (c[49] ^ 0x16);
        c[11] = (char) (c[28] ^ 8);
        c[2] = (char) (c[47] ^ 0x13);
        c[44] = (char) (c[31] ^ 0x24);
        c[13] = (char) (c[34] ^ 0x28);
        c[52] = (char) (c[6] ^ 0x3a);
        c[38] = (char) (c[40] ^ 0x4d);
        c[20] = (char) (c[41] ^ 0x31);
        c[21] = (char) (c[52] ^ 0x10);
        c[3] = (char) (c[38] ^ 0x41);
        c[22] = (char) (c[47] ^ 6);
        c[45] = (char) (c[30] ^ 0xe);
        c[17] = (char) (c[26] ^ 0x2f);
        c[46] = (char) (c[48] ^ 0x10);
        c[4] = (char) (c[23] ^ 6);
        c[1] = (char) (c[23] ^ 0);
        c[12] = (char) (c[10] ^ 0x12);
        c[18] = (char) (c[16] ^ 0x1b);
        c[7] = (char) (c[19] ^ 0xa);
        c[51] = (char) (c[28] ^ 5);
        c[24] = (char) (c[11] ^ 0x1a);
        c[5] = (char) (c[11] ^ 0xc);
        c[32] = (char) (c[33] ^ 0x1a);
        c[42] = (char) (c[40] ^ 0xa);
        c[36] = (char) (c[18] ^ 8);
        c[29] = (char) (c[24] ^ 0x14);
        c[37] = (char) (c[33] ^ 7);
        // StringBuilder.append(Object) writes accessIds through String.valueOf, so the middle of
        // the result comes from that object's own toString, or the text null.
        String sb = new StringBuilder(new String(c).intern()).append(this.accessIds).toString();
        // Single trailing character built from one XOR of two constants, appended after the
        // accessIds text.
        char[] c2 = {(char) (0xffffaff9 ^ 0xffffafd0)};
        return sb + new String(c2).intern();
    }
}
