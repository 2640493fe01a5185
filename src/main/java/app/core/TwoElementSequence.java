/*
 * Typed view of an ASN.1 sequence holding two integers. They are read in order from the source and
 * encoded back as a two-element sequence in the same order.
 */
package app.core;

import java.util.Enumeration;

public final class TwoElementSequence extends Asn1Encodable {
    public final Asn1Integer first;
    public final Asn1Integer second;

    public TwoElementSequence(Asn1Sequence sequence) {
        Enumeration<?> elements = sequence.getElements();
        // Elements past the second are ignored. Fewer than two makes nextElement throw, and a
        // non-integer element fails the cast.
        this.first = (Asn1Integer) elements.nextElement();
        this.second = (Asn1Integer) elements.nextElement();
    }

    @Override
    public final ProtoValue toPrimitive() {
        ElementList vector = new ElementList(2);
        vector.add(this.first);
        vector.add(this.second);
        return new Asn1SequenceEncoder(vector);
    }
}
