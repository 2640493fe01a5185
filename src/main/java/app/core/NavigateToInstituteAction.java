/*
 * Packages a DeviceIdentificationDepotAccessIds value for one fixed navigation action. getCode
 * returns the constant resource id set in the constructor, and getBundle puts the held accessIds
 * into a new Bundle under a fixed key. getBundle stores the value as a Parcelable when its class
 * implements Parcelable, as a Serializable when it implements only Serializable, and throws
 * UnsupportedOperationException when it implements neither. equals and hashCode depend only on
 * accessIds, and toString wraps accessIds between a fixed prefix and a one-char suffix. Both
 * fields are final and set once in the constructor, so an instance does not change after it is
 * built.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationDepotAccessIds;

import java.io.Serializable;

public final class NavigateToInstituteAction implements BundleProvider {
    /**
     * The only state that tells instances apart; getBundle, equals, hashCode and toString all read
     * it, and none of them writes it.
     */
    public final DeviceIdentificationDepotAccessIds accessIds;
    /**
     * Always set to the same R.id constant in the constructor, so every instance carries an
     * identical value here.
     */
    public final int actionId;
    
    public NavigateToInstituteAction(final DeviceIdentificationDepotAccessIds accessIds) {
        super();
        this.accessIds = accessIds;
        // Fixed here rather than taken as a parameter, so a caller cannot build an instance aimed
        // at any other id.
        this.actionId = R.id.action_global_deviceIdentificationInstituteFragment;
    }
    
    @Override
    public final int getCode() {
        // Returns the constant stored by the constructor and reads no other state, so it gives the
        // same value for every instance.
        return this.actionId;
    }
    
    @Override
    public final Bundle getBundle() {
        // Checks the declared class, not the runtime object, so within one running app every call
        // takes the same branch below.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class);
        final Bundle bundle = new Bundle();
        final DeviceIdentificationDepotAccessIds accessIds = this.accessIds;
        // Builds the Bundle key one char at a time. Each slot is either an XOR of two constants or
        // an XOR of a slot set earlier with a constant, so the statements must keep this order:
        // reading a slot before it is assigned would use its default zero char. In the first
        // statement the leading FFFF bits of both operands cancel under XOR, and the char cast
        // keeps only the low 16 bits.
        final char[] value = new char[14];
        value[2] = (char)(0xFFFFD815 ^ 0xFFFFD865);
        value[6] = (char)(value[2] ^ 0x13);
        value[5] = (char)(value[6] ^ 0x22);
        value[8] = (char)(value[5] ^ 0x24);
        value[12] = (char)(value[6] ^ 0x7);
        value[13] = (char)(value[5] ^ 0x32);
        value[1] = (char)(value[6] ^ 0x6);
        value[3] = (char)(value[2] ^ 0x1F);
        value[0] = (char)(value[13] ^ 0x17);
        value[11] = (char)(value[0] ^ 0x2D);
        value[4] = (char)(value[12] ^ 0x10);
        value[9] = (char)(value[3] ^ 0x1C);
        value[10] = (char)(value[12] ^ 0x17);
        value[7] = (char)(value[1] ^ 0x6);
        // Interned, so each call returns the same String instance; both storage branches use this
        // one key.
        final String intern = new String(value).intern();
        if (assignableFrom) {
            // Message text for the not-null check, built the same way as the key: each slot comes
            // from a constant or from a slot assigned earlier.
            final char[] value2 = new char[58];
            value2[25] = (char)(0x428E ^ 0x42E0);
            value2[55] = (char)(value2[25] ^ 0xC);
            value2[1] = (char)(value2[55] ^ 0x17);
            value2[49] = (char)(value2[25] ^ 0xF);
            value2[56] = (char)(value2[25] ^ 0x2);
            value2[41] = (char)(value2[49] ^ 0xE);
            value2[21] = (char)(value2[41] ^ 0x0);
            value2[46] = (char)(value2[25] ^ 0x1D);
            value2[36] = (char)(value2[1] ^ 0x55);
            value2[42] = (char)(value2[21] ^ 0x6);
            value2[35] = (char)(value2[49] ^ 0x4);
            value2[43] = (char)(value2[42] ^ 0xD);
            value2[38] = (char)(value2[46] ^ 0x1D);
            value2[40] = (char)(value2[36] ^ 0x52);
            value2[18] = (char)(value2[36] ^ 0x54);
            value2[6] = (char)(value2[49] ^ 0x0);
            value2[29] = (char)(value2[25] ^ 0x2);
            value2[23] = (char)(value2[1] ^ 0x1B);
            value2[11] = (char)(value2[40] ^ 0x52);
            value2[20] = (char)(value2[25] ^ 0x1A);
            value2[52] = (char)(value2[42] ^ 0xC);
            value2[48] = (char)(value2[42] ^ 0x39);
            value2[33] = (char)(value2[49] ^ 0x18);
            value2[4] = (char)(value2[20] ^ 0x54);
            value2[53] = (char)(value2[18] ^ 0x18);
            value2[15] = (char)(value2[21] ^ 0xC);
            value2[8] = (char)(value2[18] ^ 0x1A);
            value2[17] = (char)(value2[4] ^ 0x53);
            value2[37] = (char)(value2[48] ^ 0x31);
            value2[5] = (char)(value2[1] ^ 0x16);
            value2[12] = (char)(value2[37] ^ 0x3);
            value2[3] = (char)(value2[55] ^ 0xE);
            value2[47] = (char)(value2[12] ^ 0x4C);
            value2[24] = (char)(value2[47] ^ 0x41);
            value2[32] = (char)(value2[8] ^ 0x1A);
            value2[30] = (char)(value2[17] ^ 0x1F);
            value2[16] = (char)(value2[23] ^ 0xF);
            value2[27] = (char)(value2[36] ^ 0x4E);
            value2[39] = (char)(value2[46] ^ 0x17);
            value2[54] = (char)(value2[5] ^ 0x2);
            value2[9] = (char)(value2[54] ^ 0xE);
            value2[26] = (char)(value2[6] ^ 0x4C);
            value2[28] = (char)(value2[4] ^ 0x55);
            value2[50] = (char)(value2[21] ^ 0x1D);
            value2[22] = (char)(value2[47] ^ 0xE);
            value2[45] = (char)(value2[36] ^ 0x4F);
            value2[51] = (char)(value2[49] ^ 0x2);
            value2[44] = (char)(value2[32] ^ 0x5A);
            value2[13] = (char)(value2[56] ^ 0x9);
            value2[7] = (char)(value2[46] ^ 0x1D);
            value2[0] = (char)(value2[54] ^ 0xF);
            value2[19] = (char)(value2[11] ^ 0x0);
            value2[57] = (char)(value2[12] ^ 0x7);
            value2[34] = (char)(value2[33] ^ 0x9);
            value2[2] = (char)(value2[25] ^ 0x2);
            value2[10] = (char)(value2[53] ^ 0x18);
            value2[14] = (char)(value2[35] ^ 0x45);
            value2[31] = (char)(value2[11] ^ 0x0);
            // accessIds and the assembled message go to Checks.checkNotNullWithMessage before
            // anything is put into the Bundle.
            Checks.checkNotNullWithMessage(accessIds, new String(value2).intern());
            // The cast goes through Object so that it compiles whether or not the declared type
            // implements Parcelable; the isAssignableFrom guard above is what makes it succeed at
            // run time.
            bundle.putParcelable(intern, (Parcelable)(Object)accessIds);
        }
        else {
            // Reached only when the class is not Parcelable. If it is not Serializable either, the
            // Bundle has no way to hold it, so the call throws instead of returning a bundle that
            // lacks the value.
            if (!Serializable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class)) {
                final String name = DeviceIdentificationDepotAccessIds.class.getName();
                final char[] value3 = new char[62];
                value3[47] = (char)(0x2D5A ^ 0x2D2F);
                value3[24] = (char)(value3[47] ^ 0x19);
                value3[6] = (char)(value3[24] ^ 0x5);
                value3[33] = (char)(value3[6] ^ 0x0);
                value3[17] = (char)(value3[33] ^ 0x8);
                value3[4] = (char)(value3[24] ^ 0x18);
                value3[18] = (char)(value3[17] ^ 0x13);
                value3[42] = (char)(value3[33] ^ 0x49);
                value3[22] = (char)(value3[4] ^ 0x15);
                value3[51] = (char)(value3[18] ^ 0x10);
                value3[9] = (char)(value3[17] ^ 0xD);
                value3[53] = (char)(value3[17] ^ 0x41);
                value3[46] = (char)(value3[9] ^ 0x1);
                value3[35] = (char)(value3[47] ^ 0x19);
                value3[54] = (char)(value3[24] ^ 0xD);
                value3[2] = (char)(value3[47] ^ 0x0);
                value3[41] = (char)(value3[18] ^ 0x17);
                value3[8] = (char)(value3[9] ^ 0x1C);
                value3[36] = (char)(value3[2] ^ 0x1C);
                value3[61] = (char)(value3[9] ^ 0x42);
                value3[32] = (char)(value3[35] ^ 0x1E);
                value3[44] = (char)(value3[9] ^ 0x1E);
                value3[25] = (char)(value3[61] ^ 0x4B);
                value3[58] = (char)(value3[25] ^ 0xB);
                value3[27] = (char)(value3[25] ^ 0xA);
                value3[11] = (char)(value3[22] ^ 0xC);
                value3[19] = (char)(value3[36] ^ 0xA);
                value3[50] = (char)(value3[58] ^ 0x4E);
                value3[39] = (char)(value3[25] ^ 0x7);
                value3[57] = (char)(value3[61] ^ 0x6B);
                value3[10] = (char)(value3[27] ^ 0xA);
                value3[55] = (char)(value3[42] ^ 0x4E);
                value3[21] = (char)(value3[44] ^ 0x1E);
                value3[15] = (char)(value3[58] ^ 0x4E);
                value3[23] = (char)(value3[24] ^ 0xE);
                value3[48] = (char)(value3[21] ^ 0x1F);
                value3[26] = (char)(value3[50] ^ 0x0);
                value3[0] = (char)(value3[18] ^ 0x52);
                value3[34] = (char)(value3[22] ^ 0x0);
                value3[59] = (char)(value3[9] ^ 0x19);
                value3[14] = (char)(value3[53] ^ 0x54);
                value3[56] = (char)(value3[6] ^ 0x49);
                value3[45] = (char)(value3[26] ^ 0x0);
                value3[37] = (char)(value3[48] ^ 0x9);
                value3[29] = (char)(value3[51] ^ 0x42);
                value3[16] = (char)(value3[44] ^ 0x22);
                value3[43] = (char)(value3[53] ^ 0x4F);
                value3[49] = (char)(value3[58] ^ 0x1A);
                value3[30] = (char)(value3[34] ^ 0x32);
                value3[31] = (char)(value3[56] ^ 0x45);
                value3[1] = (char)(value3[47] ^ 0x18);
                value3[20] = (char)(value3[34] ^ 0x4);
                value3[5] = (char)(value3[42] ^ 0x0);
                value3[60] = (char)(value3[8] ^ 0x1D);
                value3[38] = (char)(value3[6] ^ 0x8);
                value3[13] = (char)(value3[55] ^ 0x0);
                value3[28] = (char)(value3[10] ^ 0x17);
                value3[40] = (char)(value3[16] ^ 0x3C);
                value3[3] = (char)(value3[22] ^ 0x12);
                value3[52] = (char)(value3[8] ^ 0x15);
                value3[7] = (char)(value3[22] ^ 0xC);
                value3[12] = (char)(value3[10] ^ 0x0);
                // The exception message is the fully qualified class name from getName followed by
                // a fixed suffix, built with the same XOR chain.
                final String concat = name.concat(new String(value3).intern());
                throw new UnsupportedOperationException(concat);
            }
            // Check message for the Serializable branch, built with the same chain of XORs over
            // constants and earlier slots.
            final char[] value4 = new char[57];
            value4[21] = (char)(0xFFFFD229 ^ 0xFFFFD246);
            value4[26] = (char)(value4[21] ^ 0x42);
            value4[23] = (char)(value4[26] ^ 0x43);
            value4[53] = (char)(value4[21] ^ 0xE);
            value4[3] = (char)(value4[21] ^ 0x3);
            value4[34] = (char)(value4[26] ^ 0x5D);
            value4[45] = (char)(value4[26] ^ 0x7E);
            value4[28] = (char)(value4[23] ^ 0x1B);
            value4[44] = (char)(value4[3] ^ 0x42);
            value4[8] = (char)(value4[45] ^ 0x3D);
            value4[11] = (char)(value4[34] ^ 0x50);
            value4[54] = (char)(value4[44] ^ 0x4C);
            value4[14] = (char)(value4[21] ^ 0x4F);
            value4[20] = (char)(value4[53] ^ 0x15);
            value4[22] = (char)(value4[3] ^ 0x4C);
            value4[32] = (char)(value4[34] ^ 0x4);
            value4[15] = (char)(value4[3] ^ 0xF);
            value4[50] = (char)(value4[53] ^ 0xD);
            value4[52] = (char)(value4[26] ^ 0x57);
            value4[10] = (char)(value4[52] ^ 0xE);
            value4[42] = (char)(value4[21] ^ 0x6);
            value4[6] = (char)(value4[44] ^ 0x4F);
            value4[18] = (char)(value4[3] ^ 0x18);
            value4[1] = (char)(value4[8] ^ 0x1B);
            value4[35] = (char)(value4[1] ^ 0x10);
            value4[39] = (char)(value4[23] ^ 0x18);
            value4[30] = (char)(value4[53] ^ 0xD);
            value4[55] = (char)(value4[10] ^ 0x18);
            value4[51] = (char)(value4[53] ^ 0x8);
            value4[36] = (char)(value4[30] ^ 0x4C);
            value4[9] = (char)(value4[3] ^ 0x3);
            value4[43] = (char)(value4[1] ^ 0x1A);
            value4[24] = (char)(value4[32] ^ 0x1B);
            value4[46] = (char)(value4[20] ^ 0x11);
            value4[16] = (char)(value4[24] ^ 0xE);
            value4[31] = (char)(value4[8] ^ 0x4E);
            value4[48] = (char)(value4[44] ^ 0x47);
            value4[27] = (char)(value4[48] ^ 0x7);
            value4[2] = (char)(value4[46] ^ 0x9);
            value4[56] = (char)(value4[43] ^ 0xA);
            value4[4] = (char)(value4[27] ^ 0x4E);
            value4[5] = (char)(value4[50] ^ 0xF);
            value4[47] = (char)(value4[34] ^ 0x2);
            value4[29] = (char)(value4[32] ^ 0x18);
            value4[7] = (char)(value4[2] ^ 0x2);
            value4[12] = (char)(value4[28] ^ 0x17);
            value4[13] = (char)(value4[6] ^ 0x4);
            value4[33] = (char)(value4[53] ^ 0x18);
            value4[49] = (char)(value4[47] ^ 0x13);
            value4[37] = (char)(value4[13] ^ 0xF);
            value4[0] = (char)(value4[37] ^ 0x4);
            value4[41] = (char)(value4[14] ^ 0xE);
            value4[17] = (char)(value4[6] ^ 0x12);
            value4[19] = (char)(value4[24] ^ 0x4F);
            value4[40] = (char)(value4[14] ^ 0x41);
            value4[38] = (char)(value4[2] ^ 0xD);
            value4[25] = (char)(value4[38] ^ 0xF);
            Checks.checkNotNullWithMessage(accessIds, new String(value4).intern());
            // Uses the same interned key as the Parcelable branch, so the key does not depend on
            // which branch ran.
            bundle.putSerializable(intern, accessIds);
        }
        // A new Bundle is created on every call, so a caller that changes the returned bundle does
        // not affect later calls.
        return bundle;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // actionId is left out of the comparison because it is the same constant for every
        // instance. Two instances holding equal accessIds are equal. For example, with a and b
        // built from the same accessIds object, a.equals(b) is true by way of
        // Checks.nullSafeEquals.
        return this == o || (o instanceof NavigateToInstituteAction && Checks.nullSafeEquals(this.accessIds, ((NavigateToInstituteAction)o).accessIds));
    }
    
    @Override
    public final int hashCode() {
        // Uses accessIds alone, which matches equals, since equals also ignores actionId.
        return this.accessIds.hashCode();
    }
    
    @Override
    public final String toString() {
        // Fixed 65-char prefix for the text form. As with the key, each slot comes from a constant
        // pair or from a slot assigned earlier, so the assignment order must stay as it is.
        final char[] value = new char[65];
        value[27] = (char)(0x29D ^ 0x2FC);
        value[50] = (char)(value[27] ^ 0x5);
        value[61] = (char)(value[27] ^ 0x28);
        value[1] = (char)(value[61] ^ 0x2A);
        value[18] = (char)(value[27] ^ 0x28);
        value[51] = (char)(value[61] ^ 0x2C);
        value[41] = (char)(value[18] ^ 0xF);
        value[52] = (char)(value[51] ^ 0x15);
        value[0] = (char)(value[18] ^ 0x8);
        value[17] = (char)(value[27] ^ 0x4);
        value[7] = (char)(value[18] ^ 0x25);
        value[10] = (char)(value[18] ^ 0x28);
        value[32] = (char)(value[0] ^ 0x8);
        value[35] = (char)(value[18] ^ 0x3D);
        value[43] = (char)(value[32] ^ 0x28);
        value[4] = (char)(value[27] ^ 0xE);
        value[53] = (char)(value[18] ^ 0x26);
        value[44] = (char)(value[51] ^ 0x2);
        value[39] = (char)(value[44] ^ 0x13);
        value[28] = (char)(value[4] ^ 0x1B);
        value[31] = (char)(value[27] ^ 0xF);
        value[8] = (char)(value[35] ^ 0x1B);
        value[56] = (char)(value[32] ^ 0x2A);
        value[60] = (char)(value[61] ^ 0x3A);
        value[59] = (char)(value[52] ^ 0x3);
        value[14] = (char)(value[4] ^ 0x19);
        value[25] = (char)(value[44] ^ 0xE);
        value[16] = (char)(value[43] ^ 0x2);
        value[19] = (char)(value[41] ^ 0x22);
        value[12] = (char)(value[56] ^ 0x27);
        value[20] = (char)(value[50] ^ 0x1);
        value[42] = (char)(value[60] ^ 0x1);
        value[49] = (char)(value[52] ^ 0x58);
        value[55] = (char)(value[20] ^ 0x24);
        value[47] = (char)(value[41] ^ 0x28);
        value[2] = (char)(value[17] ^ 0x11);
        value[21] = (char)(value[0] ^ 0x2F);
        value[6] = (char)(value[21] ^ 0x29);
        value[34] = (char)(value[28] ^ 0x7);
        value[45] = (char)(value[41] ^ 0x2B);
        value[30] = (char)(value[8] ^ 0x0);
        value[29] = (char)(value[7] ^ 0x5);
        value[33] = (char)(value[56] ^ 0xD);
        value[38] = (char)(value[35] ^ 0x1);
        value[57] = (char)(value[45] ^ 0xE);
        value[48] = (char)(value[28] ^ 0x0);
        value[13] = (char)(value[41] ^ 0x23);
        value[40] = (char)(value[38] ^ 0x10);
        value[5] = (char)(value[30] ^ 0x1);
        value[23] = (char)(value[34] ^ 0x1A);
        value[58] = (char)(value[49] ^ 0x4D);
        value[26] = (char)(value[19] ^ 0x7);
        value[62] = (char)(value[40] ^ 0x1);
        value[63] = (char)(value[58] ^ 0x16);
        value[3] = (char)(value[19] ^ 0xD);
        value[24] = (char)(value[16] ^ 0x5);
        value[64] = (char)(value[0] ^ 0x7C);
        value[46] = (char)(value[44] ^ 0x2);
        value[22] = (char)(value[56] ^ 0x17);
        value[36] = (char)(value[22] ^ 0x1D);
        value[15] = (char)(value[17] ^ 0xC);
        value[54] = (char)(value[31] ^ 0x1A);
        value[9] = (char)(value[24] ^ 0x4);
        value[11] = (char)(value[15] ^ 0x5);
        value[37] = (char)(value[45] ^ 0x19);
        // Interning the prefix lets repeated calls share one String instance; the StringBuilder
        // then copies it before anything is appended.
        final StringBuilder sb = new StringBuilder(new String(value).intern());
        // StringBuilder.append(Object) goes through String.valueOf, so a null accessIds appears as
        // the text null instead of throwing.
        sb.append(this.accessIds);
        // A one-char suffix that closes the text after accessIds.
        final char[] value2 = { (char)(0xFFFFAFB8 ^ 0xFFFFAF91) };
        return sb.append(new String(value2).intern()).toString();
    }
}
