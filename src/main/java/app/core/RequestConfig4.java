/*
 * Holds an immutable set of request options, ten boolean flags and two strings, and renders them
 * as text. The constructor first passes userAgent and baseUrl to Checks.requireNonNullParam, each
 * with a label that userAgentKey or baseUrlKey assembles from an int seed, and only then copies
 * every argument into its public final field. toString builds its label texts the same way, by XOR
 * chains over char arrays, and interleaves them with the field values in declaration order, ending
 * with logging. No state is shared beyond the fields, which cannot change after construction.
 */
package app.core;

/**
 * Being final, the class cannot be subclassed, so no subclass can override toString or add mutable
 * state.
 */
public final class RequestConfig4 {

	/**
	 * All fields are public and final and are read directly; there are no accessors.
	 */
	public final boolean secure;
	public final boolean followRedirects;
	public final boolean cacheable;
	public final boolean retryable;
	public final boolean compressed;
	public final boolean trusted;
	/**
	 * One of the two fields passed to Checks.requireNonNullParam before assignment, together with
	 * baseUrl.
	 */
	public final String userAgent;
	public final boolean keepAlive;
	public final boolean debug;
	public final String baseUrl;
	public final boolean strict;
	public final boolean logging;

	/**
	 * Argument order matches field order; since ten parameters share the boolean type, swapping
	 * two of them still compiles, so callers must follow the declared order exactly.
	 */
	public RequestConfig4(
			final boolean secure,
			final boolean followRedirects,
			final boolean cacheable,
			final boolean retryable,
			final boolean compressed,
			final boolean trusted,
			final String userAgent,
			final boolean keepAlive,
			final boolean debug,
			final String baseUrl,
			final boolean strict,
			final boolean logging) {
		// The seed is a constant int expression; inside userAgentKey only its low 16 bits survive
		// the char cast, so any seed with the same low half yields the same label.
		char[] cs = userAgentKey(814989168 - 56437117 - 103);
		// The label is built and interned before the check runs, so this work happens on every
		// construction, even when userAgent is present; intern returns the pooled instance for
		// equal text.
		Checks.requireNonNullParam(userAgent, new String(cs).intern());
		char[] cs1 = baseUrlKey(1114212415 - -697118017 - 87);
		// Same pattern for baseUrl; both checks run before any field is written, so if either
		// check throws, construction ends and no object reaches the caller.
		Checks.requireNonNullParam(baseUrl, new String(cs1).intern());
		// Plain copies in declaration order; the two strings are stored by reference.
		this.secure = secure;
		this.followRedirects = followRedirects;
		this.cacheable = cacheable;
		this.retryable = retryable;
		this.compressed = compressed;
		this.trusted = trusted;
		this.userAgent = userAgent;
		this.keepAlive = keepAlive;
		this.debug = debug;
		this.baseUrl = baseUrl;
		this.strict = strict;
		this.logging = logging;
	}

	/**
	 * Decodes the label passed to the null check of {@code baseUrl}.
	 */
	private static char[] baseUrlKey(int seed) {
		// Fills the label one char at a time: a single root char comes from a constant XOR the
		// seed, and every other char is an already-set char XORed with a fixed mask. Statement
		// order matters, because each line reads a slot written above it; moving a line ahead of
		// its source would read the default zero char.
		char[] cs = new char[18];
		// cs[15] is the root; the (char) cast keeps only the low 16 bits, so the leading 0xffff of
		// the constant and the upper half of seed drop out.
		cs[15] = (char) (0xffffb55d ^ seed);
		// Example of the chain: cs[5] is cs[15] XOR 0x30, and cs[0], cs[14] and cs[17] are then
		// derived from cs[5], so a different seed shifts every one of the 18 chars at once.
		cs[5] = (char) (cs[15] ^ 0x30);
		cs[14] = (char) (cs[5] ^ 0x25);
		cs[16] = (char) (cs[15] ^ 0x1b);
		cs[0] = (char) (cs[5] ^ 0x27);
		cs[6] = (char) (cs[0] ^ 0xa);
		cs[17] = (char) (cs[5] ^ 0x36);
		cs[9] = (char) (cs[14] ^ 0x13);
		cs[2] = (char) (cs[0] ^ 2);
		cs[8] = (char) (cs[6] ^ 0xa);
		cs[1] = (char) (cs[2] ^ 0xd);
		cs[7] = (char) (cs[15] ^ 7);
		// XOR with 0 copies the value, so cs[12] always equals cs[6].
		cs[12] = (char) (cs[6] ^ 0);
		cs[10] = (char) (cs[2] ^ 8);
		cs[13] = (char) (cs[6] ^ 7);
		cs[11] = (char) (cs[14] ^ 0xc);
		cs[3] = (char) (cs[14] ^ 0x12);
		cs[4] = (char) (cs[8] ^ 0x10);
		// Each of the 18 indices is assigned exactly once above, so no slot keeps the zero
		// default.
		return cs;
	}

