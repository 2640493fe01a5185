/*
 * Holds two byte arrays. They are read from elements 0 and 1 of an ASN.1 sequence as octet strings
 * and are written back in the same order as a two-element sequence.
 */
package app.core;

public final class PairHolder extends Asn1Encodable {
    public final byte[] data_1;
    public final byte[] data_2;

    public PairHolder(Asn1Sequence asn1Sequence) {
        byte[] clone = OctetString.coerce(asn1Sequence.getElement(0)).data;
        // The decoded bytes go through cloneBytes, while the second constructor stores the arrays
        // it is given as they are.
        data_1 = ArrayUtils.cloneBytes(clone);
        clone = OctetString.coerce(asn1Sequence.getElement(1)).data;
        data_2 = ArrayUtils.cloneBytes(clone);
    }

    public PairHolder(byte[] data_1, byte[] data_2) {
        this.data_1 = data_1;
        this.data_2 = data_2;
    }

    @Override
    public final ProtoValue toPrimitive() {
        ElementList elementList = new ElementList();
        elementList.add(new EncodedOctetString(data_1));
        elementList.add(new EncodedOctetString(data_2));
        return new Asn1SequenceEncoder(elementList);
    }
}
