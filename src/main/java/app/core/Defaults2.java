/*
 * Singleton whose toString returns an interned 11-character string computed from integer
 * constants. The static initializer calls Bootstrap.ensureInitialized before creating INSTANCE, so
 * that call runs when the class is first initialized.
 */
package app.core;

import app.monitor.Bootstrap;

public final class Defaults2 {

	@Override
	public String toString() {
		char[] chars = buildChars(-127 - 261590910 ^ 0xf7783967);
		return new String(chars).intern();
	}

	/**
	 * Every position derives, through a chain of XORs, from chars[0], which comes from key; a
	 * different key changes all eleven characters.
	 */
	private char[] buildChars(int key) {
		char[] chars = new char[11];
		chars[0] = (char) (key ^ 0x490f);
		chars[3] = (char) (chars[0] ^ 0x7);
		chars[2] = (char) (chars[3] ^ 0x18);
		chars[5] = (char) (chars[3] ^ 0x2);
		chars[6] = (char) (chars[3] ^ 0x42);
		chars[9] = (char) (chars[6] ^ 0x47);
		chars[1] = (char) (chars[9] ^ 0x6);
		chars[4] = (char) (chars[6] ^ 0x47);
		chars[10] = (char) (chars[6] ^ 0x5a);
		chars[8] = (char) (chars[5] ^ 0x0);
		chars[7] = (char) (chars[4] ^ 0x3c);
		return chars;
	}

	public static final Defaults2 INSTANCE;

	static {
		Bootstrap.ensureInitialized();
		INSTANCE = new Defaults2();
	}

}
