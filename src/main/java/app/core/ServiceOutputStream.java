/*
 * OutputStream that forwards every write to a Buffer2: single bytes go to writeByte and array
 * slices to writeBytes. flush and close do nothing, so the delegate is still usable after close.
 * toString appends a fixed suffix to the delegate's text.
 */
package app.core;

import java.io.OutputStream;

public final class ServiceOutputStream extends OutputStream {

    public final Buffer2 delegate;

    public ServiceOutputStream(Buffer2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(int value) {
        delegate.writeByte(value);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffff9275 ^ 0xffff9214);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[0] = (char) (chars[2] ^ 0x10);
        chars[3] = (char) (chars[2] ^ 0x15);
        String param = new String(chars).intern();
        Checks.requireNonNullParam(buffer, param);
        // The delegate takes offset before the array, unlike the order in this method's own
        // signature.
        delegate.writeBytes(offset, buffer, length);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final String toString() {
        // String.valueOf yields "null" for a null delegate instead of throwing.
        String delegateText = String.valueOf(delegate);
        // Suffix characters are filled in dependency order; each slot reads one that was set
        // before it.
        char[] chars = new char[15];
        chars[6] = (char) (0x5234 ^ 0x5240);
        chars[8] = (char) (chars[6] ^ 0);
        chars[0] = (char) (chars[6] ^ 0x5a);
        chars[12] = (char) (chars[8] ^ 0x19);
        chars[13] = (char) (chars[12] ^ 0x45);
        chars[4] = (char) (chars[13] ^ 0x58);
        chars[2] = (char) (chars[13] ^ 0x5d);
        chars[9] = (char) (chars[8] ^ 6);
        chars[1] = (char) (chars[13] ^ 0x47);
        chars[7] = (char) (chars[4] ^ 0x23);
        chars[14] = (char) (chars[12] ^ 0x44);
        chars[11] = (char) (chars[7] ^ 0x32);
        chars[5] = (char) (chars[11] ^ 0x14);
        chars[3] = (char) (chars[0] ^ 0x5a);
        chars[10] = (char) (chars[11] ^ 4);
        return delegateText + new String(chars).intern();
    }
}
