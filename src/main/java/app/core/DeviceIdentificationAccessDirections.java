/*
 * Packages a DeviceIdentificationDepotAccessIds value as navigation arguments for one fixed action
 * id, which callers read through the BundleProvider methods getCode and getBundle. getBundle
 * stores the value under a key assembled at runtime from a character array. It uses putParcelable
 * or putSerializable depending on the declared class, and throws UnsupportedOperationException for
 * any other type. Equality and hashing depend only on the carried ids, and toString places them
 * between a generated prefix and a one-character suffix. Both fields are final and set in the
 * constructor, so getBundle can be called any number of times and builds the same kind of entry
 * each time.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcelable;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationDepotAccessIds;

import java.io.Serializable;

/**
 * Directions class for device identification Access
 */
public final class DeviceIdentificationAccessDirections implements BundleProvider {

	/**
	 * The argument carried to the destination. It is the only field that equals, hashCode and
	 * toString read, and the only value getBundle stores.
	 */
	public final DeviceIdentificationDepotAccessIds accessIds;
	/**
	 * Set once in the constructor to the same generated resource id for every instance, which is
	 * why equals and hashCode can ignore it.
	 */
	public final int actionId;

	public DeviceIdentificationAccessDirections(DeviceIdentificationDepotAccessIds accessIds) {
		this.accessIds = accessIds;
		this.actionId = R.id.action_global_deviceIdentificationAccessFragment;
	}

	/**
	 * Returns the fixed action id, so the caller navigates along the same action whichever ids are
	 * carried.
	 */
	@Override
	public int getCode() {
		return actionId;
	}

