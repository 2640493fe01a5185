package app.core;

/**
 * XMSS^MT private key: the parameters of the tree layers, the name of the tree digest and the
 * encoded key (index, secret seed, PRF key, public seed, root, serialized layer states).
 */
public final class StringKeyParams extends ToggleState2 {
    public final FactoryEntry params;
    public final Object digestName;
    public final byte[] encoded;

    public StringKeyParams(FactoryEntry params, String digestName, byte[] encoded) {
        super(true);
        this.params = params;
        this.digestName = digestName;
        this.encoded = ArrayUtils.cloneBytes(encoded);
    }

    public final byte[] getEncoded() {
        return ArrayUtils.cloneBytes(encoded);
    }
}