	/**
	 * Decodes the label passed to the null check of {@code userAgent}.
	 */
	private static char[] userAgentKey(int seed) {
		// Follows the same scheme as baseUrlKey, but with 17 slots rooted at cs[6]; each index
		// from 0 to 16 is written exactly once.
		char[] cs = new char[17];
		// Root char for this label; as in baseUrlKey, the cast discards the high 16 bits of both
		// the constant and the seed.
		cs[6] = (char) (0xffff95dc ^ seed);
		cs[13] = (char) (cs[6] ^ 0x34);
		cs[15] = (char) (cs[13] ^ 0xa);
		cs[0] = (char) (cs[13] ^ 0x14);
		cs[4] = (char) (cs[0] ^ 4);
		cs[9] = (char) (cs[4] ^ 0x1a);
		cs[11] = (char) (cs[0] ^ 0x39);
		cs[12] = (char) (cs[6] ^ 0x3e);
		cs[14] = (char) (cs[4] ^ 0x11);
		cs[8] = (char) (cs[6] ^ 0x39);
		cs[16] = (char) (cs[6] ^ 0x24);
		cs[10] = (char) (cs[9] ^ 0x1a);
		cs[7] = (char) (cs[8] ^ 0x1b);
		cs[3] = (char) (cs[8] ^ 0x1d);
		cs[2] = (char) (cs[11] ^ 0x2c);
		cs[5] = (char) (cs[3] ^ 0xd);
		cs[1] = (char) (cs[4] ^ 6);
		return cs;
	}

