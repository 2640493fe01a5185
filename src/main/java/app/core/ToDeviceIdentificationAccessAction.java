/*
 * Navigation action that carries a DeviceIdentificationDepotAccessIds value from the institute
 * screen to the access screen. The constructor fixes the action code to a generated resource id,
 * and getCode exposes it. getBundle packs the ids into a fresh Bundle under a key assembled at
 * runtime. It picks putParcelable or putSerializable by checking which interface the ids class
 * implements, and throws UnsupportedOperationException if it implements neither. Equality, hashing
 * and toString depend on the ids alone, and every text used (key, check messages, toString
 * wrapper) is rebuilt from XOR-ed char constants on each call.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationDepotAccessIds;

import java.io.Serializable;

/**
 * Both fields are final and are assigned only in the constructor, so an instance does not change
 * after it is created.
 */
public final class ToDeviceIdentificationAccessAction implements BundleProvider {
    /**
     * Resource id of the navigation action; every instance holds the same constant, which is why
     * equals and hashCode can leave it out.
     */
    public final int actionId;
    /**
     * Payload written into the Bundle; it is the only field that takes part in equals, hashCode
     * and toString.
     */
    public final DeviceIdentificationDepotAccessIds accessIds;

    /**
     * Stores the ids as given, with no null check here; the only null check on them is in
     * getBundle, through Checks.checkNotNullWithMessage, just before they are put into the Bundle.
     */
    public ToDeviceIdentificationAccessAction(DeviceIdentificationDepotAccessIds deviceIdentificationDepotAccessIds) {
        this.accessIds = deviceIdentificationDepotAccessIds;
        // Taken from the generated R class, so the value is fixed at build time and callers cannot
        // choose a different action.
        this.actionId = R.id.action_deviceIdentificationInstituteFragment_to_deviceIdentificationAccessFragment;
    }

    @Override
    public int getCode() {
        // Returns the fixed resource id so the caller knows which navigation action the Bundle
        // from getBundle belongs to.
        return this.actionId;
    }

