package app.core;

/**
 * Holds five byte arrays (key, iv, nonce, salt, mac) under a label. Each array is copied through
 * ArrayUtils.cloneBytes when it comes in, and again on every getter, so callers of the getters
 * receive copies. toBytes joins all five in a fixed order.
 */
public final class KeyMaterial extends TaggedValue {
    public final byte[] key;
    public final byte[] iv;
    public final byte[] nonce;
    public final byte[] salt;
    public final byte[] mac;

    public KeyMaterial(Marker14 label, byte[] keyBytes, byte[] ivBytes, byte[] nonceBytes, byte[] saltBytes, byte[] macBytes) {
        super(true, label);
        this.key = ArrayUtils.cloneBytes(keyBytes);
        this.iv = ArrayUtils.cloneBytes(ivBytes);
        this.nonce = ArrayUtils.cloneBytes(nonceBytes);
        this.salt = ArrayUtils.cloneBytes(saltBytes);
        this.mac = ArrayUtils.cloneBytes(macBytes);
    }

    public final byte[] getIv() {
        return ArrayUtils.cloneBytes(this.iv);
    }

    public final byte[] getNonce() {
        return ArrayUtils.cloneBytes(this.nonce);
    }

    public final byte[] getMac() {
        return ArrayUtils.cloneBytes(this.mac);
    }

    public final byte[] getKey() {
        return ArrayUtils.cloneBytes(this.key);
    }

    public final byte[] getSalt() {
        return ArrayUtils.cloneBytes(this.salt);
    }

    /** The key's parts in order (key, iv, nonce, salt, mac) as one array; equal keys give equal arrays. */
    public final byte[] toBytes() {
        // For example, a 16-byte key, a 12-byte iv and empty nonce, salt and mac give a 28-byte
        // result with the key bytes first.
        return ArrayUtils.concat(ArrayUtils.concat3(key, iv, nonce), ArrayUtils.concat(salt, mac));
    }
}
