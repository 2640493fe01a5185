/*
 * Wraps a two-element ASN.1 sequence as a key algorithm paired with its parameters. The
 * constructor checks the element count and converts each element. toPrimitive rebuilds an
 * equivalent two-element sequence from the stored fields, so an instance can be decoded from a
 * sequence and encoded back to one.
 */
package app.core;

public final class Asn1Pair
        extends Asn1Encodable
{
    public final Asn1Attribute keyAlgorithm;
    public final ProtoValue keyParams;

    public Asn1Pair(Asn1Sequence seq)
    {
        // Any count other than two is rejected. The exception message is assembled at runtime and
        // ends with the actual size, so a three-element input reports 3.
        if (seq.size() != 2) {
            char[] chars = new char[19];
            chars[16] = (char)(0xFFFFABA7 ^ 0xFFFFABC2);
            chars[14] = (char)(chars[16] ^ 0xC);
            chars[5] = (char)(chars[14] ^ 0xC);
            chars[10] = (char)(chars[5] ^ 0x6);
            chars[8] = (char)(chars[16] ^ 0);
            chars[11] = (char)(chars[10] ^ 0x6);
            chars[12] = (char)(chars[16] ^ 0x45);
            chars[18] = (char)(chars[8] ^ 0x45);
            chars[9] = (char)(chars[11] ^ 0xB);
            chars[4] = (char)(chars[14] ^ 0x1A);
            chars[0] = (char)(chars[10] ^ 0x21);
            chars[2] = (char)(chars[0] ^ 0x26);
            chars[17] = (char)(chars[11] ^ 0x5F);
            chars[7] = (char)(chars[5] ^ 0x10);
            chars[15] = (char)(chars[16] ^ 0x1F);
            chars[3] = (char)(chars[18] ^ 0x0);
            chars[1] = (char)(chars[9] ^ 0xF);
            chars[6] = (char)(chars[8] ^ 0x14);
            chars[13] = (char)(chars[9] ^ 0x1D);
            String str = new String(chars);
            final StringBuilder builder = new StringBuilder(str.intern());
            builder.append(seq.size());
            str = builder.toString();
            throw new IllegalArgumentException(str);
        }
        // Element 0 becomes the algorithm attribute and element 1 is kept as a generic value.
        // toPrimitive depends on this order.
        this.keyAlgorithm = Asn1Attribute.from(seq.getElement(0));
        this.keyParams = seq.getElement(1).toProtoValue();
    }

    @Override
    public final ProtoValue toPrimitive() {
        // Capacity 2 matches the two fields, which are added in the same order the constructor
        // read them.
        final ElementList builder = new ElementList(2);
        builder.add(this.keyAlgorithm);
        builder.add(this.keyParams);
        return new Asn1SequenceEncoder(builder);
    }
}
