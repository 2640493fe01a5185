package app.core;

/**
 * A public key value kept as one octet string, encoded as a sequence holding that octet string.
 */
public final class BinaryPayload extends Asn1Encodable {
    public final byte[] data;

    public BinaryPayload(byte[] data) {
        this.data = data;
    }

    public BinaryPayload(Asn1Sequence sequence) {
        this.data = ArrayUtils.cloneBytes(OctetString.coerce(sequence.getElement(0)).data);
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList list = new ElementList();
        list.add(new EncodedOctetString(data));
        return new Asn1SequenceEncoder(list);
    }
}
