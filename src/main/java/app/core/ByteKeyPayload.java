/*
 * Holds a key byte array and a data byte array and turns them into an encodable sequence. The
 * sequence has a version number first, then the two arrays in a fixed order. The order of the
 * elements added in toPrimitive is the order in which they are encoded.
 */
package app.core;

import app.core.EncodedOctetString;
import app.core.Asn1Integer;

public final class ByteKeyPayload extends Asn1Encodable {
    public final byte[] keyBytes;
    public final byte[] dataBytes;

    public ByteKeyPayload(byte[] keyBytes, byte[] dataBytes) {
        // Both inputs go through ArrayUtils.cloneBytes before they are stored, so the encoder
        // reads the arrays held by this object.
        this.keyBytes = ArrayUtils.cloneBytes(keyBytes);
        this.dataBytes = ArrayUtils.cloneBytes(dataBytes);
    }

    // Sequence of a zero version number followed by both byte arrays.
    @Override
    public final ProtoValue toPrimitive() {
        final ElementList vector = new ElementList();

        vector.add(new Asn1Integer(0L));
        vector.add(new EncodedOctetString(keyBytes));
        vector.add(new EncodedOctetString(dataBytes));

        // The vector is filled before it is wrapped, and the add order sets the element order:
        // version, key, data.
        return new Asn1SequenceEncoder(vector);
    }
}