	@Override
	public final String toString() {
		// Builds thirteen label arrays, cs through cs12, in the same chained way as the key
		// methods, but each is rooted on two constants XORed together rather than on a seed. The
		// labels are therefore fixed, and the output varies only with the field values.
		char[] cs = new char[33];
		// The root is the XOR of two literal constants; changing either one alters every char of
		// this 33-slot label, because all other slots are derived from it.
		cs[22] = (char) (0x13f9 ^ 0x139d);
		cs[6] = (char) (cs[22] ^ 0xa);
		cs[26] = (char) (cs[6] ^ 8);
		cs[20] = (char) (cs[22] ^ 7);
		cs[0] = (char) (cs[6] ^ 0x24);
		cs[19] = (char) (cs[0] ^ 0x24);
		cs[11] = (char) (cs[6] ^ 0x1c);
		cs[2] = (char) (cs[26] ^ 9);
		// XOR with 0 makes cs[16] a copy of cs[19]; cs[15] below is likewise a copy of cs[21].
		cs[16] = (char) (cs[19] ^ 0);
		cs[1] = (char) (cs[26] ^ 0x15);
		cs[21] = (char) (cs[1] ^ 0x1c);
		cs[4] = (char) (cs[2] ^ 0x2c);
		cs[10] = (char) (cs[21] ^ 0x1a);
		cs[23] = (char) (cs[4] ^ 0x26);
		cs[9] = (char) (cs[19] ^ 9);
		cs[18] = (char) (cs[1] ^ 0x16);
		cs[15] = (char) (cs[21] ^ 0);
		cs[29] = (char) (cs[22] ^ 8);
		cs[24] = (char) (cs[11] ^ 0x36);
		cs[17] = (char) (cs[29] ^ 0x44);
		cs[14] = (char) (cs[2] ^ 6);
		cs[3] = (char) (cs[26] ^ 8);
		cs[27] = (char) (cs[21] ^ 0xe);
		cs[31] = (char) (cs[16] ^ 0x1d);
		cs[8] = (char) (cs[22] ^ 0xd);
		cs[7] = (char) (cs[23] ^ 3);
		cs[28] = (char) (cs[1] ^ 6);
		cs[13] = (char) (cs[14] ^ 0x1d);
		cs[12] = (char) (cs[24] ^ 0x25);
		cs[25] = (char) (cs[18] ^ 0);
		cs[30] = (char) (cs[28] ^ 1);
		cs[5] = (char) (cs[8] ^ 6);
		cs[32] = (char) (cs[16] ^ 0x53);
		// The first label is interned and used to seed the builder, so it precedes the secure
		// value.
		String s = new String(cs).intern();
		// StringBuilder.append returns the same builder, so builder through builder11 all name one
		// object and only mark progress; append(boolean) writes true or false.
		StringBuilder builder = new StringBuilder(s).append(secure);
		char[] cs1 = new char[20];
		cs1[17] = (char) (0x3bd1 ^ 0x3ba8);
		cs1[18] = (char) (cs1[17] ^ 0xa);
		cs1[19] = (char) (cs1[17] ^ 0x44);
		cs1[11] = (char) (cs1[19] ^ 0x53);
		cs1[10] = (char) (cs1[17] ^ 0x12);
		cs1[12] = (char) (cs1[11] ^ 1);
		cs1[4] = (char) (cs1[11] ^ 0);
		cs1[6] = (char) (cs1[11] ^ 0x1c);
		cs1[0] = (char) (cs1[4] ^ 0x42);
		cs1[5] = (char) (cs1[0] ^ 0x43);
		cs1[13] = (char) (cs1[19] ^ 0x4a);
		cs1[16] = (char) (cs1[6] ^ 0x17);
		cs1[7] = (char) (cs1[17] ^ 0x1c);
		cs1[14] = (char) (cs1[11] ^ 0);
		cs1[1] = (char) (cs1[10] ^ 0x4b);
		cs1[2] = (char) (cs1[18] ^ 0x1a);
		cs1[15] = (char) (cs1[16] ^ 0x2e);
		cs1[9] = (char) (cs1[12] ^ 1);
		cs1[3] = (char) (cs1[1] ^ 0x47);
		cs1[8] = (char) (cs1[7] ^ 0x30);
		// From here on, each step appends one label followed by the next field's value, keeping
		// the field declaration order.
		StringBuilder builder1 = builder.append(new String(cs1).intern()).append(followRedirects);
		char[] cs2 = new char[12];
		cs2[6] = (char) (0xffff85ec ^ 0xffff8582);
		cs2[0] = (char) (cs2[6] ^ 0x42);
		cs2[4] = (char) (cs2[6] ^ 0x22);
		cs2[5] = (char) (cs2[6] ^ 0xb);
		cs2[11] = (char) (cs2[6] ^ 0x53);
		cs2[1] = (char) (cs2[6] ^ 0x4e);
		cs2[10] = (char) (cs2[6] ^ 0x1a);
		cs2[9] = (char) (cs2[11] ^ 0x53);
		cs2[3] = (char) (cs2[10] ^ 7);
		cs2[7] = (char) (cs2[11] ^ 0x54);
		cs2[8] = (char) (cs2[7] ^ 0xc);
		cs2[2] = (char) (cs2[6] ^ 7);
		StringBuilder builder2 = builder1.append(new String(cs2).intern()).append(cacheable);
		char[] cs3 = new char[25];
		cs3[22] = (char) (0xffff89f4 ^ 0xffff898d);
		cs3[21] = (char) (cs3[22] ^ 0x1c);
		cs3[18] = (char) (cs3[22] ^ 0x18);
		cs3[24] = (char) (cs3[21] ^ 0x58);
		cs3[3] = (char) (cs3[22] ^ 0x15);
		cs3[10] = (char) (cs3[24] ^ 0x48);
		cs3[17] = (char) (cs3[18] ^ 0x2c);
		cs3[20] = (char) (cs3[18] ^ 0x2a);
		cs3[23] = (char) (cs3[17] ^ 0x3e);
		cs3[16] = (char) (cs3[18] ^ 5);
		cs3[19] = (char) (cs3[3] ^ 0x1c);
		cs3[6] = (char) (cs3[19] ^ 7);
		cs3[14] = (char) (cs3[24] ^ 0x4f);
		cs3[9] = (char) (cs3[24] ^ 0x4f);
		cs3[0] = (char) (cs3[6] ^ 0x5b);
		cs3[13] = (char) (cs3[14] ^ 7);
		cs3[11] = (char) (cs3[21] ^ 6);
		cs3[15] = (char) (cs3[10] ^ 0x10);
		cs3[7] = (char) (cs3[0] ^ 0x7f);
		cs3[1] = (char) (cs3[11] ^ 0x43);
		cs3[8] = (char) (cs3[15] ^ 0x11);
		cs3[12] = (char) (cs3[21] ^ 0x11);
		cs3[4] = (char) (cs3[10] ^ 0x19);
		cs3[5] = (char) (cs3[17] ^ 0x22);
		cs3[2] = (char) (cs3[11] ^ 2);
		StringBuilder builder3 = builder2.append(new String(cs3).intern()).append(retryable);
		char[] cs4 = new char[14];
		cs4[5] = (char) (0x29e4 ^ 0x2990);
		cs4[9] = (char) (cs4[5] ^ 6);
		cs4[1] = (char) (cs4[5] ^ 0x54);
		cs4[10] = (char) (cs4[9] ^ 0x1b);
		cs4[8] = (char) (cs4[5] ^ 0x24);
		cs4[11] = (char) (cs4[5] ^ 0x1a);
		cs4[13] = (char) (cs4[1] ^ 0x1d);
		cs4[3] = (char) (cs4[1] ^ 0x52);
		cs4[0] = (char) (cs4[13] ^ 0x11);
		cs4[2] = (char) (cs4[0] ^ 0x5c);
		cs4[4] = (char) (cs4[8] ^ 0x35);
		cs4[7] = (char) (cs4[0] ^ 0x55);
		cs4[6] = (char) (cs4[4] ^ 0x11);
		cs4[12] = (char) (cs4[8] ^ 0x24);
		StringBuilder builder4 = builder3.append(new String(cs4).intern()).append(compressed);
		char[] cs5 = new char[16];
		cs5[11] = (char) (0x4e65 ^ 0x4e10);
		cs5[12] = (char) (cs5[11] ^ 0x19);
		cs5[4] = (char) (cs5[11] ^ 5);
		cs5[3] = (char) (cs5[12] ^ 0x14);
		cs5[15] = (char) (cs5[4] ^ 0x4d);
		cs5[6] = (char) (cs5[11] ^ 0x1c);
		cs5[14] = (char) (cs5[15] ^ 0x4e);
		cs5[9] = (char) (cs5[6] ^ 0x1d);
		cs5[10] = (char) (cs5[4] ^ 0x3e);
		cs5[2] = (char) (cs5[3] ^ 0x1d);
		cs5[5] = (char) (cs5[11] ^ 0x19);
		cs5[1] = (char) (cs5[4] ^ 0x50);
		cs5[13] = (char) (cs5[4] ^ 0x1c);
		cs5[8] = (char) (cs5[5] ^ 5);
		cs5[7] = (char) (cs5[4] ^ 0x13);
		cs5[0] = (char) (cs5[8] ^ 0x45);
		StringBuilder builder5 = builder4.append(new String(cs5).intern()).append(trusted);
		char[] cs6 = new char[21];
		cs6[3] = (char) (0xffffd234 ^ 0xffffd246);
		cs6[15] = (char) (cs6[3] ^ 0x16);
		cs6[2] = (char) (cs6[15] ^ 0x14);
		cs6[14] = (char) (cs6[3] ^ 0x1c);
		cs6[4] = (char) (cs6[3] ^ 0x17);
		cs6[8] = (char) (cs6[3] ^ 0x22);
		cs6[16] = (char) (cs6[14] ^ 0xb);
		cs6[10] = (char) (cs6[4] ^ 0xc);
		cs6[0] = (char) (cs6[15] ^ 0x48);
		cs6[1] = (char) (cs6[3] ^ 0x52);
		cs6[18] = (char) (cs6[15] ^ 0x10);
		cs6[12] = (char) (cs6[3] ^ 6);
		cs6[13] = (char) (cs6[18] ^ 0x3d);
		cs6[7] = (char) (cs6[14] ^ 0x17);
		cs6[11] = (char) (cs6[13] ^ 0x27);
		cs6[20] = (char) (cs6[8] ^ 0x77);
		cs6[6] = (char) (cs6[0] ^ 0x58);
		cs6[19] = (char) (cs6[16] ^ 0x58);
		cs6[9] = (char) (cs6[3] ^ 0);
		cs6[17] = (char) (cs6[19] ^ 0x53);
		cs6[5] = (char) (cs6[4] ^ 0x11);
		// The first string value; it passed the constructor's check, so it is appended as stored.
		StringBuilder builder6 = builder5.append(new String(cs6).intern()).append(userAgent);
		char[] cs7 = new char[21];
		cs7[15] = (char) (0x2ab ^ 0x2ca);
		cs7[13] = (char) (cs7[15] ^ 0x15);
		cs7[1] = (char) (cs7[15] ^ 0x4d);
		cs7[19] = (char) (cs7[1] ^ 0x5f);
		cs7[17] = (char) (cs7[19] ^ 6);
		cs7[8] = (char) (cs7[1] ^ 0x49);
		cs7[7] = (char) (cs7[19] ^ 0x10);
		cs7[2] = (char) (cs7[7] ^ 0x43);
		cs7[16] = (char) (cs7[19] ^ 0x1f);
		cs7[12] = (char) (cs7[16] ^ 0x19);
		cs7[4] = (char) (cs7[2] ^ 0x4f);
		cs7[5] = (char) (cs7[2] ^ 0x45);
		cs7[10] = (char) (cs7[19] ^ 0x1d);
		cs7[14] = (char) (cs7[17] ^ 0x23);
		cs7[6] = (char) (cs7[17] ^ 7);
		cs7[18] = (char) (cs7[13] ^ 0x11);
		cs7[11] = (char) (cs7[19] ^ 3);
		cs7[3] = (char) (cs7[12] ^ 0x16);
		cs7[9] = (char) (cs7[8] ^ 0x2c);
		cs7[20] = (char) (cs7[5] ^ 0x58);
		cs7[0] = (char) (cs7[11] ^ 0x57);
		StringBuilder builder7 = builder6.append(new String(cs7).intern()).append(keepAlive);
		char[] cs8 = new char[23];
		cs8[10] = (char) (0xffffef0e ^ 0xffffef5e);
		cs8[11] = (char) (cs8[10] ^ 0x3f);
		cs8[9] = (char) (cs8[11] ^ 0x16);
		cs8[1] = (char) (cs8[9] ^ 0x59);
		cs8[17] = (char) (cs8[1] ^ 0x50);
		cs8[6] = (char) (cs8[17] ^ 2);
		cs8[7] = (char) (cs8[1] ^ 0x52);
		cs8[0] = (char) (cs8[6] ^ 0x5e);
		cs8[16] = (char) (cs8[17] ^ 2);
		cs8[5] = (char) (cs8[11] ^ 0x2e);
		cs8[12] = (char) (cs8[0] ^ 0x40);
		cs8[15] = (char) (cs8[1] ^ 0x4f);
		cs8[2] = (char) (cs8[1] ^ 0x55);
		cs8[8] = (char) (cs8[17] ^ 0x11);
		cs8[21] = (char) (cs8[11] ^ 2);
		cs8[22] = (char) (cs8[0] ^ 0x11);
		cs8[18] = (char) (cs8[22] ^ 0x55);
		cs8[13] = (char) (cs8[11] ^ 0x16);
		cs8[19] = (char) (cs8[1] ^ 0x49);
		cs8[3] = (char) (cs8[16] ^ 1);
		cs8[14] = (char) (cs8[5] ^ 0x2c);
		cs8[20] = (char) (cs8[11] ^ 0x1c);
		cs8[4] = (char) (cs8[0] ^ 0x49);
		StringBuilder builder8 = builder7.append(new String(cs8).intern()).append(debug);
		char[] cs9 = new char[22];
		cs9[0] = (char) (0x47e1 ^ 0x47cd);
		cs9[1] = (char) (cs9[0] ^ 0xc);
		cs9[3] = (char) (cs9[0] ^ 0x40);
		cs9[13] = (char) (cs9[0] ^ 0x41);
		cs9[17] = (char) (cs9[0] ^ 0x58);
		cs9[14] = (char) (cs9[13] ^ 4);
		cs9[8] = (char) (cs9[1] ^ 0x49);
		cs9[2] = (char) (cs9[14] ^ 0xa);
		cs9[19] = (char) (cs9[13] ^ 0x1f);
		cs9[11] = (char) (cs9[0] ^ 0x5e);
		cs9[5] = (char) (cs9[17] ^ 7);
		cs9[15] = (char) (cs9[0] ^ 0x42);
		cs9[18] = (char) (cs9[1] ^ 0x4f);
		cs9[16] = (char) (cs9[8] ^ 8);
		cs9[12] = (char) (cs9[2] ^ 0xa);
		cs9[10] = (char) (cs9[13] ^ 0xe);
		cs9[20] = (char) (cs9[3] ^ 0x51);
		cs9[21] = (char) (cs9[17] ^ 0x53);
		cs9[6] = (char) (cs9[1] ^ 0x53);
		cs9[4] = (char) (cs9[20] ^ 0x5c);
		cs9[9] = (char) (cs9[1] ^ 0x53);
		cs9[7] = (char) (cs9[6] ^ 0x37);
		// The second checked string, appended after its label in the same way as userAgent.
		StringBuilder builder9 = builder8.append(new String(cs9).intern()).append(baseUrl);
		char[] cs10 = new char[35];
		cs10[30] = (char) (0xffffcc71 ^ 0xffffcc1d);
		cs10[16] = (char) (cs10[30] ^ 0);
		cs10[28] = (char) (cs10[16] ^ 0x3a);
		cs10[8] = (char) (cs10[16] ^ 0x3f);
		cs10[9] = (char) (cs10[30] ^ 0x1c);
		cs10[5] = (char) (cs10[8] ^ 0x3f);
		cs10[17] = (char) (cs10[9] ^ 0x1f);
		cs10[1] = (char) (cs10[16] ^ 0x40);
		cs10[20] = (char) (cs10[5] ^ 5);
		cs10[3] = (char) (cs10[17] ^ 0xe);
		cs10[24] = (char) (cs10[3] ^ 0xe);
		cs10[15] = (char) (cs10[1] ^ 0x6a);
		cs10[11] = (char) (cs10[1] ^ 0x4f);
		cs10[0] = (char) (cs10[1] ^ 0xb);
		cs10[4] = (char) (cs10[8] ^ 0x3f);
		cs10[2] = (char) (cs10[17] ^ 0x4f);
		cs10[23] = (char) (cs10[4] ^ 0x3c);
		cs10[6] = (char) (cs10[15] ^ 0x29);
		cs10[13] = (char) (cs10[6] ^ 0xe);
		cs10[25] = (char) (cs10[17] ^ 6);
		cs10[27] = (char) (cs10[28] ^ 0x22);
		cs10[19] = (char) (cs10[27] ^ 0);
		cs10[14] = (char) (cs10[27] ^ 0x18);
		cs10[12] = (char) (cs10[6] ^ 6);
		cs10[10] = (char) (cs10[3] ^ 4);
		cs10[26] = (char) (cs10[25] ^ 7);
		cs10[22] = (char) (cs10[11] ^ 4);
		cs10[31] = (char) (cs10[24] ^ 0x1a);
		cs10[29] = (char) (cs10[0] ^ 0x46);
		cs10[32] = (char) (cs10[6] ^ 0xa);
		cs10[33] = (char) (cs10[30] ^ 0x1f);
		cs10[21] = (char) (cs10[19] ^ 0x1a);
		cs10[18] = (char) (cs10[30] ^ 0xd);
		cs10[34] = (char) (cs10[5] ^ 0x51);
		cs10[7] = (char) (cs10[33] ^ 4);
		// strict is the last value appended through this chain; the remaining label and logging
		// are handled by the two steps below.
		StringBuilder builder10 = builder9.append(new String(cs10).intern()).append(strict);
		char[] cs11 = new char[22];
		cs11[5] = (char) (0x277a ^ 0x273b);
		cs11[4] = (char) (cs11[5] ^ 0x24);
		cs11[14] = (char) (cs11[5] ^ 0x37);
		cs11[12] = (char) (cs11[5] ^ 0x35);
		cs11[18] = (char) (cs11[5] ^ 0x2c);
		cs11[11] = (char) (cs11[4] ^ 4);
		cs11[0] = (char) (cs11[4] ^ 0x49);
		cs11[21] = (char) (cs11[14] ^ 0x4b);
		cs11[13] = (char) (cs11[12] ^ 0x1d);
		cs11[7] = (char) (cs11[12] ^ 0);
		cs11[19] = (char) (cs11[7] ^ 0x11);
		cs11[3] = (char) (cs11[0] ^ 0x5f);
		cs11[10] = (char) (cs11[7] ^ 0x1a);
		cs11[15] = (char) (cs11[3] ^ 0x16);
		cs11[8] = (char) (cs11[15] ^ 0);
		cs11[9] = (char) (cs11[7] ^ 6);
		cs11[2] = (char) (cs11[15] ^ 0x10);
		cs11[1] = (char) (cs11[7] ^ 0x54);
		cs11[20] = (char) (cs11[5] ^ 0x32);
		cs11[6] = (char) (cs11[1] ^ 0x4c);
		cs11[16] = (char) (cs11[5] ^ 0xf);
		cs11[17] = (char) (cs11[1] ^ 0x41);
		// The cs11 label is appended with no value after it; the logging value that belongs to it
		// is appended later by StringConcat.appendAndBuild.
		StringBuilder builder11 = builder10.append(new String(cs11).intern());
		// The local copy shadows the field; since the field is final, it holds the same value the
		// constructor stored.
		boolean logging = this.logging;
		char[] cs12 = new char[22];
		cs12[11] = (char) (0xffff9f32 ^ 0xffff9f53);
		cs12[9] = (char) (cs12[11] ^ 0x15);
		cs12[4] = (char) (cs12[9] ^ 0x19);
		cs12[8] = (char) (cs12[9] ^ 0x27);
		cs12[12] = (char) (cs12[11] ^ 0x15);
		cs12[13] = (char) (cs12[8] ^ 0x36);
		cs12[16] = (char) (cs12[12] ^ 0x49);
		cs12[2] = (char) (cs12[13] ^ 0xb);
		cs12[21] = (char) (cs12[13] ^ 0x4c);
		cs12[14] = (char) (cs12[12] ^ 0x13);
		cs12[18] = (char) (cs12[14] ^ 0x12);
		cs12[6] = (char) (cs12[18] ^ 0x1b);
		cs12[0] = (char) (cs12[4] ^ 0x41);
		cs12[19] = (char) (cs12[13] ^ 9);
		cs12[1] = (char) (cs12[2] ^ 0x4e);
		cs12[3] = (char) (cs12[16] ^ 0x5c);
		cs12[15] = (char) (cs12[16] ^ 0x44);
		cs12[10] = (char) (cs12[2] ^ 0x1c);
		cs12[7] = (char) (cs12[8] ^ 0x34);
		cs12[5] = (char) (cs12[3] ^ 8);
		cs12[20] = (char) (cs12[0] ^ 0x40);
		// This is the last of the 22 slots; every cs12 index is assigned once, and the finished
		// text is passed as the closing argument of appendAndBuild.
		cs12[17] = (char) (cs12[9] ^ 0x1a);
		// appends the last value and closing text, then builds the string
		return StringConcat.appendAndBuild(builder11, logging, new String(cs12).intern());
	}

}
