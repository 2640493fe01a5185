/*
 * Holds an elliptic curve public key both as an encoded octet string and as a lazily decoded,
 * normalized point. The point constructor encodes right away: a point at infinity becomes one zero
 * byte, any other point becomes 0x04 followed by the x and y bytes. The byte constructors copy the
 * input and keep the curve parameters, so getKey can decode the point on first use.
 */
package app.core;

public final class EcPublicKey extends Asn1Encodable {
    public final EncodedOctetString encodedKey;
    public CurveParams2 curveProvider;
    public EcPointBase cachedKey;

    public EcPublicKey(EcPointBase key) {
        this.cachedKey = key.normalize();

        byte[] keyBytes;
        EcPointBase normalized;
        byte[] xBytes;
        byte[] yBytes;

        if (key.isInfinity()) {
            keyBytes = new byte[1];
        } else {
            normalized = key.normalize();
            xBytes = normalized.x.getEncoded();
            yBytes = normalized.getY().getEncoded();
            // For example, 32-byte coordinates give 1 + 32 + 32 = 65 bytes, with x at offsets 1 to
            // 32 and y at 33 to 64.
            keyBytes = new byte[1 + xBytes.length + yBytes.length];

            keyBytes[0] = (byte) 4;
            System.arraycopy(xBytes, 0, keyBytes, 1, xBytes.length);
            System.arraycopy(yBytes, 0, keyBytes, 1 + xBytes.length, yBytes.length);
        }

        this.encodedKey = new EncodedOctetString(keyBytes);
    }

    public EcPublicKey(CurveParams2 curveParams, byte[] keyBytes) {
        this.curveProvider = curveParams;
        byte[] keyCopy = ArrayUtils.cloneBytes(keyBytes);
        this.encodedKey = new EncodedOctetString(keyCopy);
    }

    public EcPublicKey(CurveParams2 curveParams, OctetString key) {
        this(curveParams, key.data);
    }

    @Override
    public final ProtoValue toPrimitive() {
        return encodedKey;
    }

    /**
     * Synchronized so concurrent first calls decode only once; after the point constructor
     * cachedKey is already set, so curveProvider, which that constructor leaves null, is never
     * read.
     */
    public final synchronized EcPointBase getKey() {
        if (cachedKey == null) {
            cachedKey = curveProvider.decodePoint(encodedKey.data).normalize();
        }
        return cachedKey;
    }

}
