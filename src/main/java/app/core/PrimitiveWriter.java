/*
 * Forwards primitive and string writes to an AccessInputListener. Byte, short, int and long values
 * all widen to a long and go to onLongInput, while chars go to onCharInput. writeString reports
 * through onValueChanged and writeLine through onTextInput. The enabled flag starts true and is
 * set by enable and disable. flush and close have empty bodies, and apart from the final writeChar
 * and writeString each method can be overridden.
 */
package app.core;

public class PrimitiveWriter {
    public final AccessInputListener out;
    public boolean enabled;

    public PrimitiveWriter(AccessInputListener accessInputListener) {
        char[] paramChars = new char[6];
        paramChars[5] = (char) (0x5d27 ^ 0x5d55);
        paramChars[3] = (char) (paramChars[5] ^ 6);
        paramChars[0] = (char) (paramChars[3] ^ 3);
        paramChars[1] = (char) (paramChars[3] ^ 6);
        paramChars[4] = (char) (paramChars[5] ^ 0x17);
        paramChars[2] = (char) (paramChars[4] ^ 0xc);
        // A null listener is rejected up front, so every write can call out without a guard.
        Checks.requireNonNullParam(accessInputListener, new String(paramChars).intern());
        this.out = accessInputListener;
        this.enabled = true;
    }

    public void enable() {
        this.enabled = true;
    }

    public void disable() {
        this.enabled = false;
    }

    /**
     * Widening keeps the sign, so (byte) 0xFF arrives as -1L, not 255.
     */
    public void writeByte(byte b) {
        this.out.onLongInput(b);
    }

    public final void writeChar(char ch) {
        this.out.onCharInput(ch);
    }

    public void writeInt(int value) {
        this.out.onLongInput(value);
    }

    public void writeLong(long value) {
        this.out.onLongInput(value);
    }

    /**
     * Sign is kept here too: (short) 0x8000 arrives as -32768L.
     */
    public void writeShort(short value) {
        this.out.onLongInput(value);
    }

    public final void writeString(String s) {
        char[] paramChars = {(char) (0xffff8a70 ^ 0xffff8a06)};
        // The parameter name is a single run-time built character; a null string fails here before
        // the listener is called.
        Checks.requireNonNullParam(s, new String(paramChars).intern());
        this.out.onValueChanged(s);
    }

    public void writeLine(String s) {
        char[] paramChars = new char[5];
        paramChars[0] = (char) (0xffffdba7 ^ 0xffffdbd1);
        paramChars[3] = (char) (paramChars[0] ^ 3);
        paramChars[4] = (char) (paramChars[0] ^ 0x13);
        paramChars[1] = (char) (paramChars[4] ^ 4);
        paramChars[2] = (char) (paramChars[1] ^ 0xd);
        Checks.requireNonNullParam(s, new String(paramChars).intern());
        // Unlike writeString, this reports through onTextInput, and no line terminator is added
        // here.
        this.out.onTextInput(s);
    }

    public void flush() {
    }

    public void close() {
    }
}
