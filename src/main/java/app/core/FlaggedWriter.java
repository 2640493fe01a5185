/*
 * Wraps a PrimitiveWriter so that a null sink or a null line is rejected, then routes each line
 * according to a flag fixed at construction.
 */
package app.core;

public final class FlaggedWriter extends PrimitiveWriter {
    public final boolean forwardToSuper;

    public FlaggedWriter(AccessInputListener sink, boolean forwardToSuper) {
        super(sink);
        // The parameter name given to the null check is built one character at a time from XOR'd
        // constants, then interned.
        char[] chars = new char[6];
        chars[5] = (char) (0x7eea ^ 0x7e98);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[1] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[5] ^ 6);
        chars[0] = (char) (chars[2] ^ 0x1e);
        Checks.requireNonNullParam(sink, new String(chars).intern());
        this.forwardToSuper = forwardToSuper;
    }

    @Override
    public final void writeLine(String str) {
        char[] chars = new char[5];
        chars[0] = (char) (0xe3c ^ 0xe4a);
        chars[3] = (char) (chars[0] ^ 3);
        chars[1] = (char) (chars[0] ^ 0x17);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[4] = (char) (chars[1] ^ 4);
        Checks.requireNonNullParam(str, new String(chars).intern());
        // When true, the line goes to the inherited writeLine; when false, it goes to writeString
        // instead.
        if (forwardToSuper) {
            super.writeLine(str);
        } else {
            writeString(str);
        }
    }
}
