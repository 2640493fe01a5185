package app.core;

import java.io.IOException;

/**
 * Tagged value that writes its content through the unwrapped value it wraps, with definite
 * lengths.
 */
public final class PackedFieldCodec extends TaggedKey {

    public PackedFieldCodec(int kind, int tagClass, int tagNo, ResultSource obj) {
        super(kind, tagClass, tagNo, obj);
    }

    @Override
    public Asn1Sequence newEncoder(ProtoValue object) {
        return new Asn1SequenceEncoder(object);
    }

    @Override
    public void writeTo(ByteWriter out, boolean withHeader) throws IOException {
        ProtoValue inner = value.toProtoValue().unwrap();
        boolean constructed = isConstructed();
        if (withHeader) {
            int tag = tagNumber;
            if (constructed || inner.encodesConstructed()) {
                tag |= 0x20;
            }
            out.writeIdentifier(tag, length);
        }
        if (constructed) {
            out.writeLength(inner.encodedLength(true));
        }
        inner.writeTo(out.subWriter(), constructed);
    }

    @Override
    public boolean encodesConstructed() {
        return isConstructed() || value.toProtoValue().unwrap().encodesConstructed();
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        ProtoValue inner = value.toProtoValue().unwrap();
        boolean constructed = isConstructed();
        int total = inner.encodedLength(constructed);
        if (constructed) {
            total += ByteWriter.lengthOfLength(total);
        }
        if (withTag) {
            int tagNo = length;
            int tagLength = 1;
            if (tagNo >= 31) {
                tagLength = 2;
                while ((tagNo >>>= 7) != 0) {
                    tagLength++;
                }
            }
            total += tagLength;
        }
        return total;
    }
}
