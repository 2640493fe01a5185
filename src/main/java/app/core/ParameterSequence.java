/*
 * Models a four-element ASN.1 sequence: a version integer, two int values and a SequenceWrapper.
 * It is read from a parsed Asn1Sequence by element index 0 to 3, and toPrimitive writes the
 * elements back in that same order, so a decoded instance re-encodes with each element in its
 * original position.
 */
package app.core;

public final class ParameterSequence extends Asn1Encodable {

    public final Asn1Integer version;
    public final int first;
    public final int second;
    public final SequenceWrapper extra;

    /**
     * Version is always 0 whatever versionNumber is; versionNumber goes into first and bitLength
     * into second.
     */
    public ParameterSequence(int versionNumber, int bitLength, SequenceWrapper extra) {
        this.version = new Asn1Integer(0L);
        this.first = versionNumber;
        this.second = bitLength;
        this.extra = extra;
    }

    public ParameterSequence(Asn1Sequence seq) {
        this.version = Asn1Integer.getInstance(seq.getElement(0));
        this.first = Asn1Integer.getInstance(seq.getElement(1)).intValue();
        this.second = Asn1Integer.getInstance(seq.getElement(2)).intValue();
        this.extra = SequenceWrapper.fromObject(seq.getElement(3));
    }

    public static ParameterSequence getInstance(ResultSource obj) {
        if (obj instanceof ParameterSequence) {
            return (ParameterSequence) obj;
        }
        if (obj != null) {
            return new ParameterSequence(Asn1Sequence.from(obj));
        }
        return null;
    }

    @Override
    public final ProtoValue toPrimitive() {
        ElementList list = new ElementList();
        list.add(this.version);
        list.add(new Asn1Integer(this.first));
        list.add(new Asn1Integer(this.second));
        list.add(this.extra);
        return new Asn1SequenceEncoder(list);
    }
}
