/*
 * Encodes an ordered element array as a DER-style SEQUENCE. writeTo emits tag 48 (0x30), then the
 * content length, then each element's encoding with its own tag. The content length is the sum of
 * each element's full encoded length and is cached in cachedContentLength, where -1 means not yet
 * computed.
 */
package app.core;

import java.io.IOException;

public final class Asn1SequenceEncoder extends Asn1Sequence {
    /**
     * Once set, this value is never reset, so the element array must not change after the first
     * length computation or write.
     */
    public int cachedContentLength;

    public Asn1SequenceEncoder(ResultSource resultSource) {
        super(resultSource);
        this.cachedContentLength = -1;
    }

    public Asn1SequenceEncoder(ElementList elementList) {
        super(elementList);
        this.cachedContentLength = -1;
    }

    public Asn1SequenceEncoder(ResultSource[] resultSourceArr) {
        super(resultSourceArr);
        this.cachedContentLength = -1;
    }

    /**
     * Example: elements whose tagged encodings take 3, 5 and 10 bytes give 18, which later calls
     * return without walking the elements again.
     */
    public final int calculateContentLength() throws IOException {
        if (this.cachedContentLength < 0) {
            ResultSource[] resultSourceArr = this.elements;
            int length = resultSourceArr.length;
            int i = 0;
            int i2 = 0;
            while (i < length) {
                i2 += resultSourceArr[i].toProtoValue().unwrap().encodedLength(true);
                i++;
            }
            this.cachedContentLength = i2;
        }
        return this.cachedContentLength;
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        return ByteWriter.encodedLengthOf(calculateContentLength(), withTag);
    }

    @Override
    public final Asn1Attribute toSequenceStructure() {
        return new SequenceStructure(ConstructedOctetString.concatenate(getTypedFields()), 0);
    }

    @Override
    public final OctetString toSetStructure() {
        return new EncodedOctetString(ConstructedOctetString2.concat2(getTypedEncodables()));
    }

    @Override
    public final TypeList2 toRawStructure() {
        return new SizedItemArray(this.elements);
    }

    /**
     * unwrap and resolve both return this, so the sequence is already its own final value.
     */
    @Override
    public final ProtoValue unwrap() {
        return this;
    }

    @Override
    public final ProtoValue resolve() {
        return this;
    }

    @Override
    public final void writeTo(ByteWriter byteWriter, boolean withTag) throws IOException {
        byteWriter.writeTag(48, withTag);
        ResolvedVisitor resolvedVisitor = byteWriter.visitor();
        ResultSource[] resultSourceArr = this.elements;
        int length = resultSourceArr.length;
        // For up to 16 unmeasured elements, each one is unwrapped once and kept in an array, so
        // measuring and writing share the same values. Larger or already measured sequences take
        // the path below, which unwraps each element again while writing.
        if (this.cachedContentLength < 0 && length <= 16) {
            ProtoValue[] protoValueArr = new ProtoValue[length];
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                ProtoValue v = resultSourceArr[i2].toProtoValue().unwrap();
                protoValueArr[i2] = v;
                i += v.encodedLength(true);
            }
            this.cachedContentLength = i;
            byteWriter.writeLength(i);
            for (int i3 = 0; i3 < length; i3++) {
                protoValueArr[i3].writeTo(resolvedVisitor, true);
            }
            return;
        }
        byteWriter.writeLength(calculateContentLength());
        for (int i4 = 0; i4 < length; i4++) {
            resultSourceArr[i4].toProtoValue().unwrap().writeTo(resolvedVisitor, true);
        }
    }
}
