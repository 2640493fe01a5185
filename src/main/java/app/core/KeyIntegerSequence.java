/*
 * Represents an ASN.1 structure of two required integers, named modulus and publicExponent, and an
 * optional third integer. It can be built from values or parsed from a sequence by position.
 * toPrimitive writes the fields back in that same order and leaves out the third when it is
 * absent.
 */
package app.core;

import java.math.BigInteger;
import java.util.Enumeration;

import app.core.Asn1Integer;

public final class KeyIntegerSequence extends Asn1Encodable {
    public final Asn1Integer modulus;
    public final Asn1Integer optionalValue;
    public final Asn1Integer publicExponent;

    public KeyIntegerSequence(BigInteger bigInteger, BigInteger bigInteger2, int i) {
        this.modulus = new Asn1Integer(bigInteger);
        this.publicExponent = new Asn1Integer(bigInteger2);
        // Zero means "no optional value", so this constructor cannot store a third integer of 0.
        // For example, i = 3 stores an Asn1Integer of 3, while i = 0 stores null.
        this.optionalValue = i != 0 ? new Asn1Integer(i) : null;
    }

    public KeyIntegerSequence(Asn1Sequence asn1Sequence) {
        // Elements are read by position: the first two are always taken, the third is taken only
        // if present, and anything after the third is never read.
        Enumeration elements = asn1Sequence.getElements();
        this.modulus = Asn1Integer.getInstance(elements.nextElement());
        this.publicExponent = Asn1Integer.getInstance(elements.nextElement());
        // Unlike the first two, the third element is cast directly instead of going through
        // getInstance, so it must already be an Asn1Integer or the cast fails.
        this.optionalValue = elements.hasMoreElements() ? (Asn1Integer) elements.nextElement() : null;
    }

    @Override
    public final ProtoValue toPrimitive() {
        ElementList aSN1EncodableVector = new ElementList(3);
        aSN1EncodableVector.add(this.modulus);
        aSN1EncodableVector.add(this.publicExponent);
        Asn1Integer aSN1Integer2 = this.optionalValue;
        // The third field is written only when it exists and its getValue is non-null. Otherwise
        // the sequence holds just the two required integers.
        if ((aSN1Integer2 == null ? null : aSN1Integer2.getValue()) != null) {
            aSN1EncodableVector.add(this.optionalValue);
        }
        return new Asn1SequenceEncoder(aSN1EncodableVector);
    }
}
