/*
 * Immutable pair of non-null strings with value-based equality. The constructor null-checks both
 * parts, equals and hashCode use both fields, and toString wraps them in fixed text. EMPTY is
 * produced by FintsCodec.createDefaultCodec from EmptyFactory.INSTANCE, whose invoke builds a pair
 * of empty strings.
 */
package app.core;

public final class TagPair {
	//fields
	public static final LazyImpl EMPTY = FintsCodec.createDefaultCodec(EmptyFactory.INSTANCE);
	
	public final String name;
	public final String value;
	
	
	//constructors
	public TagPair(final String name, final String value) {
		// Both parts are checked before either field is assigned, each under a name built by
		// ordered XOR. hashCode dereferences both fields, so it depends on these checks rejecting
		// null.
		final char[] cs = new char[8];
		cs[3] = (char) (0xffff874d ^ 0xffff8726);
		cs[2] = (char) (cs[3] ^ 5);
		cs[5] = (char) (cs[3] ^ 0xa);
		cs[7] = (char) (cs[5] ^ 4);
		cs[1] = (char) (cs[7] ^ 4);
		cs[4] = (char) (cs[2] ^ 0x20);
		cs[0] = (char) (cs[5] ^ 3);
		cs[6] = (char) (cs[3] ^ 6);
		Checks.requireNonNullParam(name, new String(cs).intern());
		final char[] cs1 = new char[5];
		cs1[4] = (char) (0xffff8162 ^ 0xffff8106);
		cs1[1] = (char) (cs1[4] ^ 1);
		cs1[0] = (char) (cs1[1] ^ 9);
		cs1[3] = (char) (cs1[1] ^ 0x2c);
		cs1[2] = (char) (cs1[0] ^ 0xb);
		Checks.requireNonNullParam(value, new String(cs1).intern());
		
		this.name = name;
		this.value = value;
	}
	
	
	//methods
	@Override
	public final boolean equals(final Object obj) {
		// The identity check is a fast path. A null argument fails the instanceof test below, so
		// equals(null) returns false.
		if (this == obj)
			return true;
		
		else if (!(obj instanceof TagPair))
			return false;
		
		// Both fields must match. For example, ("a", "b") equals ("a", "b"), but ("a", "b") does
		// not equal ("a", "c").
		return Checks.nullSafeEquals(name, TagPair.class.cast(obj).name) && Checks.nullSafeEquals(value, TagPair.class.cast(obj).value);
	}
	
	@Override
	public final int hashCode() {
		// This uses the same two fields as equals, so equal pairs hash alike. For example, "a"
		// hashes to 97 and "b" to 98, giving 97 × 31 + 98 = 3105.
		return name.hashCode() * 31 + value.hashCode();
	}
	
	@Override
	public final String toString() {
		// The fixed prefix is built by an XOR chain that must keep its assignment order, and name
		// is appended directly after it.
		final char[] cs = new char[42];
		cs[38] = (char) (0x3e66 ^ 0x3e07);
		cs[34] = (char) (cs[38] ^ 0);
		cs[11] = (char) (cs[38] ^ 0x22);
		cs[17] = (char) (cs[34] ^ 2);
		cs[36] = (char) (cs[34] ^ 0xa);
		cs[26] = (char) (cs[17] ^ 0x17);
		cs[1] = (char) (cs[11] ^ 0x2a);
		cs[5] = (char) (cs[36] ^ 0x20);
		cs[23] = (char) (cs[26] ^ 0x1d);
		cs[40] = (char) (cs[36] ^ 0xe);
		cs[2] = (char) (cs[5] ^ 0x25);
		cs[14] = (char) (cs[26] ^ 0x18);
		cs[37] = (char) (cs[11] ^ 0xd);
		cs[4] = (char) (cs[37] ^ 0x3d);
		cs[10] = (char) (cs[37] ^ 0x22);
		cs[15] = (char) (cs[14] ^ 0xe);
		cs[35] = (char) (cs[2] ^ 0);
		cs[13] = (char) (cs[2] ^ 2);
		cs[31] = (char) (cs[36] ^ 0xa);
		cs[21] = (char) (cs[13] ^ 0x1f);
		cs[12] = (char) (cs[17] ^ 2);
		cs[39] = (char) (cs[1] ^ 4);
		cs[27] = (char) (cs[34] ^ 4);
		cs[9] = (char) (cs[35] ^ 0xb);
		cs[25] = (char) (cs[23] ^ 0x1c);
		cs[6] = (char) (cs[40] ^ 0);
		cs[18] = (char) (cs[1] ^ 2);
		cs[8] = (char) (cs[9] ^ 0xb);
		cs[41] = (char) (cs[8] ^ 0x53);
		cs[0] = (char) (cs[36] ^ 0x2d);
		cs[20] = (char) (cs[15] ^ 0xc);
		cs[33] = (char) (cs[26] ^ 0x16);
		cs[29] = (char) (cs[15] ^ 3);
		cs[24] = (char) (cs[41] ^ 0x49);
		cs[7] = (char) (cs[10] ^ 0x1e);
		cs[32] = (char) (cs[2] ^ 0x46);
		cs[16] = (char) (cs[26] ^ 0x15);
		cs[3] = (char) (cs[27] ^ 0x11);
		cs[30] = (char) (cs[0] ^ 0x32);
		cs[28] = (char) (cs[15] ^ 0x26);
		cs[19] = (char) (cs[9] ^ 0x2c);
		cs[22] = (char) (cs[19] ^ 0x3d);
		final StringBuilder builder = new StringBuilder(new String(cs).intern()).append(name);
		// This fixed text separates name from value in the output.
		final char[] cs1 = new char[8];
		cs1[4] = (char) (0x294a ^ 0x292d);
		cs1[3] = (char) (cs1[4] ^ 2);
		cs1[0] = (char) (cs1[3] ^ 0x49);
		cs1[6] = (char) (cs1[0] ^ 0x48);
		cs1[2] = (char) (cs1[3] ^ 9);
		cs1[1] = (char) (cs1[6] ^ 0x44);
		cs1[5] = (char) (cs1[3] ^ 0x2c);
		cs1[7] = (char) (cs1[6] ^ 0x59);
		builder.append(new String(cs1).intern());
		final char[] cs2 = {(char) (0xffffa8fe ^ 0xffffa8d7)};
		// The builder, value and a one-character suffix are handed to StringBuilders.appendTail,
		// and its result is returned as the string.
		return StringBuilders.appendTail(builder, value, new String(cs2).intern());
	}
}
