package app.core;

/**
 * ASN.1 form of a Falcon private key: version 0, f, g, F and [0] the public key.
 */
public final class ExtendedKeyInfo extends Asn1Encodable {
    public final byte[] f;
    public final byte[] g;
    public final byte[] bigF;
    public final ExtendedKeyMeta publicKey;

    public ExtendedKeyInfo(byte[] f, byte[] g, byte[] bigF, ExtendedKeyMeta publicKey) {
        this.f = ArrayUtils.cloneBytes(f);
        this.g = ArrayUtils.cloneBytes(g);
        this.bigF = ArrayUtils.cloneBytes(bigF);
        this.publicKey = publicKey;
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList elements = new ElementList();
        elements.add(new Asn1Integer(0L));
        elements.add(new EncodedOctetString(f));
        elements.add(new EncodedOctetString(g));
        elements.add(new EncodedOctetString(bigF));
        if (publicKey != null) {
            elements.add(new ProtoMessage2(true, 0, publicKey));
        }
        return new Asn1SequenceEncoder(elements);
    }
}
