/*
 * An ASN.1 SEQUENCE built from one element, an element list or an array. It converts itself into
 * three alternative structures, writes itself under tag 48, and reports its encoded length as a
 * fixed header allowance plus each element's tagged length.
 */
package app.core;

import java.io.IOException;

public final class ElementSequence extends Asn1Sequence {
    public ElementSequence(ResultSource element) {
        super(element);
    }

    public ElementSequence(ElementList elements) {
        super(elements);
    }

    public ElementSequence(ResultSource[] elements) {
        super(elements);
    }

    @Override
    public final Asn1Attribute toSequenceStructure() {
        return new ConstructedOctetString(this.getTypedFields());
    }

    @Override
    public final OctetString toSetStructure() {
        return new ConstructedOctetString2(this.getTypedEncodables());
    }

    @Override
    public final TypeList2 toRawStructure() {
        return new EncodedSequence(this.elements);
    }

    @Override
    public final void writeTo(ByteWriter out, boolean withTag) throws IOException {
        // 48 is the constructed SEQUENCE tag
        out.writeElements(withTag, 48, this.elements);
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        int length;
        if (withTag) {
            length = 4;
        } else {
            length = 3;
        }

        int count = this.elements.length;
        for (int index = 0; index < count; ++index) {
            // Each element is measured with its own tag whatever withTag says, since only the
            // outer sequence tag is optional.
            length += this.elements[index].toPrimitive().encodedLength(true);
        }

        return length;
    }
}
