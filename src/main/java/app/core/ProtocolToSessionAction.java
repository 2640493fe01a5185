/*
 * Packages a protocol id, a session key and a session time with a fixed action resource id, as an
 * immutable value. getCode hands out that id, and getBundle copies the three fields into a fresh
 * Bundle under keys rebuilt at run time from XOR-derived char arrays. equals, hashCode and
 * toString all use the same three fields and ignore the action id, so two instances with equal
 * fields compare equal and print alike.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class ProtocolToSessionAction implements BundleProvider {
	public final String protocolId;

	public final String sessionKey;

	public final long sessionTime;

	/**
	 * Read from the generated resource class. It is the same for every instance, which is why
	 * equals and hashCode leave it out.
	 */
	public final int actionId = R.id.action_protocolsFragment_to_protocolSessionFragment;

	@Override
	public final int getCode() {
		return this.actionId;
	}

	/**
	 * No argument is checked for null. The strings are stored exactly as given.
	 */
	public ProtocolToSessionAction(String protocolId, String sessionKey, long sessionTime) {
		this.protocolId = protocolId;
		this.sessionKey = sessionKey;
		this.sessionTime = sessionTime;
	}

	@Override
	public final Bundle getBundle() {
		// A new Bundle on each call, so a caller that changes the result does not affect later
		// calls.
		Bundle bundle = new Bundle();
		char[] cs = new char[9];
		cs[3] = (char) (0xffffd7bf ^ 0xffffd7cc);
		cs[5] = (char) (cs[3] ^ 0x1c);
		cs[2] = (char) (cs[3] ^ 0);
		cs[4] = (char) (cs[3] ^ 0x1a);
		cs[6] = (char) (cs[3] ^ 0x1d);
		cs[8] = (char) (cs[5] ^ 0xb);
		cs[7] = (char) (cs[3] ^ 0x3a);
		cs[1] = (char) (cs[2] ^ 0x16);
		cs[0] = (char) (cs[4] ^ 0x1a);
		bundle.putString(new String(cs).intern(), this.protocolId);
		// Key for sessionKey, built the same way from sixteen chars with cs1[8] as the seed.
		char[] cs1 = new char[16];
		cs1[8] = (char) (0xffffbbcd ^ 0xffffbb99);
		cs1[11] = (char) (cs1[8] ^ 0x31);
		cs1[2] = (char) (cs1[8] ^ 0x3b);
		cs1[5] = (char) (cs1[2] ^ 0xc);
		cs1[1] = (char) (cs1[2] ^ 0x1d);
		cs1[3] = (char) (cs1[11] ^ 0x11);
		cs1[0] = (char) (cs1[8] ^ 0x24);
		cs1[13] = (char) (cs1[1] ^ 0x13);
		cs1[12] = (char) (cs1[0] ^ 0x3e);
		cs1[14] = (char) (cs1[0] ^ 0x1d);
		cs1[6] = (char) (cs1[0] ^ 0x1f);
		cs1[15] = (char) (cs1[6] ^ 0xa);
		cs1[4] = (char) (cs1[15] ^ 0xa);
		cs1[9] = (char) (cs1[5] ^ 0x1a);
		cs1[7] = (char) (cs1[11] ^ 9);
		cs1[10] = (char) (cs1[12] ^ 0x3e);
		bundle.putString(new String(cs1).intern(), this.sessionKey);
		// Key for sessionTime, nine chars seeded at cs2[4]. It is stored with putLong, so a reader
		// must fetch it as a long.
		char[] cs2 = new char[9];
		cs2[4] = (char) (0xffff895c ^ 0xffff8928);
		cs2[3] = (char) (cs2[4] ^ 0x15);
		cs2[0] = (char) (cs2[4] ^ 0x17);
		cs2[6] = (char) (cs2[0] ^ 7);
		cs2[1] = (char) (cs2[0] ^ 0x11);
		cs2[2] = (char) (cs2[0] ^ 6);
		cs2[5] = (char) (cs2[0] ^ 6);
		cs2[8] = (char) (cs2[4] ^ 0);
		cs2[7] = (char) (cs2[8] ^ 0x35);
		bundle.putLong(new String(cs2).intern(), this.sessionTime);
		return bundle;
	}

	@Override
	public final boolean equals(Object other) {
		// Identity shortcut, which skips the field comparisons.
		if (this == other) {
			return true;
		}
		// Because the class is final and instanceof rejects null, equals(null) and any other type
		// give false.
		if (!(other instanceof ProtocolToSessionAction)) {
			return false;
		}
		ProtocolToSessionAction action2 = (ProtocolToSessionAction) other;
		// Fields are compared one at a time, and the first mismatch returns false. sessionTime is
		// compared last, as a primitive.
		if (!Checks.nullSafeEquals(protocolId, action2.protocolId)) {
			return false;
		}
		if (!Checks.nullSafeEquals(sessionKey, action2.sessionKey)) {
			return false;
		}
		return this.sessionTime == action2.sessionTime;
	}

	@Override
	public final int hashCode() {
		// Fields are folded in the order equals checks them. The running value, with 31, goes to
		// MiscUtils2.combineHash together with sessionKey.
		int hashcode = protocolId.hashCode() * 31;
		int hashcode2 = MiscUtils2.combineHash(sessionKey, hashcode, 31);
		// Long.hashCode XORs the high and low 32 bits. For example, sessionTime 5 gives 5, and
		// 2^32 gives 1. The final addition wraps silently on int overflow.
		return Long.hashCode(this.sessionTime) + hashcode2;
	}

	@Override
	public final String toString() {
		// Text prefix: 59 chars seeded at cs[14], with every entry derived from one set on an
		// earlier line.
		char[] cs = new char[59];
		cs[14] = (char) (0xffffae1f ^ 0xffffae6c);
		cs[21] = (char) (cs[14] ^ 0x1d);
		cs[42] = (char) (cs[21] ^ 0xf);
		cs[7] = (char) (cs[14] ^ 1);
		cs[53] = (char) (cs[21] ^ 7);
		cs[28] = (char) (cs[53] ^ 0x1d);
		cs[33] = (char) (cs[14] ^ 0x20);
		cs[10] = (char) (cs[28] ^ 0x1b);
		cs[5] = (char) (cs[42] ^ 0xf);
		cs[34] = (char) (cs[7] ^ 0x17);
		cs[13] = (char) (cs[33] ^ 0x3f);
		cs[2] = (char) (cs[5] ^ 0x1a);
		cs[47] = (char) (cs[2] ^ 0);
		cs[40] = (char) (cs[47] ^ 0x32);
		cs[55] = (char) (cs[5] ^ 0);
		cs[38] = (char) (cs[5] ^ 1);
		cs[43] = (char) (cs[47] ^ 0x13);
		cs[6] = (char) (cs[13] ^ 0x3c);
		cs[27] = (char) (cs[6] ^ 0x3f);
		cs[1] = (char) (cs[14] ^ 0x10);
		cs[15] = (char) (cs[5] ^ 0x28);
		cs[19] = (char) (cs[34] ^ 8);
		cs[56] = (char) (cs[13] ^ 0x25);
		cs[48] = (char) (cs[38] ^ 0x47);
		cs[0] = (char) (cs[34] ^ 0x24);
		cs[3] = (char) (cs[47] ^ 0x1d);
		cs[24] = (char) (cs[2] ^ 0x1b);
		cs[25] = (char) (cs[2] ^ 0x24);
		cs[49] = (char) (cs[27] ^ 0x1c);
		cs[18] = (char) (cs[7] ^ 0x15);
		cs[31] = (char) (cs[48] ^ 0x47);
		cs[41] = (char) (cs[10] ^ 0x1d);
		cs[35] = (char) (cs[3] ^ 0x1a);
		cs[23] = (char) (cs[34] ^ 0x31);
		cs[36] = (char) (cs[2] ^ 7);
		cs[20] = (char) (cs[5] ^ 0xb);
		cs[52] = (char) (cs[2] ^ 7);
		cs[29] = (char) (cs[31] ^ 0);
		cs[4] = (char) (cs[55] ^ 1);
		cs[39] = (char) (cs[13] ^ 2);
		cs[57] = (char) (cs[14] ^ 0x17);
		cs[22] = (char) (cs[35] ^ 7);
		cs[26] = (char) (cs[33] ^ 0x21);
		cs[45] = (char) (cs[35] ^ 0x16);
		cs[51] = (char) (cs[40] ^ 0x35);
		cs[46] = (char) (cs[0] ^ 0x2f);
		cs[9] = (char) (cs[21] ^ 0x1a);
		cs[32] = (char) (cs[35] ^ 0x1f);
		cs[16] = (char) (cs[0] ^ 0x33);
		cs[12] = (char) (cs[36] ^ 0x1c);
		cs[17] = (char) (cs[53] ^ 8);
		cs[8] = (char) (cs[1] ^ 0xc);
		cs[37] = (char) (cs[23] ^ 0x3d);
		cs[44] = (char) (cs[47] ^ 0x19);
		cs[50] = (char) (cs[31] ^ 0xa);
		cs[30] = (char) (cs[45] ^ 6);
		cs[58] = (char) (cs[29] ^ 0x52);
		cs[11] = (char) (cs[10] ^ 0xc);
		cs[54] = (char) (cs[2] ^ 0x1b);
		String prefix = new String(cs).intern();
		// The text is the prefix, protocolId, a 19-char separator, sessionKey, a 12-char
		// separator, then sessionTime with a one-char suffix. StringBuilder.append writes "null"
		// for a null string field.
		StringBuilder stringbuilder = new StringBuilder(prefix).append(this.protocolId);
		char[] cs1 = new char[19];
		cs1[15] = (char) (0x4f67 ^ 0x4f06);
		cs1[14] = (char) (cs1[15] ^ 0x2f);
		cs1[11] = (char) (cs1[14] ^ 0x37);
		cs1[4] = (char) (cs1[11] ^ 0x16);
		cs1[13] = (char) (cs1[4] ^ 0xa);
		cs1[18] = (char) (cs1[4] ^ 0x52);
		cs1[9] = (char) (cs1[18] ^ 0x51);
		cs1[8] = (char) (cs1[14] ^ 0x21);
		cs1[5] = (char) (cs1[4] ^ 0x1b);
		cs1[2] = (char) (cs1[13] ^ 0x15);
		cs1[12] = (char) (cs1[2] ^ 0);
		cs1[7] = (char) (cs1[14] ^ 0x2d);
		cs1[0] = (char) (cs1[15] ^ 0x4d);
		cs1[3] = (char) (cs1[12] ^ 2);
		cs1[17] = (char) (cs1[4] ^ 0xa);
		cs1[1] = (char) (cs1[11] ^ 0x59);
		cs1[6] = (char) (cs1[11] ^ 0x16);
		cs1[10] = (char) (cs1[6] ^ 0x3b);
		cs1[16] = (char) (cs1[3] ^ 0x1f);
		StringBuilder stringbuilder2 = stringbuilder.append(new String(cs1).intern()).append(this.sessionKey);
		char[] cs2 = new char[12];
		cs2[8] = (char) (0xffffbeee ^ 0xffffbe8a);
		cs2[1] = (char) (cs2[8] ^ 0x44);
		cs2[11] = (char) (cs2[8] ^ 0x59);
		cs2[9] = (char) (cs2[1] ^ 0x61);
		cs2[2] = (char) (cs2[8] ^ 7);
		cs2[10] = (char) (cs2[2] ^ 0x17);
		cs2[5] = (char) (cs2[8] ^ 5);
		cs2[7] = (char) (cs2[9] ^ 0x24);
		cs2[4] = (char) (cs2[11] ^ 0x58);
		cs2[0] = (char) (cs2[1] ^ 0xc);
		cs2[3] = (char) (cs2[8] ^ 0x16);
		cs2[6] = (char) (cs2[1] ^ 0x54);
		StringBuilder stringbuilder3 = stringbuilder2.append(new String(cs2).intern());
		long sessionTime = this.sessionTime;
		char[] cs3 = new char[1];
		cs3[0] = (char) (0x317b ^ 0x3152);
		// sessionTime and the suffix are handed to MiscUtils2.appendLongAndString, and its return
		// value is the method's result.
		return MiscUtils2.appendLongAndString(stringbuilder3, sessionTime, new String(cs3).intern());
	}
}
