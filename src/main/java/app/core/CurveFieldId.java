/*
 * Builds and encodes an ASN.1 field identifier made of a type element and its parameters. The
 * BigInteger constructor pairs PRIME_FIELD with an integer, the sequence constructor rebuilds both
 * parts from a decoded sequence, and the four-int constructor describes a characteristic-two field
 * by its first value and its basis exponents. toPrimitive wraps the two parts into one sequence,
 * type first and parameters second.
 */
package app.core;

import java.math.BigInteger;

public final class CurveFieldId extends Asn1Encodable implements FieldTypes {
    public final Asn1Element version;
    public final ProtoValue payload;

    public CurveFieldId(BigInteger bigInteger) {
        this.version = FieldTypes.PRIME_FIELD;
        this.payload = new Asn1Integer(bigInteger);
    }

    /**
     * Reads element 0 as the type and element 1 as the parameters, with no check of the sequence
     * length or of which type was read.
     */
    public CurveFieldId(Asn1Sequence asn1Sequence) {
        this.version = Asn1Element.getInstance(asn1Sequence.getElement(0));
        this.payload = asn1Sequence.getElement(1).toProtoValue();
    }

    /**
     * The parameter sequence holds i, then a basis marker, then the exponents. i3 == 0 selects a
     * trinomial, which also needs i4 == 0; otherwise a pentanomial needs i2 < i3 < i4, so (163, 3,
     * 6, 7) passes while (163, 6, 3, 7) throws.
     */
    public CurveFieldId(int i, int i2, int i3, int i4) {
        this.version = FieldTypes.CHARACTERISTIC_TWO_FIELD;
        ElementList elementList = new ElementList(3);
        elementList.add(new Asn1Integer(i));
        char[] cArr = new char[21];
        cArr[20] = (char) (0x5108 ^ 0x517b);
        cArr[8] = (char) (cArr[20] ^ 7);
        cArr[12] = (char) (cArr[8] ^ 84);
        cArr[4] = (char) (cArr[8] ^ 26);
        cArr[3] = (char) (cArr[8] ^ 27);
        cArr[0] = (char) (cArr[8] ^ 29);
        cArr[19] = (char) (cArr[0] ^ '\f');
        cArr[9] = (char) (cArr[20] ^ 22);
        cArr[2] = (char) (cArr[0] ^ '\n');
        cArr[14] = (char) (cArr[3] ^ 79);
        cArr[17] = (char) (cArr[3] ^ 3);
        cArr[5] = (char) (cArr[19] ^ 22);
        cArr[15] = (char) (cArr[0] ^ 31);
        cArr[1] = (char) (cArr[19] ^ 11);
        cArr[16] = (char) (cArr[15] ^ 23);
        cArr[7] = (char) (cArr[14] ^ 'S');
        cArr[13] = (char) (cArr[15] ^ 29);
        cArr[6] = (char) (cArr[20] ^ 26);
        cArr[11] = (char) (cArr[13] ^ 31);
        cArr[18] = (char) (cArr[17] ^ 25);
        cArr[10] = (char) (cArr[2] ^ '\r');
        String intern = new String(cArr).intern();
        if (i3 == 0) {
            if (i4 != 0) {
                throw new IllegalArgumentException(intern);
            }
            // Trinomial case: only i2 is kept, as a plain integer, so (233, 74, 0, 0) gives the
            // sequence {233, trinomial marker, 74}.
            elementList.add(FieldTypes.TRINOMIAL_BASIS);
            elementList.add(new Asn1Integer(i2));
        } else {
            if (i3 <= i2 || i4 <= i3) {
                throw new IllegalArgumentException(intern);
            }
            elementList.add(FieldTypes.PENTANOMIAL_BASIS);
            ElementList elementList2 = new ElementList(3);
            elementList2.add(new Asn1Integer(i2));
            elementList2.add(new Asn1Integer(i3));
            elementList2.add(new Asn1Integer(i4));
            elementList.add(new Asn1SequenceEncoder(elementList2));
        }
        this.payload = new Asn1SequenceEncoder(elementList);
    }

    @Override
    public final ProtoValue toPrimitive() {
        ElementList elementList = new ElementList(2);
        elementList.add(this.version);
        elementList.add(this.payload);
        return new Asn1SequenceEncoder(elementList);
    }
}
