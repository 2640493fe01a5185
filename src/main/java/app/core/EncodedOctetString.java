package app.core;

import java.io.IOException;

/**
 * Octet string (universal tag 4) in its definite-length primitive form.
 */
public class EncodedOctetString extends OctetString {
    public EncodedOctetString(byte[] data) {
        super(data);
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ByteWriter.lengthOf(data.length, withTag);
    }

    @Override
    public final void writeTo(ByteWriter out, boolean withTag) throws IOException {
        out.writeEncoded(4, withTag, data);
    }

    @Override
    public final ProtoValue resolve() {
        return this;
    }

    @Override
    public final ProtoValue unwrap() {
        return this;
    }
}