	@Override
	public Bundle getBundle() {
		// Each call creates and returns a new Bundle rather than reusing an earlier one.
		final Bundle result = new Bundle();
		// The branch below is chosen from this declared class, not from the runtime object. For a
		// given class the same branch runs on every call, including when accessIds is null.
		final Class<?> parcelableClass = DeviceIdentificationDepotAccessIds.class;
		// Builds the bundle key. Each slot is the XOR of a constant with a slot written on an
		// earlier line, starting from the constant pair on the next line. Every one of the
		// fourteen slots is written, and the assignments must keep this order because later lines
		// read earlier results.
		final char[] keyChars = new char[14];
		keyChars[11] = (char) (0x5571 ^ 0x5538);
		keyChars[5] = (char) (keyChars[11] ^ 8);
		keyChars[12] = (char) (keyChars[5] ^ 0x25);
		keyChars[3] = (char) (keyChars[5] ^ 0x2e);
		keyChars[0] = (char) (keyChars[11] ^ 0x2d);
		keyChars[13] = (char) (keyChars[3] ^ 0x1c);
		keyChars[1] = (char) (keyChars[3] ^ 0xa);
		keyChars[6] = (char) (keyChars[12] ^ 7);
		keyChars[9] = (char) (keyChars[13] ^ 0);
		keyChars[10] = (char) (keyChars[12] ^ 0x17);
		keyChars[8] = (char) (keyChars[9] ^ 0x16);
		keyChars[7] = (char) (keyChars[5] ^ 0x22);
		keyChars[4] = (char) (keyChars[7] ^ 0x17);
		keyChars[2] = (char) (keyChars[11] ^ 0x39);
		// intern returns the pooled copy of the key, so repeated calls reuse one String instance
		// for the lookup key.
		final String key = new String(keyChars).intern();
		// Parcelable is tested before Serializable, so a class implementing both interfaces is
		// always stored with putParcelable.
		if (Parcelable.class.isAssignableFrom(parcelableClass)) {
			// A null field passes through this cast unchanged and reaches the null check below,
			// rather than failing here.
			final var parcelable = (Parcelable) accessIds;
			// Builds the message for the null check using the same chained XOR scheme. Slots are
			// filled in a fixed order because each depends on slots set on earlier lines.
			final char[] chars = new char[58];
			chars[2] = (char) (0x21f4 ^ 0x2198);
			chars[51] = (char) (chars[2] ^ 0xf);
			chars[17] = (char) (chars[51] ^ 0x10);
			chars[1] = (char) (chars[51] ^ 0x16);
			chars[21] = (char) (chars[17] ^ 0x1c);
			chars[13] = (char) (chars[2] ^ 9);
			chars[23] = (char) (chars[21] ^ 1);
			chars[30] = (char) (chars[13] ^ 9);
			chars[22] = (char) (chars[30] ^ 0x4c);
			chars[44] = (char) (chars[21] ^ 0x41);
			chars[40] = (char) (chars[17] ^ 1);
			chars[42] = (char) (chars[21] ^ 6);
			chars[31] = (char) (chars[40] ^ 0x52);
			chars[11] = (char) (chars[21] ^ 0x4f);
			chars[39] = (char) (chars[44] ^ 0x4a);
			chars[12] = (char) (chars[13] ^ 7);
			chars[55] = (char) (chars[2] ^ 0xe);
			chars[48] = (char) (chars[42] ^ 0x39);
			chars[37] = (char) (chars[31] ^ 0x41);
			chars[35] = (char) (chars[40] ^ 0x17);
			chars[16] = (char) (chars[21] ^ 0xe);
			chars[57] = (char) (chars[13] ^ 0);
			chars[5] = (char) (chars[22] ^ 0x43);
			chars[20] = (char) (chars[16] ^ 0x15);
			chars[4] = (char) (chars[42] ^ 0x49);
			chars[7] = (char) (chars[12] ^ 0xc);
			chars[33] = (char) (chars[39] ^ 0x1d);
			chars[46] = (char) (chars[2] ^ 0x1f);
			chars[34] = (char) (chars[16] ^ 0x11);
			chars[29] = (char) (chars[48] ^ 0x3c);
			chars[24] = (char) (chars[33] ^ 0x16);
			chars[9] = (char) (chars[34] ^ 0x1f);
			chars[10] = (char) (chars[12] ^ 0x16);
			chars[50] = (char) (chars[10] ^ 6);
			chars[52] = (char) (chars[51] ^ 6);
			chars[56] = (char) (chars[23] ^ 2);
			chars[43] = (char) (chars[2] ^ 8);
			chars[38] = (char) (chars[10] ^ 0x1a);
			chars[28] = (char) (chars[24] ^ 0x1a);
			chars[14] = (char) (chars[39] ^ 0x44);
			chars[18] = (char) (chars[9] ^ 0x1b);
			chars[53] = (char) (chars[43] ^ 8);
			chars[49] = (char) (chars[21] ^ 0xe);
			chars[47] = (char) (chars[56] ^ 0x42);
			chars[6] = (char) (chars[40] ^ 0x13);
			chars[54] = (char) (chars[29] ^ 0xd);
			chars[8] = (char) (chars[47] ^ 0x40);
			chars[27] = (char) (chars[47] ^ 0x40);
			chars[25] = (char) (chars[17] ^ 0x1d);
			chars[0] = (char) (chars[28] ^ 0x1b);
			chars[36] = (char) (chars[21] ^ 0x4f);
			chars[41] = (char) (chars[43] ^ 0xb);
			chars[19] = (char) (chars[14] ^ 0);
			chars[26] = (char) (chars[50] ^ 0x5f);
			chars[45] = (char) (chars[9] ^ 0);
			chars[3] = (char) (chars[46] ^ 0x1f);
			chars[32] = (char) (chars[21] ^ 0x1b);
			chars[15] = (char) (chars[38] ^ 0xd);
			// The field and its message go to Checks.checkNotNullWithMessage before the value is
			// written into the bundle under the built key.
			Checks.checkNotNullWithMessage(parcelable, new String(chars).intern());
			result.putParcelable(key, parcelable);
		} else if (Serializable.class.isAssignableFrom(parcelableClass)) {
			// Reached only when the class is not Parcelable. It runs the same null check with its
			// own message, then calls putSerializable under the same key.
			final var serializable = (Serializable) accessIds;
			final char[] chars = new char[57];
			chars[2] = (char) (0x6ac1 ^ 0x6aad);
			chars[14] = (char) (chars[2] ^ 0x4c);
			chars[1] = (char) (chars[14] ^ 0x55);
			chars[18] = (char) (chars[2] ^ 0x18);
			chars[48] = (char) (chars[14] ^ 0x49);
			chars[35] = (char) (chars[1] ^ 0x10);
			chars[49] = (char) (chars[18] ^ 0x15);
			chars[13] = (char) (chars[14] ^ 0x45);
			chars[50] = (char) (chars[14] ^ 0x4c);
			chars[56] = (char) (chars[35] ^ 0);
			chars[32] = (char) (chars[18] ^ 0);
			chars[51] = (char) (chars[49] ^ 8);
			chars[4] = (char) (chars[32] ^ 0x54);
			chars[19] = (char) (chars[2] ^ 0x4c);
			chars[30] = (char) (chars[13] ^ 9);
			chars[46] = (char) (chars[14] ^ 0x45);
			chars[54] = (char) (chars[35] ^ 7);
			chars[45] = (char) (chars[54] ^ 0x31);
			chars[33] = (char) (chars[50] ^ 0x15);
			chars[21] = (char) (chars[19] ^ 0x4f);
			chars[53] = (char) (chars[13] ^ 4);
			chars[34] = (char) (chars[19] ^ 0x50);
			chars[8] = (char) (chars[34] ^ 0x1e);
			chars[41] = (char) (chars[48] ^ 0x47);
			chars[16] = (char) (chars[21] ^ 0xe);
			chars[11] = (char) (chars[30] ^ 0x4c);
			chars[36] = (char) (chars[50] ^ 0x4c);
			chars[22] = (char) (chars[48] ^ 0x49);
			chars[25] = (char) (chars[56] ^ 0xb);
			chars[23] = (char) (chars[35] ^ 0xb);
			chars[37] = (char) (chars[8] ^ 4);
			chars[9] = (char) (chars[35] ^ 0xa);
			chars[15] = (char) (chars[13] ^ 6);
			chars[17] = (char) (chars[16] ^ 0x12);
			chars[10] = (char) (chars[49] ^ 0x15);
			chars[27] = (char) (chars[34] ^ 0x1e);
			chars[29] = (char) (chars[8] ^ 2);
			chars[7] = (char) (chars[37] ^ 4);
			chars[40] = (char) (chars[46] ^ 4);
			chars[20] = (char) (chars[14] ^ 0x54);
			chars[38] = (char) (chars[51] ^ 8);
			chars[28] = (char) (chars[7] ^ 0x1b);
			chars[39] = (char) (chars[41] ^ 0x58);
			chars[12] = (char) (chars[49] ^ 3);
			chars[52] = (char) (chars[46] ^ 0x1f);
			chars[6] = (char) (chars[53] ^ 0);
			chars[44] = (char) (chars[53] ^ 0x4f);
			chars[31] = (char) (chars[4] ^ 0);
			chars[0] = (char) (chars[7] ^ 0);
			chars[55] = (char) (chars[30] ^ 0);
			chars[3] = (char) (chars[7] ^ 2);
			chars[5] = (char) (chars[4] ^ 0x43);
			chars[24] = (char) (chars[51] ^ 6);
			chars[26] = (char) (chars[28] ^ 0x58);
			chars[43] = (char) (chars[49] ^ 0xe);
			chars[47] = (char) (chars[48] ^ 0x1b);
			chars[42] = (char) (chars[23] ^ 7);
			Checks.checkNotNullWithMessage(serializable, new String(chars).intern());
			result.putSerializable(key, serializable);
		} else {
			// Neither interface matches. The message suffix is built and an
			// UnsupportedOperationException starting with the class name is thrown, so no bundle
			// is returned on this path.
			final char[] chars = new char[62];
			chars[19] = (char) (0x1dc7 ^ 0x1da4);
			chars[48] = (char) (chars[19] ^ 0x10);
			chars[7] = (char) (chars[48] ^ 0x1e);
			chars[20] = (char) (chars[48] ^ 0x16);
			chars[22] = (char) (chars[19] ^ 2);
			chars[29] = (char) (chars[22] ^ 0x41);
			chars[11] = (char) (chars[48] ^ 0x1e);
			chars[46] = (char) (chars[20] ^ 8);
			chars[47] = (char) (chars[11] ^ 0x18);
			chars[15] = (char) (chars[22] ^ 0x41);
			chars[26] = (char) (chars[29] ^ 0);
			chars[3] = (char) (chars[20] ^ 0x16);
			chars[4] = (char) (chars[19] ^ 0x17);
			chars[60] = (char) (chars[26] ^ 0x4d);
			chars[61] = (char) (chars[46] ^ 0x43);
			chars[17] = (char) (chars[15] ^ 0x41);
			chars[49] = (char) (chars[11] ^ 0x19);
			chars[39] = (char) (chars[46] ^ 0xf);
			chars[54] = (char) (chars[7] ^ 0xc);
			chars[32] = (char) (chars[54] ^ 0x13);
			chars[9] = (char) (chars[26] ^ 0x4c);
			chars[57] = (char) (chars[7] ^ 0x28);
			chars[8] = (char) (chars[61] ^ 0x5e);
			chars[43] = (char) (chars[3] ^ 0x1c);
			chars[37] = (char) (chars[19] ^ 0x19);
			chars[23] = (char) (chars[22] ^ 3);
			chars[51] = (char) (chars[49] ^ 0x16);
			chars[5] = (char) (chars[8] ^ 0x50);
			chars[50] = (char) (chars[29] ^ 0);
			chars[56] = (char) (chars[51] ^ 0x42);
			chars[2] = (char) (chars[26] ^ 0x55);
			chars[38] = (char) (chars[4] ^ 0x15);
			chars[45] = (char) (chars[37] ^ 0x5a);
			chars[55] = (char) (chars[37] ^ 0x14);
			chars[41] = (char) (chars[46] ^ 8);
			chars[6] = (char) (chars[8] ^ 0x19);
			chars[34] = (char) (chars[23] ^ 3);
			chars[59] = (char) (chars[5] ^ 0x55);
			chars[36] = (char) (chars[5] ^ 0x49);
			chars[16] = (char) (chars[37] ^ 0x2a);
			chars[53] = (char) (chars[7] ^ 0x4d);
			chars[42] = (char) (chars[51] ^ 0x42);
			chars[27] = (char) (chars[26] ^ 0x4f);
			chars[58] = (char) (chars[2] ^ 0x1b);
			chars[18] = (char) (chars[36] ^ 0x1b);
			chars[40] = (char) (chars[11] ^ 1);
			chars[35] = (char) (chars[45] ^ 0x4c);
			chars[21] = (char) (chars[32] ^ 0x1e);
			chars[12] = (char) (chars[5] ^ 0x45);
			chars[1] = (char) (chars[16] ^ 0x3d);
			chars[30] = (char) (chars[3] ^ 0x20);
			chars[52] = (char) (chars[12] ^ 0);
			chars[24] = (char) (chars[57] ^ 0x29);
			chars[13] = (char) (chars[26] ^ 0x4e);
			chars[14] = (char) (chars[53] ^ 0x54);
			chars[44] = (char) (chars[13] ^ 0x1c);
			chars[0] = (char) (chars[12] ^ 0x45);
			chars[10] = (char) (chars[36] ^ 0xc);
			chars[31] = (char) (chars[9] ^ 9);
			chars[33] = (char) (chars[42] ^ 0x49);
			chars[25] = (char) (chars[7] ^ 8);
			chars[28] = (char) (chars[11] ^ 0x1f);
			throw new UnsupportedOperationException(parcelableClass.getName() + new String(chars).intern());
		}
		// The returned bundle holds the single entry written by whichever storing branch ran,
		// keyed by the built key.
		return result;
	}

