/*
 * Converts the structure in both directions. The constructors build it from an algorithm and a key
 * value, or parse it from a sequence, and toPrimitive writes the version, algorithm, key octets
 * and optional tagged fields back out. getInstance passes null and existing instances through
 * unchanged. Three fields alias the algorithm and three alias the attributes, so each group always
 * holds one reference.
 */
package app.core;

import java.io.IOException;

/**
 * Private key information: version, algorithm, the private key as octets, optional attributes
 * ([0]) and an optional public key ([1]). params, attributes and algParams name the attributes;
 * payload, algorithmId and algorithmInfo name the algorithm.
 */
public final class DerReader extends Asn1Encodable {
    public final int version;
    public final SequenceWrapper payload;
    public final SequenceWrapper algorithmId;
    public final SequenceWrapper algorithmInfo;
    public final OctetString privateKey;
    public final TypeList2 params;
    public final TypeList2 attributes;
    public final TypeList2 algParams;
    public final Asn1Attribute publicKey;

    public DerReader(SequenceWrapper algorithm, ResultSource privateKey) throws IOException {
        this(algorithm, privateKey, null, null);
    }

    public DerReader(SequenceWrapper algorithm, ResultSource privateKey, TypeList2 attributes) throws IOException {
        this(algorithm, privateKey, attributes, null);
    }

    /** The private key is kept as the octets of its encoding; a public key makes it version 1. */
    public DerReader(SequenceWrapper algorithm, ResultSource privateKey, TypeList2 attributes, byte[] publicKey)
            throws IOException {
        // The version depends only on whether public key bytes are given: null gives 0.
        this.version = publicKey != null ? 1 : 0;
        this.payload = algorithm;
        this.algorithmId = algorithm;
        this.algorithmInfo = algorithm;
        // The key value is resolved before it is encoded, so the octets hold that resolved
        // encoding.
        this.privateKey = new EncodedOctetString(privateKey.toProtoValue().resolve().getEncoded());
        this.params = attributes;
        this.attributes = attributes;
        this.algParams = attributes;
        // A single zero byte is put before the key bytes, so a 32-byte key is stored as 33 bytes.
        this.publicKey = publicKey == null ? null : new SequenceStructure(ArrayUtils.concat(new byte[1], publicKey), 0);
    }

    /** Reads the sequence; [0] holds the attributes, [1] the public key, both implicitly tagged. */
    public DerReader(Asn1Sequence seq) {
        // Elements 0, 1 and 2 are read by position as the version, the algorithm and the key
        // octets.
        this.version = Asn1Integer.getInstance(seq.getElement(0)).intValue();
        SequenceWrapper algorithm = SequenceWrapper.fromObject(seq.getElement(1));
        this.payload = algorithm;
        this.algorithmId = algorithm;
        this.algorithmInfo = algorithm;
        this.privateKey = OctetString.coerce(seq.getElement(2));
        TypeList2 attributes = null;
        Asn1Attribute publicKey = null;
        // Optional elements start at index 3. If the same kind appears twice, the later one
        // overwrites the earlier.
        for (int i = 3; i < seq.size(); i++) {
            TaggedKey tagged = TaggedKey.getInstance(seq.getElement(i));
            // A length field of 0 selects the attributes, read with the explicit flag false; any
            // other value is read as the public key.
            if (tagged.length == 0) {
                attributes = (TypeList2) TypeList2.FACTORY.resolve(tagged, false);
            } else {
                ProtoValue content = tagged.value.toProtoValue();
                // Octet string content is kept as raw key bytes; any other content goes through
                // Asn1Attribute.fromObject.
                publicKey = content instanceof OctetString
                        ? new SequenceStructure(((OctetString) content).data, 0) : Asn1Attribute.fromObject(content);
            }
        }
        this.params = attributes;
        this.attributes = attributes;
        this.algParams = attributes;
        this.publicKey = publicKey;
    }

    public static DerReader getInstance(Object obj) {
        // The cast turns null into a null result; anything other than an instance is read as a
        // sequence.
        if (obj == null || obj instanceof DerReader) {
            return (DerReader) obj;
        }
        return new DerReader(Asn1Sequence.from(obj));
    }

    @Override
    public ProtoValue toPrimitive() {
        // A capacity of 5 covers the three required fields and both optional ones.
        ElementList v = new ElementList(5);
        v.add(new Asn1Integer(version));
        v.add(payload);
        v.add(privateKey);
        // Optional fields are written only when set, attributes with tag 0 before the public key
        // with tag 1, which is the order the parser accepts.
        if (attributes != null) {
            v.add(new ProtoMessage2(false, 0, attributes));
        }
        if (publicKey != null) {
            v.add(new ProtoMessage2(false, 1, publicKey));
        }
        return new Asn1SequenceEncoder(v);
    }
}
