/*
 * Navigation arguments carrying a single depot id. getCode returns the
 * action_settingsMainFragment_to_depotContactFragment id, and getBundle packs the id under a
 * seven-character key built at run time. Equality, hashing and toString depend only on depotId.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DepotIdArgs implements BundleProvider {
	/**
	 * The sole state; equals, hashCode, toString and the bundle are all derived from it.
	 */
	public final long depotId;

	public DepotIdArgs(final long depotId) {
		this.depotId = depotId;
	}

	@Override
	public int getCode() {
		return R.id.action_settingsMainFragment_to_depotContactFragment;
	}

	@Override
	public Bundle getBundle() {
		// A new Bundle is created on each call, so changes a caller makes to one result do not
		// reach later calls.
		final Bundle result = new Bundle();
		{
			char[] chars = new char[7];
			chars[5] = (char) (0x2bd5 ^ 0x2b9c);
			chars[2] = (char) (chars[5] ^ 0x39);
			chars[4] = (char) (chars[2] ^ 0x4);
			chars[6] = (char) (chars[5] ^ 0x2d);
			chars[0] = (char) (chars[5] ^ 0x2d);
			chars[1] = (char) (chars[4] ^ 0x11);
			chars[3] = (char) (chars[4] ^ 0x1b);
			// The id is stored with putLong, so it must be read back as a long under this exact
			// key; any other getter or key misses it.
			result.putLong(new String(chars).intern(), depotId);
		}
		return result;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false without a separate check.
		if (!(o instanceof DepotIdArgs)) {
			return false;
		}
		final DepotIdArgs other = (DepotIdArgs) o;
		return depotId == other.depotId;
	}

	@Override
	public int hashCode() {
		// Long.hashCode XORs the upper and lower 32 bits. For example, id 5 hashes to 5, which
		// keeps hashCode consistent with equals on depotId.
		return Long.hashCode(depotId);
	}

	@Override
	public String toString() {
		// The output is a fixed 57-character prefix, then depotId in decimal, then a one-character
		// suffix. For example, id 42 shows as the prefix, "42" and the suffix.
		final StringBuilder result = new StringBuilder();
		{
			// Positions are filled in dependency order, each one XORed from a position set earlier
			// and all rooted at chars[17], so reordering these lines changes the result.
			char[] chars = new char[57];
			chars[17] = (char) (0xffffd90b ^ 0xffffd965);
			chars[53] = (char) (chars[17] ^ 0x1a);
			chars[5] = (char) (chars[17] ^ 0x0);
			chars[19] = (char) (chars[53] ^ 0x6);
			chars[35] = (char) (chars[19] ^ 0x1c);
			chars[46] = (char) (chars[53] ^ 0x1a);
			chars[52] = (char) (chars[35] ^ 0x1);
			chars[31] = (char) (chars[19] ^ 0x1d);
			chars[11] = (char) (chars[35] ^ 0x0);
			chars[45] = (char) (chars[19] ^ 0x17);
			chars[38] = (char) (chars[17] ^ 0xd);
			chars[29] = (char) (chars[35] ^ 0xb);
			chars[23] = (char) (chars[46] ^ 0xb);
			chars[20] = (char) (chars[19] ^ 0x3c ^ 0x2f);
			chars[54] = (char) (chars[53] ^ 0x3d);
			chars[49] = (char) (chars[23] ^ 0x1);
			chars[50] = (char) (chars[31] ^ 0xa);
			chars[21] = (char) (chars[52] ^ 0x8);
			chars[14] = (char) (chars[35] ^ 0x23);
			chars[33] = (char) (chars[14] ^ 0xe);
			chars[27] = (char) (chars[5] ^ 0x1);
			chars[34] = (char) (chars[23] ^ 0xa);
			chars[32] = (char) (chars[50] ^ 0x11);
			chars[18] = (char) (chars[5] ^ 0x28);
			chars[2] = (char) (chars[29] ^ 0x11);
			chars[13] = (char) (chars[45] ^ 0x16);
			chars[55] = (char) (chars[35] ^ 0xa);
			chars[0] = (char) (chars[52] ^ 0x2e);
			chars[6] = (char) (chars[49] ^ 0x37);
			chars[56] = (char) (chars[0] ^ 0x7c);
			chars[26] = (char) (chars[11] ^ 0x3a);
			chars[8] = (char) (chars[38] ^ 0x17);
			chars[3] = (char) (chars[5] ^ 2 ^ 4 ^ 0x1);
			chars[22] = (char) (chars[56] ^ 0x50);
			chars[15] = (char) (chars[21] ^ 0x6);
			chars[28] = (char) (chars[14] ^ 0x9);
			chars[51] = (char) (chars[50] ^ 0x15);
			chars[1] = (char) (chars[6] ^ 0x30);
			chars[36] = (char) (chars[55] ^ 0x10);
			chars[43] = (char) (chars[32] ^ 0x13);
			chars[12] = (char) (chars[34] ^ 0x8);
			chars[48] = (char) (chars[31] ^ 0x47);
			chars[39] = (char) (chars[15] ^ 0x15);
			chars[44] = (char) (chars[29] ^ 0x8);
			chars[25] = (char) (chars[13] ^ 0x7);
			chars[9] = (char) (chars[21] ^ 0x13);
			chars[24] = (char) (chars[23] ^ 0xb);
			chars[7] = (char) (chars[18] ^ 0x23);
			chars[41] = (char) (chars[27] ^ 0x1d);
			chars[47] = (char) (chars[48] ^ 0x5c);
			chars[40] = (char) (chars[43] ^ 0x21);
			chars[42] = (char) (chars[41] ^ 0x13);
			chars[4] = (char) (chars[31] ^ 0x0);
			chars[10] = (char) (chars[41] ^ 0x1b);
			chars[30] = (char) (chars[36] ^ 0x4);
			chars[37] = (char) (chars[10] ^ 0x8);
			chars[16] = (char) (chars[15] ^ 0x8);
			result.append(new String(chars).intern());
		}

		result.append(depotId);
		{
			char[] chars = new char[1];
			chars[0] = (char) (0x775f ^ 0x7776);
			result.append(new String(chars).intern());
		}

		return result.toString();
	}
}
