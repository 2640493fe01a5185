package app.core;

/**
 * ASN.1 form of an XMSS private key: version, then the sequence of index, secret key seed, secret
 * PRF key, public seed, root and (version 1 only) [0] maximum index, then [0] the serialized tree
 * state.
 */
public final class AccountRecord extends Asn1Encodable {
    public final int index;
    public final byte[] secretKeySeed;
    public final byte[] secretKeyPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final byte[] treeState;
    /** −1 when the key has no limit below the full tree. */
    public final int maxIndex;

    public AccountRecord(int index, byte[] secretKeySeed, byte[] secretKeyPrf, byte[] publicSeed, byte[] root, byte[] treeState) {
        this(index, secretKeySeed, secretKeyPrf, publicSeed, root, treeState, -1);
    }

    public AccountRecord(int index, byte[] secretKeySeed, byte[] secretKeyPrf, byte[] publicSeed, byte[] root, byte[] treeState, int maxIndex) {
        this.index = index;
        this.secretKeySeed = ArrayUtils.cloneBytes(secretKeySeed);
        this.secretKeyPrf = ArrayUtils.cloneBytes(secretKeyPrf);
        this.publicSeed = ArrayUtils.cloneBytes(publicSeed);
        this.root = ArrayUtils.cloneBytes(root);
        this.treeState = ArrayUtils.cloneBytes(treeState);
        this.maxIndex = maxIndex;
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList elements = new ElementList();
        elements.add(new Asn1Integer(maxIndex >= 0 ? 1L : 0L));
        ElementList key = new ElementList();
        key.add(new Asn1Integer(index));
        key.add(new EncodedOctetString(secretKeySeed));
        key.add(new EncodedOctetString(secretKeyPrf));
        key.add(new EncodedOctetString(publicSeed));
        key.add(new EncodedOctetString(root));
        if (maxIndex >= 0) {
            key.add(new ProtoMessage2(false, 0, new Asn1Integer(maxIndex)));
        }
        elements.add(new Asn1SequenceEncoder(key));
        elements.add(new ProtoMessage2(true, 0, new EncodedOctetString(treeState)));
        return new Asn1SequenceEncoder(elements);
    }
}
