package app.core;

/**
 * XMSS private key: the next signature index, the secret seed and PRF key, the public seed, the
 * root and the serialized tree state, for one XMSS parameter set.
 */
public final class CipherSpecKey extends ToggleState2 {
    public final CipherSpec spec;
    public final int index;
    public final byte[] secretKeySeed;
    public final byte[] secretKeyPrf;
    public final byte[] publicSeed;
    public final byte[] root;
    public final byte[] treeState;

    public CipherSpecKey(CipherSpec spec, int index, byte[] secretKeySeed, byte[] secretKeyPrf, byte[] publicSeed, byte[] root, byte[] treeState) {
        super(true);
        this.spec = spec;
        this.index = index;
        this.secretKeySeed = ArrayUtils.cloneBytes(secretKeySeed);
        this.secretKeyPrf = ArrayUtils.cloneBytes(secretKeyPrf);
        this.publicSeed = ArrayUtils.cloneBytes(publicSeed);
        this.root = ArrayUtils.cloneBytes(root);
        this.treeState = ArrayUtils.cloneBytes(treeState);
    }

    /** Name of the tree digest, for example "SHA-256". */
    public final String digestName() {
        return spec.name;
    }

    /** Index as 4 big-endian bytes, then the two secrets, public seed, root and tree state. */
    public final byte[] getEncoded() {
        byte[] indexBytes = {(byte) (index >>> 24), (byte) (index >>> 16), (byte) (index >>> 8), (byte) index};
        return ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(indexBytes, secretKeySeed),
                ArrayUtils.concat(secretKeyPrf, publicSeed)), ArrayUtils.concat(root, treeState));
    }
}
