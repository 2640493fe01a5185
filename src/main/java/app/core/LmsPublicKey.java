package app.core;

import java.util.Arrays;

/**
 * LMS public key: tree parameters, one-time signature parameters, the key identifier I and the
 * root T[1] of the tree.
 */
public final class LmsPublicKey {
    public final LmsTreeParams params;
    public final AlgorithmVariant otsParams;
    public final byte[] identifier;
    public final byte[] root;

    public LmsPublicKey(LmsTreeParams params, AlgorithmVariant otsParams, byte[] root, byte[] identifier) {
        this.params = params;
        this.otsParams = otsParams;
        this.root = root.clone();
        this.identifier = identifier.clone();
    }

    /** u32 tree type, u32 one-time type, I, T[1] (RFC 8554 section 5.3). */
    public byte[] getEncoded() {
        return ArrayUtils.concat(ArrayUtils.concat(RecordEntry.u32(params.id), RecordEntry.u32(otsParams.id)),
                ArrayUtils.concat(identifier, root));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LmsPublicKey)) {
            return false;
        }
        LmsPublicKey key = (LmsPublicKey) other;
        return params.id == key.params.id && otsParams.id == key.otsParams.id
                && Arrays.equals(identifier, key.identifier) && Arrays.equals(root, key.root);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * params.id + otsParams.id) + Arrays.hashCode(root);
    }
}
