/*
 * Checked exception carrying a message. The constructor hands the message to Exception first, as
 * Java requires, then checks it for null.
 */
package app.core;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
        char[] cs = new char[3];
        cs[2] = (char) (0x7734 ^ 0x7753);
        cs[1] = (char) (cs[2] ^ 0x14);
        cs[0] = (char) (cs[2] ^ 0xa);
        Checks.checkNotNullParameter(str, new String(cs).intern());
    }
}
