package app.core;

public final class WrappedException4 extends Exception {
    public WrappedException4(Exception exc, String str) {
        // Nothing can run before super() in a constructor, so the null check goes through a static
        // helper. A null message throws before the exception is built.
        super(validateMessage(str), exc);
    }

    // Runs the null check on the message before the superclass constructor is called
    private static String validateMessage(String input) {
        char[] buf = new char[3];
        buf[ 2] = (char) (0x5e26 ^ 0x5e41);
        buf[ 1] = (char) (buf[ 2] ^ 0x14);
        buf[ 0] = (char) (buf[ 2] ^ 0x0a);
        String paramName = new String(buf).intern();
        Checks.requireNonNullParam(input, paramName);
        return input;
    }
}
