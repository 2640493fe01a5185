/*
 * Wraps a KeyHandle as a source of octet-string data. openStream gives a new ChainedInputStream2
 * over the handle. getLoadedValue reads another such stream to its end into a
 * ConstructedOctetString2. toProtoValue calls getLoadedValue and turns any IOException into an
 * unchecked WrappedStateException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class StreamParser implements InputStreamSource {
    public final KeyHandle handle;
    public StreamParser(KeyHandle keyHandle) {
        this.handle = keyHandle;
    }
    @Override
    public final InputStream openStream() {
        return new ChainedInputStream2(this.handle);
    }
    @Override
    public final ProtoValue toProtoValue() {
        // The IOException is kept as the cause of the WrappedStateException, and its message is
        // appended to a fixed 45-character prefix.
        try {
            return getLoadedValue();
        } catch (IOException e) {
            // The prefix is assembled in this char array and interned before the message is
            // appended. A null message appends the text null, since StringBuilder.append does so
            // for a null String.
            char[] c = new char[45];
            c[21] = (char) (0xffffbfbe ^ 0xffffbfd9);
            c[35] = (char) (c[21] ^ 19);
            c[19] = (char) (c[35] ^ 29);
            c[24] = (char) (c[35] ^ 0);
            c[1] = (char) (c[19] ^ 38);
            c[2] = (char) (c[21] ^ 34);
            c[39] = (char) (c[1] ^ 61);
            c[16] = (char) (c[21] ^ 2);
            c[12] = (char) (c[21] ^ 4);
            c[44] = (char) (c[21] ^ 71);
            c[11] = (char) (c[35] ^ 84);
            c[32] = (char) (c[1] ^ 111);
            c[22] = (char) (c[24] ^ 84);
            c[13] = (char) (c[16] ^ 10);
            c[0] = (char) (c[19] ^ 32);
            c[9] = (char) (c[19] ^ 6);
            c[36] = (char) (c[19] ^ 12);
            c[29] = (char) (c[32] ^ 0);
            c[7] = (char) (c[9] ^ 27);
            c[40] = (char) (c[29] ^ 82);
            c[38] = (char) (c[35] ^ 21);
            c[31] = (char) (c[35] ^ 27);
            c[28] = (char) (c[24] ^ 25);
            c[20] = (char) (c[36] ^ 11);
            c[26] = (char) (c[13] ^ 10);
            c[42] = (char) (c[31] ^ 22);
            c[5] = (char) (c[12] ^ 6);
            c[18] = (char) (c[1] ^ 59);
            c[41] = (char) (c[29] ^ 65);
            c[14] = (char) (c[26] ^ 11);
            c[8] = (char) (c[44] ^ 73);
            c[33] = (char) (c[39] ^ 16);
            c[23] = (char) (c[8] ^ 26);
            c[4] = (char) (c[0] ^ 42);
            c[37] = (char) (c[1] ^ 111);
            c[17] = (char) (c[4] ^ 17);
            c[43] = (char) (c[13] ^ 85);
            c[6] = (char) (c[44] ^ 80);
            c[27] = (char) (c[1] ^ 46);
            c[10] = (char) (c[28] ^ 3);
            c[30] = (char) (c[18] ^ 0);
            c[15] = (char) (c[32] ^ 86);
            c[34] = (char) (c[11] ^ 89);
            c[25] = (char) (c[6] ^ 2);
            c[3] = (char) (c[8] ^ 17);
            throw new WrappedStateException(new StringBuilder(new String(c).intern()).append(e.getMessage()).toString(), e);
        }
    }
    @Override
    public final ProtoValue getLoadedValue() throws IOException {
        // Reads the stream to its end through SecurityHelper.readAllBytes; any read failure
        // propagates as IOException.
        return new ConstructedOctetString2(SecurityHelper.readAllBytes(new ChainedInputStream2(this.handle)));
    }
}
