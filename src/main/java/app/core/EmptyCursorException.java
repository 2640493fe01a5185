/*
 * A NoSuchElementException subtype whose message is not a literal but is assembled on each
 * construction from an 18-character array filled by XOR chains.
 */
package app.core;

import java.util.NoSuchElementException;

public final class EmptyCursorException extends NoSuchElementException {
	public EmptyCursorException() {
		super(buildMessage());
	}
	
	/**
	 * Only slot 11 is seeded from constants, and every later assignment reads a slot set earlier,
	 * so the statements must stay in this order.
	 */
	private static String buildMessage() {
        char[] arr = new char[18];

        arr[11] = (char) (-3259 ^ -3227);
        arr[15] = (char) (arr[11] ^ 83);
        arr[2] = (char) (arr[15] ^ 18);
        arr[3] = (char) (arr[15] ^ 29);
        arr[9] = (char) (arr[15] ^ 18);
        arr[8] = (char) (arr[11] ^ 87);
        arr[12] = (char) (arr[15] ^ 16);
        arr[13] = (char) (arr[2] ^ 13);
        arr[7] = (char) (arr[15] ^ 83);
        arr[10] = (char) (arr[7] ^ 83);
        arr[5] = (char) (arr[11] ^ 69);
        arr[4] = (char) (arr[10] ^ 29);
        arr[0] = (char) (arr[2] ^ 34);
        arr[1] = (char) (arr[12] ^ 11);
        arr[6] = (char) (arr[10] ^ 31);
        arr[17] = (char) (arr[5] ^ 1);
        arr[16] = (char) (arr[10] ^ 22);
        arr[14] = (char) (arr[8] ^ 24);

        // Interning makes each instance share one canonical String for the message.
        return new String(arr).intern();
	}
}
