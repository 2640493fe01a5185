/*
 * Exception type carrying a message. The constructor hands the message to its parent first and
 * then null-checks it under a name assembled character by character.
 */
package app.core;

public final class ErrorMessage extends NonNullStringException {
    public ErrorMessage(String message) {
        super(message);
        char[] messageName = new char[7];
        messageName[1] = (char) (0x5cff ^ 0x5c9a);
        messageName[3] = (char) (messageName[1] ^ 0x16);
        messageName[6] = (char) (messageName[1] ^ 0);
        messageName[4] = (char) (messageName[6] ^ 4);
        messageName[5] = (char) (messageName[4] ^ 6);
        messageName[2] = (char) (messageName[5] ^ 0x14);
        messageName[0] = (char) (messageName[2] ^ 0x1e);
        Checks.requireNonNullParam(message, new String(messageName).intern());
    }
}
