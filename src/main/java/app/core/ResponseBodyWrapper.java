/*
 * Adapts a BoundedInputStream to InputStreamSource. openStream and getLoadedValue both work on the
 * one stream held here. Anything already read through openStream is therefore not seen by a later
 * getLoadedValue. toProtoValue is the unchecked form of getLoadedValue: it turns an IOException
 * into a WrappedStateException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class ResponseBodyWrapper implements InputStreamSource {
    public final BoundedInputStream source;

    public ResponseBodyWrapper(BoundedInputStream boundedInputStream) {
        this.source = boundedInputStream;
    }


    @Override
    public final InputStream openStream() {
        // Returns the held stream itself, not a new stream for each call.
        return this.source;
    }

    @Override
    public final ProtoValue toProtoValue() {
        try {
            return this.getLoadedValue();
        } catch (IOException e) {
            // Assembles a 45-character message prefix at runtime. The IOException's message is
            // appended and the exception is kept as the cause. When getMessage returns null,
            // string concatenation appends the text "null".
            char[] cs = new char[45];
            cs[25] = (char) (0x44b3 ^ 0x44c1);
            cs[29] = (char) (cs[25] ^ 0x52);
            cs[31] = (char) (cs[29] ^ 0x4f);
            cs[7] = (char) (cs[31] ^ 0x1b);
            cs[30] = (char) (cs[7] ^ 0);
            cs[33] = (char) (cs[7] ^ 0x16);
            cs[21] = (char) (cs[31] ^ 8);
            cs[13] = (char) (cs[21] ^ 8);
            cs[28] = (char) (cs[30] ^ 0x19);
            cs[27] = (char) (cs[31] ^ 0xe);
            cs[35] = (char) (cs[13] ^ 0x1b);
            cs[40] = (char) (cs[30] ^ 6);
            cs[11] = (char) (cs[31] ^ 0x4f);
            cs[20] = (char) (cs[31] ^ 1);
            cs[41] = (char) (cs[21] ^ 6);
            cs[23] = (char) (cs[40] ^ 1);
            cs[43] = (char) (cs[11] ^ 0x1a);
            cs[0] = (char) (cs[29] ^ 0x69);
            cs[3] = (char) (cs[30] ^ 0xc);
            cs[38] = (char) (cs[23] ^ 0x12);
            cs[4] = (char) (cs[29] ^ 0x43);
            cs[36] = (char) (cs[7] ^ 0x11);
            cs[14] = (char) (cs[3] ^ 0x16);
            cs[24] = (char) (cs[23] ^ 7);
            cs[22] = (char) (cs[33] ^ 0x42);
            cs[2] = (char) (cs[4] ^ 0x26);
            cs[44] = (char) (cs[27] ^ 0x41);
            cs[26] = (char) (cs[29] ^ 0x45);
            cs[1] = (char) (cs[2] ^ 0xa);
            cs[5] = (char) (cs[11] ^ 0x45);
            cs[12] = (char) (cs[29] ^ 0x43);
            cs[18] = (char) (cs[2] ^ 0x31);
            cs[6] = (char) (cs[18] ^ 4);
            cs[10] = (char) (cs[23] ^ 0x1d);
            cs[17] = (char) (cs[23] ^ 1);
            cs[16] = (char) (cs[35] ^ 0x11);
            cs[32] = (char) (cs[17] ^ 0x52);
            cs[37] = (char) (cs[22] ^ 0);
            cs[19] = (char) (cs[4] ^ 0xa);
            cs[8] = (char) (cs[30] ^ 0x1d);
            cs[39] = (char) (cs[28] ^ 0x1f);
            cs[9] = (char) (cs[14] ^ 1);
            cs[15] = (char) (cs[37] ^ 0x56);
            cs[34] = (char) (cs[38] ^ 0x18);
            cs[42] = (char) (cs[6] ^ 9);
            String message = new String(cs).intern();
            throw new WrappedStateException(message + e.getMessage(), e);
        }
    }


    @Override
    public final ProtoValue getLoadedValue() throws IOException {
        // Reads whatever the stream yields from its current position. The bytes are then wrapped
        // as an encoded octet string value.
        byte[] inputBytes = this.source.readRemaining();
        return new EncodedOctetString(inputBytes);
    }

}
