/*
 * Models a two-element ASN.1 sequence holding an integer followed by a wrapped sequence. An
 * instance is parsed from an existing sequence, or built from an algorithm object with the integer
 * set to zero. toPrimitive re-encodes both elements in the same order. getInstance returns an
 * existing instance unchanged, returns null for null, and parses anything else.
 */
package app.core;

public final class IdentifierSequence extends Asn1Encodable {
    public final Asn1Integer serialNumber;
    public final SequenceWrapper algorithm;

    public static final IdentifierSequence getInstance(ResultSource obj) {
        return obj instanceof IdentifierSequence ? (IdentifierSequence)obj : (obj != null ? new IdentifierSequence(Asn1Sequence.from(obj)) : null);
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList elements = new ElementList();
        elements.add(this.serialNumber);
        elements.add(this.algorithm);
        return new Asn1SequenceEncoder(elements);
    }

    public IdentifierSequence(Asn1Sequence seq) {
        super();
        // Elements 0 and 1 are read positionally; this order must stay in step with toPrimitive.
        this.serialNumber = Asn1Integer.getInstance(seq.getElement(0));
        this.algorithm = SequenceWrapper.fromObject(seq.getElement(1));
    }

    public IdentifierSequence(SequenceWrapper algorithmObj) {
        super();
        this.serialNumber = new Asn1Integer(0L);
        this.algorithm = algorithmObj;
    }
}
