/*
 * Wraps encoded bytes with a format marker, passing them through ArrayUtils.cloneBytes both when
 * stored and when returned.
 */
package app.core;

public final class EncodedKeyData extends KeyMaterial5 {

    public final byte[] encodedBytes;

    public EncodedKeyData(Marker14 format, byte[] encoded) {
        super(true, format);
        this.encodedBytes = ArrayUtils.cloneBytes(encoded);
    }

    public final byte[] getEncoded() {
        return ArrayUtils.cloneBytes(this.encodedBytes);
    }
}
