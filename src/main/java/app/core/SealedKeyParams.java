/*
 * Holds sealed key material: a Token3 passed to TypedValueWrapper plus seven byte arrays. The
 * constructor passes each array through ArrayUtils.cloneBytes before storing it, and six getters
 * do the same on the way out. publicKey has no getter.
 */
package app.core;

public final class SealedKeyParams extends TypedValueWrapper {
    public final byte[] key;
    public final byte[] nonce;
    public final byte[] tag;
    public final byte[] ciphertext;
    public final byte[] mac;
    public final byte[] salt;
    public final byte[] publicKey;

    public SealedKeyParams(Token3 token, byte[] key, byte[] nonce, byte[] tag, byte[] ciphertext, byte[] mac, byte[] salt, byte[] publicKey) {
        // The token goes to the base class, and toParams later reads it back from the inherited
        // obj field as Token3.
        super(true, token);
        byte[] cloneBytes = ArrayUtils.cloneBytes(key);
        this.key = cloneBytes;
        byte[] cloneBytes2 = ArrayUtils.cloneBytes(nonce);
        this.nonce = cloneBytes2;
        byte[] cloneBytes3 = ArrayUtils.cloneBytes(tag);
        this.tag = cloneBytes3;
        byte[] cloneBytes4 = ArrayUtils.cloneBytes(ciphertext);
        this.ciphertext = cloneBytes4;
        byte[] cloneBytes5 = ArrayUtils.cloneBytes(mac);
        this.mac = cloneBytes5;
        byte[] cloneBytes6 = ArrayUtils.cloneBytes(salt);
        this.salt = cloneBytes6;
        byte[] cloneBytes7 = ArrayUtils.cloneBytes(publicKey);
        this.publicKey = cloneBytes7;
    }

    public final byte[] getKey() {
        return ArrayUtils.cloneBytes(this.key);
    }

    public final byte[] getNonce() {
        return ArrayUtils.cloneBytes(this.nonce);
    }

    public final byte[] getTag() {
        return ArrayUtils.cloneBytes(this.tag);
    }

    public final byte[] getCiphertext() {
        return ArrayUtils.cloneBytes(this.ciphertext);
    }

    public final byte[] getMac() {
        return ArrayUtils.cloneBytes(this.mac);
    }

    public final byte[] getSalt() {
        return ArrayUtils.cloneBytes(this.salt);
    }

    public final DerivedKeys toParams() {
        // Hands the stored key and publicKey fields themselves, not cloneBytes results, to
        // DerivedKeys along with the token.
        return new DerivedKeys((Token3) this.obj, this.key, this.publicKey);
    }
}
