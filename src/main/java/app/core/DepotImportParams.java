/*
 * Value object for one depot import entry, holding a key, a value and a description. The
 * constructor null-checks key and description, each labelled by a name built from a char array;
 * value is stored without a check. equals, hashCode and toString all cover the same three fields.
 * equals compares each field through a null-safe helper, so two instances that both hold a null
 * value still compare equal.
 */
package app.core;

public final class DepotImportParams {
	public DepotImportParams(String key, String value, String description) {
		super();
		// Label for the key check. Slots 1 and 2 are derived from slot 0, so slot 0 must be set
		// first.
		char[] arraySb = new char[3];
		arraySb[0] = (char) (0xffffc070 ^ 0xffffc005);
		arraySb[1] = (char) (arraySb[0] ^ 7);
		arraySb[2] = (char) (arraySb[0] ^ 0x1c);
		Checks.requireNonNullParam(key, new String(arraySb).intern());
		// Label for the description check. Every slot is derived from slot 2, directly or through
		// slot 0, which is why slot 2 is assigned first.
		char[] arraySb2 = new char[8];
		arraySb2[2] = (char) (0x7c3e ^ 0x7c53);
		arraySb2[0] = (char) (arraySb2[2] ^ 0);
		arraySb2[5] = (char) (arraySb2[0] ^ 0x14);
		arraySb2[6] = (char) (arraySb2[2] ^ 0x1d);
		arraySb2[4] = (char) (arraySb2[2] ^ 0x39);
		arraySb2[7] = (char) (arraySb2[6] ^ 0x15);
		arraySb2[1] = (char) (arraySb2[2] ^ 4);
		arraySb2[3] = (char) (arraySb2[0] ^ 8);
		Checks.requireNonNullParam(description, new String(arraySb2).intern());
		this.key = key;
		// value is the only field stored without a null check.
		this.value = value;
		this.description = description;
	}
	@Override
	public final boolean equals(Object object) {
		// An identical reference matches before any field is compared.
		if (this == object) return true;

		// instanceof is false for null, so equals(null) returns false.
		if (!(object instanceof DepotImportParams)) return false;

		DepotImportParams other = (DepotImportParams)object;

		// Fields are compared in declaration order, and the first mismatch returns false.
		if (!Checks.nullSafeEquals(key,other.key)) return false;
		else if (!Checks.nullSafeEquals(value, other.value)) return false;
		else if (!Checks.nullSafeEquals(description, other.description)) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		int ivalue;
		// key's hash is multiplied by 31, value is folded in by the helper with multiplier 31, and
		// description's hash is added last. For example, key "a" (hash 97) gives keyHash 3007. key
		// and description can be dereferenced here because the constructor checked both.
		int keyHash =  31 * key.hashCode();
		int valueHash;
		ivalue = MiscUtils2.combineHash(value, keyHash, 31);
		valueHash = ivalue + description.hashCode();
		return valueHash;
	}
	@Override
	public final String toString() {
		// The result is a prefix, then key, a separator, value, another separator, description and
		// a closing fragment. Each fixed piece is built by XOR from a seed slot, and the
		// assignment order keeps every source slot set before it is read.
		char[] arraySb = new char[20];
		arraySb[15] = (char) (0xffffcab3 ^ 0xffffca9b);
		arraySb[6] = (char) (arraySb[15] ^ 0x49);
		arraySb[10] = (char) (arraySb[15] ^ 0x59);
		arraySb[12] = (char) (arraySb[10] ^ 0x14);
		arraySb[19] = (char) (arraySb[12] ^ 0x58);
		arraySb[2] = (char) (arraySb[10] ^ 6);
		arraySb[3] = (char) (arraySb[2] ^ 0x19);
		arraySb[4] = (char) (arraySb[15] ^ 0x44);
		arraySb[16] = (char) (arraySb[4] ^ 0x19);
		arraySb[1] = (char) (arraySb[12] ^ 0xa);
		arraySb[13] = (char) (arraySb[19] ^ 0x4e);
		arraySb[9] = (char) (arraySb[12] ^ 0);
		arraySb[18] = (char) (arraySb[16] ^ 0x1c);
		arraySb[11] = (char) (arraySb[9] ^ 0x10);
		arraySb[7] = (char) (arraySb[13] ^ 0x17);
		arraySb[17] = (char) (arraySb[15] ^ 0x5a);
		arraySb[5] = (char) (arraySb[10] ^ 0x1e);
		arraySb[8] = (char) (arraySb[12] ^ 0x37);
		arraySb[14] = (char) (arraySb[12] ^ 0x11);
		arraySb[0] = (char) (arraySb[8] ^ 0x16);
		String prefix = new String(arraySb).intern();
		StringBuilder builder = new StringBuilder(prefix).append(key);
		// Separator that goes between key and value.
		char[] arraySb2 = new char[11];
		arraySb2[10] = (char) (0xfffff0c2 ^ 0xfffff0ff);
		arraySb2[8] = (char) (arraySb2[10] ^ 0x50);
		arraySb2[9] = (char) (arraySb2[8] ^ 8);
		arraySb2[3] = (char) (arraySb2[9] ^ 0xc);
		arraySb2[0] = (char) (arraySb2[8] ^ 0x41);
		arraySb2[7] = (char) (arraySb2[0] ^ 0x4d);
		arraySb2[1] = (char) (arraySb2[3] ^ 0x49);
		arraySb2[5] = (char) (arraySb2[7] ^ 4);
		arraySb2[4] = (char) (arraySb2[10] ^ 0x51);
		arraySb2[6] = (char) (arraySb2[5] ^ 0x2b);
		arraySb2[2] = (char) (arraySb2[6] ^ 0x28);
		builder = builder.append(new String(arraySb2).intern()).append(value);
		// Separator that goes between value and description.
		char[] arraySb3 = new char[11];
		arraySb3[0] = (char) (0xffff90a2 ^ 0xffff908e);
		arraySb3[3] = (char) (arraySb3[0] ^ 0x45);
		arraySb3[5] = (char) (arraySb3[0] ^ 0x49);
		arraySb3[8] = (char) (arraySb3[5] ^ 0x15);
		arraySb3[1] = (char) (arraySb3[3] ^ 0x49);
		arraySb3[9] = (char) (arraySb3[5] ^ 0);
		arraySb3[10] = (char) (arraySb3[0] ^ 0x11);
		arraySb3[7] = (char) (arraySb3[1] ^ 0x59);
		arraySb3[2] = (char) (arraySb3[10] ^ 0x50);
		arraySb3[4] = (char) (arraySb3[5] ^ 8);
		arraySb3[6] = (char) (arraySb3[10] ^ 0x69);
		builder = builder.append(new String(arraySb3).intern());
		String description = this.description;
		char[] arraySb4 = {(char) (0x2dc6 ^ 0x2def)};
		// description and the final one-character fragment are handed to the helper, which
		// produces the returned string.
		return StringBuilders.appendAndBuild(builder, description, new String(arraySb4).intern());
	}
	public final String key, value, description;
}
