/*
 * Wraps an Enableable as a Transformer. The constructor hands the predicate to EntityKeyRef
 * together with Enableable.class and two label strings. Each label is rebuilt character by
 * character on every construction. transform takes a Transformer argument, rejects null, and
 * returns the result of subscribing it to the stored receiver, which is cast to Enableable. The
 * labels are the only data the helper methods produce, and the class keeps no other state beyond
 * what EntityKeyRef holds.
 */
package app.core;

public final class EntityLookupAction
	extends EntityKeyRef
	implements Transformer {

	/**
	 * @param predicate the predicate
	 */
	public EntityLookupAction(final Enableable predicate) {

		// Both label helpers run before the super call completes, which is allowed only because
		// they are static and read no instance state.
		super(1, predicate, Enableable.class, firstLabel(), secondLabel(), 0);
	}

	private static String firstLabel() {

		// Every slot is written exactly once, and later writes read slots filled earlier. Moving a
		// statement above the one that fills its source would read the default zero char and
		// change the label.
		final char[] cs = new char[28];
		// XOR of the two constants cancels their shared 0xffff upper half, so only the low bits
		// survive the cast to char; this slot seeds all others.
		cs[24] = (char) (0xffffd6d0 ^ 0xffffd6be);
		cs[12] = (char) (cs[24] ^ 7);
		cs[3] = (char) (cs[12] ^ 0x1a);
		cs[15] = (char) (cs[3] ^ 0x1c);
		cs[16] = (char) (cs[3] ^ 0x14);
		cs[22] = (char) (cs[24] ^ 6);
		cs[2] = (char) (cs[12] ^ 0xb);
		cs[21] = (char) (cs[22] ^ 0x2b);
		cs[1] = (char) (cs[16] ^ 0x12);
		cs[25] = (char) (cs[12] ^ 0xe);
		cs[11] = (char) (cs[1] ^ 0x31);
		cs[6] = (char) (cs[11] ^ 0x2d);
		cs[14] = (char) (cs[16] ^ 0xb);
		cs[19] = (char) (cs[15] ^ 0x1b);
		cs[27] = (char) (cs[1] ^ 0x11);
		cs[20] = (char) (cs[14] ^ 0xd);
		cs[26] = (char) (cs[27] ^ 1);
		cs[5] = (char) (cs[21] ^ 0x31);
		cs[0] = (char) (cs[1] ^ 6);
		// XOR with 0 copies slot 20 unchanged into slot 18.
		cs[18] = (char) (cs[20] ^ 0);
		cs[10] = (char) (cs[14] ^ 2);
		cs[7] = (char) (cs[14] ^ 0xe);
		cs[8] = (char) (cs[19] ^ 0x11);
		cs[13] = (char) (cs[27] ^ 5);
		cs[9] = (char) (cs[7] ^ 0x2d);
		cs[4] = (char) (cs[25] ^ 4);
		cs[23] = (char) (cs[8] ^ 4);
		cs[17] = (char) (cs[12] ^ 0x2d);
		// intern returns the pooled instance, so the label rebuilt on each construction is the
		// same String object every time.
		return new String(cs).intern();
	}

	private static String secondLabel() {

		// Built the same way as the first label, seeded from slot 37: each later slot is an
		// already filled slot XORed with a small constant, so statement order matters here too.
		final char[] cs1 = new char[111];
		cs1[37] = (char) (0x79f ^ 0x7f5);
		cs1[47] = (char) (cs1[37] ^ 5);
		cs1[3] = (char) (cs1[37] ^ 0x19);
		cs1[17] = (char) (cs1[37] ^ 0x2e);
		cs1[89] = (char) (cs1[17] ^ 0x27);
		cs1[68] = (char) (cs1[3] ^ 0x12);
		cs1[20] = (char) (cs1[3] ^ 0x12);
		cs1[77] = (char) (cs1[20] ^ 0xd);
		cs1[16] = (char) (cs1[17] ^ 0x23);
		cs1[43] = (char) (cs1[20] ^ 0xf);
		cs1[41] = (char) (cs1[20] ^ 7);
		cs1[80] = (char) (cs1[17] ^ 0x37);
		cs1[66] = (char) (cs1[77] ^ 0x1f);
		cs1[40] = (char) (cs1[16] ^ 0x48);
		cs1[32] = (char) (cs1[17] ^ 0x30);
		cs1[57] = (char) (cs1[37] ^ 5);
		cs1[52] = (char) (cs1[47] ^ 0x1a);
		cs1[23] = (char) (cs1[3] ^ 0x12);
		cs1[69] = (char) (cs1[57] ^ 0x1d);
		cs1[79] = (char) (cs1[80] ^ 0x11);
		cs1[53] = (char) (cs1[20] ^ 0xf);
		cs1[5] = (char) (cs1[23] ^ 0x13);
		cs1[54] = (char) (cs1[68] ^ 2);
		cs1[110] = (char) (cs1[37] ^ 0x51);
		cs1[50] = (char) (cs1[16] ^ 0x48);
		cs1[94] = (char) (cs1[47] ^ 2);
		cs1[61] = (char) (cs1[20] ^ 0x48);
		cs1[83] = (char) (cs1[40] ^ 0x5f);
		cs1[95] = (char) (cs1[16] ^ 0xa);
		cs1[10] = (char) (cs1[23] ^ 0xf);
		cs1[24] = (char) (cs1[77] ^ 2);
		cs1[101] = (char) (cs1[32] ^ 0x1d);
		cs1[81] = (char) (cs1[43] ^ 0xa);
		cs1[71] = (char) (cs1[52] ^ 0x1c);
		cs1[42] = (char) (cs1[94] ^ 0x18);
		cs1[39] = (char) (cs1[50] ^ 0x42);
		cs1[49] = (char) (cs1[81] ^ 0x17);
		cs1[58] = (char) (cs1[95] ^ 3);
		cs1[76] = (char) (cs1[58] ^ 0x41);
		cs1[87] = (char) (cs1[101] ^ 8);
		cs1[92] = (char) (cs1[23] ^ 2);
		cs1[25] = (char) (cs1[3] ^ 0x14);
		cs1[64] = (char) (cs1[101] ^ 0xc);
		cs1[96] = (char) (cs1[80] ^ 0x1c);
		cs1[44] = (char) (cs1[3] ^ 0x10);
		cs1[60] = (char) (cs1[52] ^ 0x4e);
		cs1[46] = (char) (cs1[16] ^ 0xe);
		cs1[73] = (char) (cs1[101] ^ 8);
		cs1[91] = (char) (cs1[64] ^ 0x4a);
		cs1[51] = (char) (cs1[42] ^ 0x33);
		cs1[45] = (char) (cs1[25] ^ 0x13);
		cs1[48] = (char) (cs1[83] ^ 0x1e);
		cs1[90] = (char) (cs1[61] ^ 0x41);
		cs1[56] = (char) (cs1[41] ^ 0xf);
		cs1[55] = (char) (cs1[40] ^ 0x5b);
		cs1[103] = (char) (cs1[77] ^ 0x1c);
		cs1[108] = (char) (cs1[37] ^ 6);
		cs1[86] = (char) (cs1[79] ^ 0x4d);
		cs1[12] = (char) (cs1[60] ^ 0x52);
		cs1[26] = (char) (cs1[17] ^ 0x21);
		cs1[72] = (char) (cs1[87] ^ 0xf);
		cs1[35] = (char) (cs1[94] ^ 3);
		cs1[82] = (char) (cs1[23] ^ 4);
		cs1[62] = (char) (cs1[103] ^ 0x3c);
		cs1[34] = (char) (cs1[47] ^ 6);
		cs1[93] = (char) (cs1[54] ^ 0xc);
		cs1[99] = (char) (cs1[34] ^ 0x20);
		cs1[84] = (char) (cs1[76] ^ 0x40);
		cs1[4] = (char) (cs1[81] ^ 7);
		cs1[2] = (char) (cs1[39] ^ 0xf);
		cs1[0] = (char) (cs1[41] ^ 0x15);
		cs1[102] = (char) (cs1[68] ^ 0x12);
		cs1[28] = (char) (cs1[26] ^ 0x4d);
		cs1[104] = (char) (cs1[32] ^ 0x1b);
		cs1[13] = (char) (cs1[46] ^ 8);
		cs1[109] = (char) (cs1[2] ^ 7);
		cs1[27] = (char) (cs1[76] ^ 0x4b);
		cs1[97] = (char) (cs1[89] ^ 0xd);
		// XOR with 0 copies slot 76 into slot 98.
		cs1[98] = (char) (cs1[76] ^ 0);
		cs1[38] = (char) (cs1[45] ^ 2);
		cs1[67] = (char) (cs1[51] ^ 0x32);
		cs1[9] = (char) (cs1[3] ^ 0x3c);
		cs1[105] = (char) (cs1[38] ^ 5);
		cs1[85] = (char) (cs1[58] ^ 0x1a);
		cs1[100] = (char) (cs1[77] ^ 0x28);
		cs1[15] = (char) (cs1[35] ^ 1);
		cs1[75] = (char) (cs1[72] ^ 0x14);
		cs1[22] = (char) (cs1[58] ^ 6);
		cs1[74] = (char) (cs1[17] ^ 0x2a);
		cs1[70] = (char) (cs1[95] ^ 0xb);
		cs1[19] = (char) (cs1[3] ^ 7);
		cs1[8] = (char) (cs1[39] ^ 8);
		cs1[106] = (char) (cs1[32] ^ 0x15);
		cs1[29] = (char) (cs1[108] ^ 0x20);
		cs1[88] = (char) (cs1[75] ^ 8);
		cs1[7] = (char) (cs1[16] ^ 5);
		cs1[107] = (char) (cs1[56] ^ 0xb);
		cs1[14] = (char) (cs1[10] ^ 2);
		cs1[18] = (char) (cs1[25] ^ 6);
		cs1[1] = (char) (cs1[77] ^ 0x19);
		cs1[78] = (char) (cs1[89] ^ 0xa);
		cs1[31] = (char) (cs1[64] ^ 0xa);
		cs1[21] = (char) (cs1[45] ^ 0x37);
		cs1[59] = (char) (cs1[5] ^ 0x43);
		cs1[30] = (char) (cs1[48] ^ 5);
		cs1[65] = (char) (cs1[46] ^ 0x46);
		cs1[63] = (char) (cs1[46] ^ 0xd);
		cs1[6] = (char) (cs1[107] ^ 0xb);
		cs1[11] = (char) (cs1[12] ^ 0x2d);
		cs1[36] = (char) (cs1[109] ^ 0x4a);
		cs1[33] = (char) (cs1[31] ^ 3);
		return new String(cs1).intern();
	}

	@Override
	public Object transform(final Object transformer) {

		// The cast throws ClassCastException for a non-Transformer argument, before the null check
		// runs; a null argument passes the cast.
		final Transformer trans = (Transformer) transformer;
		final char[] cs = new char[2];
		cs[0] = (char) (0xffffd5e8 ^ 0xffffd598);
		cs[1] = (char) (cs[0] ^ 0x40);
		// The parameter name is built from two chars, and the second is derived from the first, so
		// their order cannot swap.
		Checks.requireNonNullParam(trans, new String(cs).intern());
		// The receiver comes from EntityKeyRef and is cast to Enableable on each call.
		return ((Enableable) this.receiver).subscribe(trans);
	}
}
