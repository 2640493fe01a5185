/*
 * Wraps a KeyHandle as a ByteSource whose content is read through a ChainedInputStream.
 * getLoadedValue reads one stream to the end and builds a ConstructedOctetString from that
 * stream's status and bytes. toProtoValue does the same, but rethrows any IOException as a
 * WrappedStateException. openStream instead hands out a fresh stream and keeps it in the stream
 * field, and size reads its status from that field, so size needs openStream to have been called
 * first.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class ContentStreamSource implements ByteSource {
    /**
     * Set only by openStream and null until then, so calling size() before openStream() throws a
     * NullPointerException.
     */
    public ChainedInputStream stream;
    public final KeyHandle source;

    public ContentStreamSource(KeyHandle source) {
        this.source = source;
    }

    @Override // app.core.ByteSource
    public final ProtoValue toProtoValue() {
        try {
            return getLoadedValue();
        } catch (IOException e) {
            // Builds a fixed message prefix one char at a time. The exception's own message is
            // appended after it, and the original exception is kept as the cause.
            char[] chars = new char[45];
            chars[28] = (char) (16083 ^ 16062);
            chars[19] = (char) (chars[28] ^ 4);
            chars[18] = (char) (chars[19] ^ 29);
            chars[13] = (char) (chars[19] ^ 6);
            chars[8] = (char) (chars[18] ^ 29);
            chars[41] = (char) (chars[18] ^ 21);
            chars[6] = (char) (chars[13] ^ 31);
            chars[11] = (char) (chars[19] ^ 73);
            chars[2] = (char) (chars[28] ^ 40);
            chars[39] = (char) (chars[13] ^ 29);
            chars[36] = (char) (chars[28] ^ 8);
            chars[25] = (char) (chars[6] ^ 2);
            chars[33] = (char) (chars[18] ^ 22);
            chars[0] = (char) (chars[2] ^ 12);
            chars[43] = (char) (chars[0] ^ 115);
            chars[29] = (char) (chars[28] ^ 77);
            chars[1] = (char) (chars[25] ^ 61);
            chars[38] = (char) (chars[19] ^ 8);
            chars[37] = (char) (chars[0] ^ 105);
            chars[9] = (char) (chars[11] ^ 79);
            chars[14] = (char) (chars[43] ^ 84);
            chars[40] = (char) (chars[2] ^ 55);
            chars[26] = (char) (chars[39] ^ 23);
            chars[16] = (char) (chars[28] ^ 8);
            chars[22] = (char) (chars[41] ^ 65);
            chars[17] = (char) (chars[19] ^ 27);
            chars[10] = (char) (chars[19] ^ 7);
            chars[12] = (char) (chars[25] ^ 17);
            chars[24] = (char) (chars[38] ^ 21);
            chars[30] = (char) (chars[40] ^ 6);
            chars[23] = (char) (chars[26] ^ 22);
            chars[42] = (char) (chars[18] ^ 13);
            chars[5] = (char) (chars[26] ^ 0);
            chars[3] = (char) (chars[16] ^ 29);
            chars[7] = (char) (chars[3] ^ 12);
            chars[27] = (char) (chars[37] ^ 65);
            chars[44] = (char) (chars[41] ^ 65);
            chars[34] = (char) (chars[23] ^ 10);
            chars[35] = (char) (chars[19] ^ 29);
            chars[32] = (char) (chars[43] ^ 26);
            chars[31] = (char) (chars[34] ^ 22);
            chars[20] = (char) (chars[27] ^ 15);
            chars[21] = (char) (chars[18] ^ 19);
            chars[15] = (char) (chars[23] ^ 5);
            chars[4] = (char) (chars[35] ^ 23);
            String prefix = new String(chars).intern();
            StringBuilder sb = new StringBuilder(prefix);
            String message = e.getMessage();
            String text = sb.append(message).toString();
            throw new WrappedStateException(text, e);
        }
    }

    @Override // app.core.ByteSource
    public final int size() {
        // Reports the status of the stream most recently opened by openStream, not of any stream
        // read by getLoadedValue.
        return this.stream.status;
    }

    @Override // app.core.ByteSource
    public final ProtoValue getLoadedValue() throws IOException {
        // Each call opens its own stream from source and leaves the stream field untouched.
        ChainedInputStream input = new ChainedInputStream(this.source);
        byte[] readAllBytes = SecurityHelper.readAllBytes(input);
        // Status is read only after readAllBytes has consumed the input, so it reflects the
        // stream's state at the end of the content.
        int status = input.status;
        return new ConstructedOctetString(status, readAllBytes);
    }

    @Override // app.core.ByteSource
    public final InputStream openStream() throws IOException {
        // Replaces any stream kept by an earlier call without closing it here.
        this.stream = new ChainedInputStream(this.source);
        return this.stream;
    }
}
