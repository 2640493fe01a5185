/*
 * Resolves a class once, when this class is first initialized, from a name built by character
 * arithmetic, and publishes the result in a static field. The static initializer passes a computed
 * key to the name builder, interns the resulting string and hands it to Class.forName. A missing
 * class leaves the field null instead of failing initialization.
 */
package app.core;

public final class ClassLookup {
	/**
	 * Null when the named class cannot be found, so readers must check before use.
	 */
	public static final Class<?> targetClass;

	static {
		Class<?> resolved;
		try {
			// The key is the XOR of two compile-time constants, and any other key would give
			// different characters.
			char[] chars = decodeChars(-38818887 ^ 0xc13cbf16);
			resolved = Class.forName(new String(chars).intern());
		} catch (ClassNotFoundException e) {
			// Only ClassNotFoundException is caught here; linkage or initializer errors from
			// forName still propagate out of this class's initialization.
			resolved = null;
		}
		targetClass = resolved;
	}

	// assembles the class name at runtime from the given key
	private static char[] decodeChars(int key) {
		char[] chars = new char[56];
		// Only slot 42 is computed from the key; each later slot is XORed from a slot written
		// earlier, so reordering these statements would read slots that are still zero.
		chars[42] = (char) (0x14ca ^ key);
		chars[39] = (char) (chars[42] ^ 0x20);
		chars[49] = (char) (chars[42] ^ 0);
		chars[34] = (char) (chars[39] ^ 0x2a);
		chars[27] = (char) (chars[49] ^ 0);
		chars[9] = (char) (chars[27] ^ 0);
		chars[16] = (char) (chars[27] ^ 0xa);
		chars[25] = (char) (chars[49] ^ 0x4);
		chars[36] = (char) (chars[9] ^ 0x10);
		chars[20] = (char) (chars[36] ^ 0x1b);
		chars[46] = (char) (chars[39] ^ 0x2a);
		chars[40] = (char) (chars[34] ^ 0x17);
		chars[47] = (char) (chars[49] ^ 0xb);
		chars[22] = (char) (chars[49] ^ 0x4b);
		chars[24] = (char) (chars[39] ^ 0x2d);
		chars[3] = (char) (chars[24] ^ 0x46);
		chars[18] = (char) (chars[47] ^ 0x1a);
		chars[15] = (char) (chars[40] ^ 0xc);
		chars[12] = (char) (chars[49] ^ 0x17);
		chars[33] = (char) (chars[36] ^ 1);
		chars[55] = (char) (chars[12] ^ 0xb);
		chars[17] = (char) (chars[46] ^ 0x41);
		chars[28] = (char) (chars[16] ^ 0xb);
		chars[45] = (char) (chars[12] ^ 0x1b);
		chars[11] = (char) (chars[15] ^ 0x17);
		chars[7] = (char) (chars[47] ^ 0x9);
		chars[8] = (char) (chars[36] ^ 0x19);
		chars[5] = (char) (chars[17] ^ 0x41);
		chars[13] = (char) (chars[34] ^ 0x16);
		chars[48] = (char) (chars[22] ^ 0x7c);
		chars[14] = (char) (chars[8] ^ 0x1c);
		chars[29] = (char) (chars[20] ^ 0x40);
		chars[6] = (char) (chars[45] ^ 0x6);
		chars[50] = (char) (chars[28] ^ 0x3);
		chars[0] = (char) (chars[36] ^ 0x16);
		chars[53] = (char) (chars[33] ^ 0);
		chars[10] = (char) (chars[18] ^ 0x5a);
		chars[41] = (char) (chars[40] ^ 0xc);
		chars[51] = (char) (chars[20] ^ 0x7);
		chars[30] = (char) (chars[45] ^ 0x19);
		chars[52] = (char) (chars[12] ^ 0x1);
		chars[32] = (char) (chars[25] ^ 0xe);
		chars[43] = (char) (chars[40] ^ 0x16);
		chars[37] = (char) (chars[8] ^ 0xa);
		chars[4] = (char) (chars[6] ^ 0x8);
		chars[23] = (char) (chars[32] ^ 0x1c);
		chars[26] = (char) (chars[10] ^ 0x4a);
		chars[1] = (char) (chars[7] ^ 0x8);
		chars[44] = (char) (chars[17] ^ 0x5d);
		chars[31] = (char) (chars[8] ^ 0x1e);
		chars[35] = (char) (chars[13] ^ 0x1b);
		chars[19] = (char) (chars[30] ^ 0x19);
		chars[2] = (char) (chars[47] ^ 0x3);
		chars[54] = (char) (chars[19] ^ 0x1b);
		chars[38] = (char) (chars[39] ^ 0x6b);
		chars[21] = (char) (chars[47] ^ 0x5);
		return chars;
	}
}