	/**
	 * Two instances are equal when their ids match under Checks.nullSafeEquals. actionId is not
	 * compared because every instance carries the same constant.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof DeviceIdentificationAccessDirections)) {
			return false;
		}
		final DeviceIdentificationAccessDirections other = (DeviceIdentificationAccessDirections) object;
		if (!Checks.nullSafeEquals(accessIds, other.accessIds)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes only accessIds, the same field equals compares, so instances that compare equal
	 * produce the same hash.
	 */
	@Override
	public int hashCode() {
		return accessIds.hashCode();
	}

	@Override
	public String toString() {
		// Builds the prefix with the same chained XOR scheme. The result is the prefix, then
		// accessIds through string concatenation, then a single suffix character.
		final char[] chars = new char[62];
		// Both constants are negative and share their high bits, so the XOR cancels those bits and
		// leaves a value small enough for a char.
		chars[21] = (char) (0xffffd98c ^ 0xffffd9e2);
		chars[33] = (char) (chars[21] ^ 0xd);
		chars[52] = (char) (chars[21] ^ 0x2f);
		chars[61] = (char) (chars[52] ^ 0x7c);
		chars[41] = (char) (chars[61] ^ 0x5a);
		chars[12] = (char) (chars[52] ^ 5);
		chars[46] = (char) (chars[52] ^ 0x69);
		chars[5] = (char) (chars[46] ^ 0x46);
		chars[27] = (char) (chars[46] ^ 0x49);
		chars[24] = (char) (chars[5] ^ 8);
		chars[6] = (char) (chars[33] ^ 0x24);
		chars[56] = (char) (chars[41] ^ 0x14);
		chars[42] = (char) (chars[61] ^ 0x50);
		chars[23] = (char) (chars[12] ^ 0x2d);
		chars[14] = (char) (chars[21] ^ 0x18);
		chars[58] = (char) (chars[23] ^ 0x20);
		chars[28] = (char) (chars[52] ^ 0x35);
		chars[25] = (char) (chars[41] ^ 0xe);
		chars[17] = (char) (chars[42] ^ 8);
		chars[44] = (char) (chars[5] ^ 0);
		chars[16] = (char) (chars[42] ^ 0xe);
		chars[31] = (char) (chars[6] ^ 0x29);
		chars[4] = (char) (chars[33] ^ 0xc);
		chars[15] = (char) (chars[5] ^ 7);
		chars[53] = (char) (chars[14] ^ 0x15);
		chars[47] = (char) (chars[4] ^ 0xb);
		chars[10] = (char) (chars[44] ^ 0xf);
		chars[50] = (char) (chars[23] ^ 6);
		chars[34] = (char) (chars[47] ^ 7);
		chars[37] = (char) (chars[27] ^ 0x12);
		chars[3] = (char) (chars[6] ^ 0x2e);
		chars[35] = (char) (chars[31] ^ 0xb);
		chars[59] = (char) (chars[58] ^ 0x2d);
		chars[19] = (char) (chars[24] ^ 2);
		chars[49] = (char) (chars[35] ^ 0x15);
		chars[48] = (char) (chars[53] ^ 6);
		chars[1] = (char) (chars[34] ^ 0);
		chars[40] = (char) (chars[35] ^ 4);
		chars[20] = (char) (chars[42] ^ 8);
		chars[51] = (char) (chars[33] ^ 0x17);
		chars[57] = (char) (chars[50] ^ 0x1c);
		chars[9] = (char) (chars[27] ^ 3);
		chars[36] = (char) (chars[15] ^ 0x1a);
		chars[11] = (char) (chars[37] ^ 0x1f);
		chars[18] = (char) (chars[50] ^ 0x26);
		chars[45] = (char) (chars[58] ^ 0x3d);
		chars[0] = (char) (chars[28] ^ 0x35);
		chars[7] = (char) (chars[44] ^ 2);
		chars[2] = (char) (chars[25] ^ 0x1d);
		chars[22] = (char) (chars[11] ^ 0x18);
		chars[13] = (char) (chars[52] ^ 0x24);
		chars[32] = (char) (chars[45] ^ 0x35);
		chars[29] = (char) (chars[36] ^ 0x1a);
		chars[55] = (char) (chars[9] ^ 7);
		chars[26] = (char) (chars[6] ^ 0x24);
		chars[30] = (char) (chars[11] ^ 3);
		chars[8] = (char) (chars[16] ^ 0xc);
		chars[43] = (char) (chars[7] ^ 9);
		chars[60] = (char) (chars[27] ^ 0x12);
		chars[54] = (char) (chars[15] ^ 0xa);
		chars[38] = (char) (chars[22] ^ 0x32);
		chars[39] = (char) (chars[41] ^ 0x15);
		// The suffix is one character derived from its own constant pair, independent of the
		// prefix array above.
		final char[] suffixChars = { (char) (0x2b83 ^ 0x2baa) };
		return new String(chars).intern() + accessIds + new String(suffixChars).intern();
	}

}
