/*
 * Declares a two-input byte array transform that may throw CryptoException.
 */
package app.core;

public interface BytesTransform {
    public abstract byte[] transform(byte[] first, byte[] second) throws CryptoException;
}
