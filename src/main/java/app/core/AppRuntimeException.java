/*
 * Unchecked exception that either wraps a caught Exception as its cause or carries a fixed message
 * produced by buildMessage.
 */
package app.core;

public final class AppRuntimeException extends RuntimeException {
    /**
     * RuntimeException(Throwable) also takes its message from the cause, which is cause.toString()
     * when the cause is non-null.
     */
    public AppRuntimeException(Exception ex) {
        super(ex);
    }

    /**
     * The message is rebuilt on every construction; interning makes all such instances share one
     * String object.
     */
    public AppRuntimeException() {
        super(buildMessage());
    }

    /**
     * Fills a 30-char array in which one entry is seeded from a constant and every other entry is
     * an XOR of an entry already set. Because each step reads earlier results, the assignment
     * order cannot be changed.
     */
    private static String buildMessage() {
        char[] chars = new char[30];
        chars[29] = (char) (41633 ^ 41615);
        chars[26] = (char) (chars[29] ^ 'G');
        chars[21] = (char) (chars[29] ^ 14);
        chars[4] = (char) (chars[26] ^ '\f');
        chars[5] = (char) (chars[4] ^ 1);
        chars[28] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[21] ^ 'N');
        chars[16] = (char) (chars[5] ^ 11);
        chars[24] = (char) (chars[29] ^ '\\');
        chars[20] = (char) (chars[28] ^ 0);
        chars[8] = (char) (chars[12] ^ 1);
        chars[27] = (char) (chars[26] ^ '\n');
        chars[0] = (char) (chars[24] ^ '4');
        chars[9] = (char) (chars[16] ^ 79);
        chars[3] = (char) (chars[21] ^ 'L');
        chars[2] = (char) (chars[20] ^ '\f');
        chars[6] = (char) (chars[5] ^ 'D');
        chars[13] = (char) (chars[3] ^ '\b');
        chars[11] = (char) (chars[0] ^ '/');
        chars[1] = (char) (chars[27] ^ 2);
        chars[7] = (char) (chars[4] ^ 17);
        chars[25] = (char) (chars[21] ^ 'V');
        chars[22] = (char) (chars[11] ^ 26);
        chars[14] = (char) (chars[4] ^ 'E');
        chars[15] = (char) (chars[8] ^ 27);
        chars[10] = (char) (chars[27] ^ 1);
        chars[18] = (char) (chars[6] ^ 'T');
        chars[19] = (char) (chars[11] ^ 1);
        chars[17] = (char) (chars[7] ^ 'T');
        chars[23] = (char) (chars[3] ^ '\t');
        String message = new String(chars).intern();
        return message;
    }
}
