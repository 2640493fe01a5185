/*
 * Checked exception carrying one fixed message and never a cause.
 */
package app.core;

public final class StoreException extends Exception {

	public StoreException() {
		super(message());
	}

	/**
	 * Assembles the fixed message from character codes and interns it, so every instance shares
	 * the same String object.
	 */
	private static String message() {
		char[] chars = new char[19];
		chars[2] = (char) (0xffff9c1f ^ 0xffff9c7b);
		chars[1] = (char) (chars[2] ^ 5);
		chars[0] = (char) (chars[1] ^ 0x11);
		chars[15] = (char) (chars[1] ^ 0x11);
		chars[8] = (char) (chars[15] ^ 0x1b);
		chars[11] = (char) (chars[0] ^ 0x1f);
		chars[12] = (char) (chars[11] ^ 0x1d);
		chars[14] = (char) (chars[12] ^ 7);
		chars[4] = (char) (chars[11] ^ 0xd);
		chars[17] = (char) (chars[1] ^ 4);
		chars[9] = (char) (chars[8] ^ 0x4b);
		chars[18] = (char) (chars[4] ^ 6);
		chars[5] = (char) (chars[18] ^ 8);
		chars[7] = (char) (chars[14] ^ 0x16);
		chars[13] = (char) (chars[15] ^ 2);
		chars[10] = (char) (chars[14] ^ 0x16);
		chars[6] = (char) (chars[5] ^ 3);
		chars[16] = (char) (chars[10] ^ 0x17);
		chars[3] = (char) (chars[13] ^ 0x52);
		return new String(chars).intern();
	}

	/**
	 * Always returns null, so even after initCause the cause chain and the printed stack trace
	 * stop at this exception.
	 */
	@Override
	public final Throwable getCause() {
		return null;
	}
}
