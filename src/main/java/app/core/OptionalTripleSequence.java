package app.core;

/**
 * A sequence of two elements followed by an optional third one.
 */
public final class OptionalTripleSequence
    extends Asn1Encodable
{
    public final Asn1Element first;
    public final Asn1Element second;
    /**
     * Not final and stays null when the parsed sequence holds only two elements.
     */
    public Asn1Element third;

    /**
     * Reads the elements of a parsed sequence; the third one is only
     * taken when the sequence holds more than two elements.
     *
     * @param es The parsed ASN.1 sequence.
     */
    public OptionalTripleSequence(Asn1Sequence es)
    {
        this.first = (Asn1Element)es.getElement(0);
        this.second = (Asn1Element)es.getElement(1);
        if (es.size() > 2) {
            this.third = (Asn1Element)es.getElement(2);
        }
    }

    /**
     * Returns the sequence built from the elements we hold.
     *
     * @return The encoded sequence.
     */
    @Override
	public final ProtoValue toPrimitive()
    {
        // Capacity 3 fits the largest case. When third is null, two elements are written, which
        // matches what the constructor reads back.
        ElementList encodable = new ElementList(3);
        encodable.add(first);
        encodable.add(second);
        if (third != null) {
            encodable.add(third);
        }
        return new Asn1SequenceEncoder(encodable);
    }

}
