/*
 * Checked exception that requires a message: the message goes to Exception first, then
 * Checks.requireNonNullParam rejects null.
 */
package app.core;

public final class InvalidInputException extends Exception {

    public InvalidInputException(String message) {
        super(message);
        char[] chars = new char[3];
        chars[2] = (char) (0xffffb657 ^ 0xffffb630);
        chars[1] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[2] ^ 0xa);
        Checks.requireNonNullParam(message, new String(chars).intern());
    }
}