    @Override
    public Bundle getBundle() {
        // A new Bundle on each call, so a caller that changes the result does not affect the next
        // call.
        Bundle bundle = new Bundle();
        // Tested on the declared class rather than on the runtime object, so the branch taken
        // below is the same on every call and for every instance.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class);
        // Local copy of the field, used by all three branches below.
        DeviceIdentificationDepotAccessIds deviceIdentificationDepotAccessIds = this.accessIds;
        // Bundle key of 14 chars, built anew on each call. Slot 10 is seeded first because the
        // rest derive from it in chains: 13 comes from 12, 12 from 4, 4 from 9 and 9 from 10.
        // Reordering these lines would read slots that still hold zero.
        char[] keyChars = new char[14];
        // Both operands share their upper bits, which cancel in the XOR; the cast to char then
        // keeps only the low 16 bits.
        keyChars[10] = (char) (0xffffa9df ^ 0xffffa9ac);
        // XOR with 0 copies the char, so slots 9 and 10 always hold the same value.
        keyChars[9] = (char) (keyChars[10] ^ 0);
        keyChars[4] = (char) (keyChars[9] ^ 7);
        keyChars[2] = (char) (keyChars[10] ^ 3);
        keyChars[12] = (char) (keyChars[4] ^ 0x10);
        keyChars[13] = (char) (keyChars[12] ^ 0x17);
        keyChars[3] = (char) (keyChars[12] ^ 0xb);
        keyChars[8] = (char) (keyChars[13] ^ 0x16);
        // Slot 5 derives from slot 13, so it must come after 13, and slot 1 further down derives
        // from 5 in turn.
        keyChars[5] = (char) (keyChars[13] ^ 0x32);
        keyChars[6] = (char) (keyChars[10] ^ 0x10);
        keyChars[11] = (char) (keyChars[10] ^ 0x3a);
        keyChars[1] = (char) (keyChars[5] ^ 0x24);
        keyChars[7] = (char) (keyChars[2] ^ 0x13);
        keyChars[0] = (char) (keyChars[2] ^ 0x14);
        // Interned so that every call yields the same String instance for the key, whichever
        // branch then uses it.
        String key = new String(keyChars).intern();
        // Parcelable is tested first, so a class that implements both Parcelable and Serializable
        // always takes this branch.
        if (isAssignableFrom) {
            // Check message of 58 chars, seeded at slot 0; later slots depend on earlier ones. For
            // example, slot 2 copies 3 through XOR 0 and slot 3 derives from 0, so slot 0 must be
            // set before either.
            char[] messageChars = new char[58];
            // The two operands share their upper byte, which cancels, so the seed comes from the
            // low bytes alone.
            messageChars[0] = (char) (0x3952 ^ 0x393c);
            messageChars[41] = (char) (messageChars[0] ^ 1);
            messageChars[12] = (char) (messageChars[41] ^ 0xd);
            messageChars[3] = (char) (messageChars[0] ^ 2);
            messageChars[29] = (char) (messageChars[12] ^ 0xe);
            messageChars[31] = (char) (messageChars[12] ^ 0x42);
            messageChars[14] = (char) (messageChars[0] ^ 0x4e);
            messageChars[20] = (char) (messageChars[41] ^ 0x1b);
            messageChars[53] = (char) (messageChars[31] ^ 0x4c);
            messageChars[28] = (char) (messageChars[31] ^ 0x55);
            messageChars[4] = (char) (messageChars[0] ^ 0x4e);
            messageChars[37] = (char) (messageChars[0] ^ 0xf);
            messageChars[47] = (char) (messageChars[0] ^ 0x40);
            messageChars[39] = (char) (messageChars[41] ^ 0xb);
            messageChars[40] = (char) (messageChars[14] ^ 0x52);
            messageChars[5] = (char) (messageChars[40] ^ 0x11);
            messageChars[52] = (char) (messageChars[4] ^ 0x45);
            messageChars[36] = (char) (messageChars[40] ^ 0x52);
            messageChars[34] = (char) (messageChars[39] ^ 0x14);
            messageChars[25] = (char) (messageChars[40] ^ 0x1c);
            messageChars[44] = (char) (messageChars[25] ^ 0x40);
            messageChars[32] = (char) (messageChars[52] ^ 0x11);
            messageChars[16] = (char) (messageChars[39] ^ 5);
            // XOR with 0, so slots 2 and 3 always match.
            messageChars[2] = (char) (messageChars[3] ^ 0);
            messageChars[24] = (char) (messageChars[41] ^ 0);
            messageChars[48] = (char) (messageChars[0] ^ 0x3e);
            // Another XOR-0 copy: slot 22 equals slot 36, and slot 19 below copies 22, so all
            // three match.
            messageChars[22] = (char) (messageChars[36] ^ 0);
            messageChars[46] = (char) (messageChars[48] ^ 0x23);
            messageChars[57] = (char) (messageChars[37] ^ 4);
            messageChars[50] = (char) (messageChars[4] ^ 0x52);
            messageChars[6] = (char) (messageChars[22] ^ 0x41);
            messageChars[49] = (char) (messageChars[4] ^ 0x41);
            messageChars[23] = (char) (messageChars[44] ^ 0x40);
            messageChars[26] = (char) (messageChars[6] ^ 0x4c);
            messageChars[43] = (char) (messageChars[48] ^ 0x34);
            messageChars[38] = (char) (messageChars[34] ^ 0x1e);
            messageChars[19] = (char) (messageChars[22] ^ 0);
            messageChars[17] = (char) (messageChars[52] ^ 0x16);
            messageChars[9] = (char) (messageChars[20] ^ 0x1b);
            messageChars[42] = (char) (messageChars[9] ^ 6);
            messageChars[13] = (char) (messageChars[9] ^ 0xa);
            messageChars[11] = (char) (messageChars[26] ^ 0xd);
            messageChars[51] = (char) (messageChars[39] ^ 7);
            messageChars[1] = (char) (messageChars[29] ^ 0x19);
            messageChars[21] = (char) (messageChars[14] ^ 0x4f);
            messageChars[10] = (char) (messageChars[41] ^ 0x1b);
            messageChars[33] = (char) (messageChars[24] ^ 0x16);
            messageChars[18] = (char) (messageChars[51] ^ 0x17);
            messageChars[7] = (char) (messageChars[10] ^ 0x1a);
            messageChars[55] = (char) (messageChars[3] ^ 0xe);
            messageChars[45] = (char) (messageChars[33] ^ 0x16);
            messageChars[56] = (char) (messageChars[29] ^ 0);
            messageChars[54] = (char) (messageChars[22] ^ 0x41);
            messageChars[8] = (char) (messageChars[40] ^ 0x1c);
            messageChars[27] = (char) (messageChars[6] ^ 0xf);
            messageChars[15] = (char) (messageChars[48] ^ 0x33);
            messageChars[35] = (char) (messageChars[37] ^ 4);
            messageChars[30] = (char) (messageChars[45] ^ 3);
            // The ids and this branch's rebuilt message go to Checks.checkNotNullWithMessage
            // first, so the Bundle is written only after that call returns.
            Checks.checkNotNullWithMessage(deviceIdentificationDepotAccessIds, new String(messageChars).intern());
            // The cast goes through Object; the isAssignableFrom test above is what keeps it from
            // throwing ClassCastException at runtime.
            bundle.putParcelable(key, (Parcelable) (Object) deviceIdentificationDepotAccessIds);
        } else if (Serializable.class.isAssignableFrom(DeviceIdentificationDepotAccessIds.class)) {
            // Message of 57 chars, seeded at slot 29. For example, slot 7 derives from 29 and slot
            // 14 from 7, so the order of the lines below matters.
            char[] messageChars = new char[57];
            // Both operands share the upper byte 0x3d, which cancels in the XOR.
            messageChars[29] = (char) (0x3dce ^ 0x3da2);
            messageChars[7] = (char) (messageChars[29] ^ 2);
            messageChars[14] = (char) (messageChars[7] ^ 0x4e);
            messageChars[52] = (char) (messageChars[29] ^ 0x16);
            messageChars[53] = (char) (messageChars[29] ^ 0xd);
            messageChars[9] = (char) (messageChars[53] ^ 0xe);
            messageChars[48] = (char) (messageChars[53] ^ 8);
            // XOR with 0 copies slot 7 into slot 8, and slot 32 then derives from 8.
            messageChars[8] = (char) (messageChars[7] ^ 0);
            messageChars[32] = (char) (messageChars[8] ^ 0x1a);
            messageChars[3] = (char) (messageChars[9] ^ 3);
            messageChars[27] = (char) (messageChars[3] ^ 2);
            messageChars[17] = (char) (messageChars[53] ^ 0x12);
            messageChars[0] = (char) (messageChars[32] ^ 0x1a);
            messageChars[49] = (char) (messageChars[14] ^ 0x41);
            messageChars[2] = (char) (messageChars[9] ^ 3);
            messageChars[36] = (char) (messageChars[49] ^ 0x41);
            messageChars[11] = (char) (messageChars[8] ^ 0x4e);
            messageChars[15] = (char) (messageChars[29] ^ 0xf);
            messageChars[30] = (char) (messageChars[52] ^ 0x16);
            messageChars[44] = (char) (messageChars[32] ^ 0x5a);
            messageChars[24] = (char) (messageChars[11] ^ 0x4f);
            messageChars[4] = (char) (messageChars[48] ^ 0x49);
            messageChars[34] = (char) (messageChars[17] ^ 3);
            messageChars[39] = (char) (messageChars[32] ^ 2);
            messageChars[51] = (char) (messageChars[44] ^ 0x47);
            messageChars[20] = (char) (messageChars[48] ^ 0x1d);
            messageChars[23] = (char) (messageChars[30] ^ 2);
            messageChars[38] = (char) (messageChars[48] ^ 8);
            messageChars[54] = (char) (messageChars[44] ^ 0x4c);
            messageChars[50] = (char) (messageChars[51] ^ 5);
            messageChars[43] = (char) (messageChars[11] ^ 0x4f);
            messageChars[37] = (char) (messageChars[52] ^ 0x10);
            messageChars[26] = (char) (messageChars[2] ^ 0x41);
            messageChars[46] = (char) (messageChars[43] ^ 0xa);
            messageChars[25] = (char) (messageChars[30] ^ 2);
            messageChars[6] = (char) (messageChars[0] ^ 0xf);
            messageChars[13] = (char) (messageChars[36] ^ 0x45);
            messageChars[45] = (char) (messageChars[8] ^ 0x3d);
            messageChars[21] = (char) (messageChars[8] ^ 1);
            messageChars[12] = (char) (messageChars[21] ^ 0xd);
            messageChars[16] = (char) (messageChars[36] ^ 0x41);
            messageChars[41] = (char) (messageChars[49] ^ 0x4f);
            messageChars[28] = (char) (messageChars[3] ^ 0x19);
            messageChars[35] = (char) (messageChars[29] ^ 9);
            messageChars[33] = (char) (messageChars[21] ^ 0x16);
            // Slot 18 is a plain copy of slot 20 through XOR 0.
            messageChars[18] = (char) (messageChars[20] ^ 0);
            messageChars[55] = (char) (messageChars[11] ^ 0x4c);
            messageChars[22] = (char) (messageChars[16] ^ 0x41);
            messageChars[56] = (char) (messageChars[48] ^ 0xc);
            messageChars[31] = (char) (messageChars[6] ^ 0x41);
            messageChars[10] = (char) (messageChars[56] ^ 0x11);
            messageChars[47] = (char) (messageChars[44] ^ 0x5c);
            messageChars[19] = (char) (messageChars[12] ^ 0x42);
            messageChars[40] = (char) (messageChars[39] ^ 0x17);
            messageChars[1] = (char) (messageChars[32] ^ 1);
            messageChars[42] = (char) (messageChars[17] ^ 0x1a);
            messageChars[5] = (char) (messageChars[34] ^ 0x13);
            // Same Checks call as in the Parcelable branch, but with this branch's own message.
            Checks.checkNotNullWithMessage(deviceIdentificationDepotAccessIds, new String(messageChars).intern());
            // The Serializable cast is backed by the isAssignableFrom test that selected this
            // branch.
            bundle.putSerializable(key, (Serializable) deviceIdentificationDepotAccessIds);
        } else {
            // Neither interface is implemented. A 62-char message, seeded at slot 50, is built and
            // appended to the class name in the exception below.
            char[] messageChars = new char[62];
            // The operands share their upper bits, so only the difference in the low byte survives
            // the XOR.
            messageChars[50] = (char) (0xffff9071 ^ 0xffff9051);
            messageChars[44] = (char) (messageChars[50] ^ 0x52);
            messageChars[8] = (char) (messageChars[44] ^ 2);
            messageChars[42] = (char) (messageChars[44] ^ 0x52);
            messageChars[13] = (char) (messageChars[50] ^ 0x4e);
            messageChars[21] = (char) (messageChars[44] ^ 0x1e);
            messageChars[26] = (char) (messageChars[44] ^ 0x52);
            // XOR with 0, so slot 5 equals slot 50, and slot 53 later copies 5 the same way.
            messageChars[5] = (char) (messageChars[50] ^ 0);
            messageChars[43] = (char) (messageChars[13] ^ 1);
            messageChars[57] = (char) (messageChars[8] ^ 0x35);
            messageChars[25] = (char) (messageChars[50] ^ 0x45);
            messageChars[3] = (char) (messageChars[5] ^ 0x53);
            messageChars[6] = (char) (messageChars[8] ^ 0x19);
            messageChars[19] = (char) (messageChars[8] ^ 0x13);
            messageChars[53] = (char) (messageChars[5] ^ 0);
            messageChars[59] = (char) (messageChars[21] ^ 0x19);
            messageChars[7] = (char) (messageChars[26] ^ 0x4d);
            messageChars[31] = (char) (messageChars[7] ^ 8);
            messageChars[51] = (char) (messageChars[26] ^ 0x42);
            messageChars[22] = (char) (messageChars[44] ^ 0x13);
            messageChars[11] = (char) (messageChars[42] ^ 0x4d);
            messageChars[32] = (char) (messageChars[59] ^ 7);
            messageChars[41] = (char) (messageChars[44] ^ 0x17);
            messageChars[0] = (char) (messageChars[51] ^ 0x42);
            messageChars[27] = (char) (messageChars[41] ^ 0xa);
            messageChars[14] = (char) (messageChars[22] ^ 0x15);
            messageChars[12] = (char) (messageChars[41] ^ 0);
            messageChars[20] = (char) (messageChars[51] ^ 7);
            messageChars[30] = (char) (messageChars[42] ^ 0x73);
            messageChars[45] = (char) (messageChars[41] ^ 0x45);
            messageChars[17] = (char) (messageChars[20] ^ 4);
            messageChars[61] = (char) (messageChars[51] ^ 0x4c);
            messageChars[37] = (char) (messageChars[50] ^ 0x5a);
            messageChars[38] = (char) (messageChars[14] ^ 0x15);
            messageChars[9] = (char) (messageChars[20] ^ 9);
            messageChars[24] = (char) (messageChars[57] ^ 0x29);
            messageChars[34] = (char) (messageChars[9] ^ 0xd);
            messageChars[16] = (char) (messageChars[3] ^ 0x23);
            messageChars[47] = (char) (messageChars[57] ^ 0x30);
            messageChars[40] = (char) (messageChars[22] ^ 0xd);
            messageChars[46] = (char) (messageChars[37] ^ 0x17);
            messageChars[28] = (char) (messageChars[20] ^ 0x17);
            messageChars[2] = (char) (messageChars[28] ^ 7);
            messageChars[48] = (char) (messageChars[37] ^ 9);
            messageChars[10] = (char) (messageChars[6] ^ 0xc);
            messageChars[15] = (char) (messageChars[2] ^ 0x55);
            messageChars[49] = (char) (messageChars[43] ^ 0x1b);
            messageChars[36] = (char) (messageChars[26] ^ 0x49);
            messageChars[39] = (char) (messageChars[53] ^ 0x42);
            messageChars[52] = (char) (messageChars[22] ^ 4);
            messageChars[4] = (char) (messageChars[8] ^ 4);
            messageChars[33] = (char) (messageChars[25] ^ 0xc);
            messageChars[58] = (char) (messageChars[49] ^ 0x1a);
            messageChars[56] = (char) (messageChars[44] ^ 0x52);
            messageChars[60] = (char) (messageChars[40] ^ 1);
            messageChars[1] = (char) (messageChars[3] ^ 0x1e);
            // Slot 29 copies slot 42 through XOR 0.
            messageChars[29] = (char) (messageChars[42] ^ 0);
            messageChars[54] = (char) (messageChars[31] ^ 4);
            messageChars[18] = (char) (messageChars[50] ^ 0x52);
            messageChars[23] = (char) (messageChars[52] ^ 7);
            messageChars[35] = (char) (messageChars[41] ^ 9);
            messageChars[55] = (char) (messageChars[46] ^ 3);
            // Because the branch depends only on the class, this throw happens on every getBundle
            // call or on none; when it happens, no Bundle is returned.
            throw new UnsupportedOperationException(DeviceIdentificationDepotAccessIds.class.getName() + new String(messageChars).intern());
        }
        // On success the Bundle holds exactly one entry, under the runtime-built key.
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that returns true without calling Checks when an object is compared
        // with itself.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToDeviceIdentificationAccessAction)) {
            return false;
        } else {
            // Equality of the ids is decided by Checks.areEqual on the two accessIds fields.
            if (!Checks.areEqual(this.accessIds, ((ToDeviceIdentificationAccessAction) obj).accessIds)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash depends only on accessIds, matching equals, so two equal actions always produce
        // the same hash code.
        return this.accessIds.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Result is prefix + ids + suffix. The 95-char prefix is seeded at slot 30 and filled
        // through XOR chains such as 30 to 71, 71 to 52 and 52 to 67, so each line needs its
        // source slot already set.
        char[] prefixChars = new char[95];
        // The shared upper bits of the two operands cancel, and the char cast keeps the low 16
        // bits.
        prefixChars[30] = (char) (0xffffbb63 ^ 0xffffbb0a);
        prefixChars[71] = (char) (prefixChars[30] ^ 0x2f);
        prefixChars[52] = (char) (prefixChars[71] ^ 0x22);
        prefixChars[67] = (char) (prefixChars[52] ^ 7);
        prefixChars[59] = (char) (prefixChars[30] ^ 0xa);
        prefixChars[39] = (char) (prefixChars[52] ^ 9);
        prefixChars[35] = (char) (prefixChars[52] ^ 0x22);
        prefixChars[36] = (char) (prefixChars[52] ^ 0x16);
        // XOR with 0: slot 66 is a copy of slot 67.
        prefixChars[66] = (char) (prefixChars[67] ^ 0);
        prefixChars[78] = (char) (prefixChars[30] ^ 0x1d);
        prefixChars[0] = (char) (prefixChars[67] ^ 0x22);
        prefixChars[49] = (char) (prefixChars[30] ^ 0xa);
        prefixChars[22] = (char) (prefixChars[0] ^ 0x35);
        prefixChars[8] = (char) (prefixChars[39] ^ 0x1b);
        prefixChars[47] = (char) (prefixChars[35] ^ 0x30);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[36] ^ 6);
        prefixChars[23] = (char) (prefixChars[67] ^ 0xa);
        prefixChars[15] = (char) (prefixChars[71] ^ 0x28);
        prefixChars[85] = (char) (prefixChars[8] ^ 0x37);
        prefixChars[18] = (char) (prefixChars[15] ^ 8);
        prefixChars[50] = (char) (prefixChars[52] ^ 1);
        prefixChars[54] = (char) (prefixChars[50] ^ 0xb);
        prefixChars[76] = (char) (prefixChars[22] ^ 0x11);
        prefixChars[83] = (char) (prefixChars[22] ^ 0x1b);
        prefixChars[12] = (char) (prefixChars[49] ^ 0x2a);
        prefixChars[5] = (char) (prefixChars[39] ^ 3);
        prefixChars[43] = (char) (prefixChars[71] ^ 0x12);
        prefixChars[62] = (char) (prefixChars[8] ^ 0x1f);
        prefixChars[46] = (char) (prefixChars[49] ^ 6);
        prefixChars[57] = (char) (prefixChars[83] ^ 9);
        prefixChars[44] = (char) (prefixChars[85] ^ 0x2e);
        prefixChars[82] = (char) (prefixChars[46] ^ 0x15);
        prefixChars[24] = (char) (prefixChars[83] ^ 0);
        prefixChars[7] = (char) (prefixChars[52] ^ 1);
        prefixChars[63] = (char) (prefixChars[62] ^ 6);
        prefixChars[42] = (char) (prefixChars[2] ^ 0);
        prefixChars[4] = (char) (prefixChars[12] ^ 0x26);
        prefixChars[79] = (char) (prefixChars[44] ^ 0x47);
        prefixChars[60] = (char) (prefixChars[36] ^ 0x13);
        prefixChars[68] = (char) (prefixChars[39] ^ 8);
        prefixChars[20] = (char) (prefixChars[52] ^ 7);
        prefixChars[73] = (char) (prefixChars[60] ^ 0);
        prefixChars[51] = (char) (prefixChars[20] ^ 0x2a);
        prefixChars[61] = (char) (prefixChars[83] ^ 0x1b);
        prefixChars[28] = (char) (prefixChars[63] ^ 0x1c);
        prefixChars[80] = (char) (prefixChars[18] ^ 2);
        prefixChars[10] = (char) (prefixChars[78] ^ 0x17);
        prefixChars[37] = (char) (prefixChars[80] ^ 5);
        prefixChars[87] = (char) (prefixChars[22] ^ 0x17);
        prefixChars[48] = (char) (prefixChars[49] ^ 0xa);
        prefixChars[9] = (char) (prefixChars[57] ^ 0xf);
        // Slot 53 copies slot 7; slots 88, 16 and 77 below are copied the same way from 68, 78 and
        // 64.
        prefixChars[53] = (char) (prefixChars[7] ^ 0);
        prefixChars[21] = (char) (prefixChars[18] ^ 7);
        prefixChars[45] = (char) (prefixChars[73] ^ 0x25);
        prefixChars[56] = (char) (prefixChars[44] ^ 6);
        prefixChars[38] = (char) (prefixChars[2] ^ 0x13);
        prefixChars[31] = (char) (prefixChars[18] ^ 0x12);
        prefixChars[29] = (char) (prefixChars[35] ^ 0x32);
        prefixChars[25] = (char) (prefixChars[31] ^ 0x1a);
        prefixChars[92] = (char) (prefixChars[25] ^ 0xa);
        prefixChars[55] = (char) (prefixChars[63] ^ 0x1b);
        prefixChars[64] = (char) (prefixChars[37] ^ 0xf);
        prefixChars[17] = (char) (prefixChars[79] ^ 0x41);
        prefixChars[70] = (char) (prefixChars[55] ^ 7);
        prefixChars[75] = (char) (prefixChars[71] ^ 0x2b);
        prefixChars[81] = (char) (prefixChars[87] ^ 6);
        prefixChars[88] = (char) (prefixChars[68] ^ 0);
        prefixChars[32] = (char) (prefixChars[38] ^ 0x12);
        prefixChars[58] = (char) (prefixChars[55] ^ 0x1d);
        prefixChars[89] = (char) (prefixChars[57] ^ 0x15);
        prefixChars[14] = (char) (prefixChars[55] ^ 0x11);
        prefixChars[40] = (char) (prefixChars[55] ^ 0x11);
        prefixChars[26] = (char) (prefixChars[45] ^ 0xd);
        prefixChars[34] = (char) (prefixChars[2] ^ 0x11);
        prefixChars[93] = (char) (prefixChars[24] ^ 0x1c);
        prefixChars[27] = (char) (prefixChars[73] ^ 0xf);
        prefixChars[33] = (char) (prefixChars[92] ^ 0x10);
        prefixChars[3] = (char) (prefixChars[15] ^ 7);
        prefixChars[84] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[90] = (char) (prefixChars[27] ^ 0x1d);
        prefixChars[16] = (char) (prefixChars[78] ^ 0);
        prefixChars[74] = (char) (prefixChars[32] ^ 0x12);
        prefixChars[91] = (char) (prefixChars[51] ^ 0);
        prefixChars[65] = (char) (prefixChars[78] ^ 0x35);
        prefixChars[11] = (char) (prefixChars[90] ^ 0x16);
        prefixChars[69] = (char) (prefixChars[75] ^ 0x1e);
        prefixChars[41] = (char) (prefixChars[44] ^ 1);
        prefixChars[86] = (char) (prefixChars[62] ^ 0xa);
        prefixChars[72] = (char) (prefixChars[85] ^ 0x33);
        prefixChars[94] = (char) (prefixChars[89] ^ 0x4e);
        prefixChars[6] = (char) (prefixChars[78] ^ 0x30);
        prefixChars[77] = (char) (prefixChars[64] ^ 0);
        prefixChars[13] = (char) (prefixChars[40] ^ 1);
        prefixChars[19] = (char) (prefixChars[44] ^ 6);
        // The single-char suffix comes from one XOR whose shared upper bits cancel.
        char[] suffixChars = {(char) (0xfffffb5f ^ 0xfffffb76)};
        // String concatenation passes accessIds through String.valueOf, so a null value prints as
        // null instead of throwing. Only the two fixed parts are interned; the joined string is a
        // new object on each call.
        return new String(prefixChars).intern() + this.accessIds + new String(suffixChars).intern();
    }
}
