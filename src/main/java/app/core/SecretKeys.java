/*
 * Bundles five byte arrays (key, IV, MAC, salt and nonce) with an encoding key, and passes true to
 * KeyWrapper. Each array goes through ArrayUtils.cloneBytes when the constructor stores it.
 */
package app.core;

public final class SecretKeys extends KeyWrapper {
    public final byte[] iv;
    public final byte[] key;
    public final byte[] mac;
    public final byte[] nonce;
    public final byte[] salt;

    public SecretKeys(ThemeVariant encodingKey, byte[] keyBytes, byte[] ivBytes, byte[] macBytes, byte[] saltBytes, byte[] nonceBytes) {
        super(true, encodingKey);
        this.key = ArrayUtils.cloneBytes(keyBytes);
        this.iv = ArrayUtils.cloneBytes(ivBytes);
        this.mac = ArrayUtils.cloneBytes(macBytes);
        this.salt = ArrayUtils.cloneBytes(saltBytes);
        this.nonce = ArrayUtils.cloneBytes(nonceBytes);
    }

    /**
     * Every getter passes its field through cloneBytes again before returning it; the fields are
     * also public final, and code that reads them directly skips this step.
     */
    public final byte[] getKey() {
        return ArrayUtils.cloneBytes(this.key);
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

    public final byte[] getSalt() {
        return ArrayUtils.cloneBytes(this.salt);
    }
}
