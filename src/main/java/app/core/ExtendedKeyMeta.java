package app.core;

/**
 * ASN.1 form of a Falcon public key: a sequence holding the octet string of h.
 */
public final class ExtendedKeyMeta extends Asn1Encodable {
    public final byte[] h;

    public ExtendedKeyMeta(byte[] h) {
        this.h = ArrayUtils.cloneBytes(h);
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList elements = new ElementList();
        elements.add(new EncodedOctetString(h));
        return new Asn1SequenceEncoder(elements);
    }
}
