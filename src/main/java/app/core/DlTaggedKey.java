/*
 * Writes a tagged value as an identifier, then a length when isConstructed() holds, then the
 * unwrapped inner value; encodedLength counts the same bytes the same way, so the two must stay in
 * step.
 */
package app.core;

import java.io.IOException;

public final class DlTaggedKey extends TaggedKey
{
    @Override
    public final Asn1Sequence newEncoder(ProtoValue object) {
        return new Asn1SequenceEncoder(object);
    }

    @Override
    public final void writeTo(ByteWriter writer, boolean withTag) throws IOException {
        ProtoValue inner = value.toProtoValue().unwrap();
        boolean constructed = isConstructed();
        if (withTag) {
            int flags = tagNumber;
            // 0x20 marks a constructed encoding
            writer.writeIdentifier(constructed || inner.encodesConstructed() ? flags | 0x20 : flags, length);
        }
        if (constructed) {
            // The inner length here includes the inner tag, because constructed is also passed as
            // withTag to inner.writeTo below.
            writer.writeLength(inner.encodedLength(true));
        }
        // When not constructed, the inner value is written without its own tag, so this key's
        // identifier stands in its place.
        inner.writeTo(writer.subWriter(), constructed);
    }

    @Override
    public final boolean encodesConstructed() {
        return isConstructed() || value.toProtoValue().unwrap().encodesConstructed();
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        ProtoValue inner = value.toProtoValue().unwrap();
        boolean constructed = isConstructed();
        // As in writeTo, the inner tag is counted only when constructed, and then so are the
        // length-of-length bytes.
        int length = inner.encodedLength(constructed);
        if (constructed) {
            length += ByteWriter.lengthOfLength(length);
        }
        int tagLength;
        if (withTag) {
            int tag = this.length;
            // tag numbers from 31 on take extra bytes, seven bits each
            if (tag >= 31) {
                // Example: tag 200 shifts to 1, so tagLength becomes 3; the next shift gives 0 and
                // returns length + 3, while tag 31 returns length + 2.
                tagLength = 2;
                while (true) {
                    tag >>>= 7;
                    if (tag == 0) {
                        return length + tagLength;
                    }
                    tagLength++;
                }
            }
            tagLength = 1;
        } else {
            tagLength = 0;
        }
        return length + tagLength;
    }

    @Override
    public final ProtoValue unwrap() {
        return this;
    }

    protected DlTaggedKey() {
        super(0, 0, 0, null);
    }
}
