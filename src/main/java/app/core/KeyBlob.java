/*
 * Pairs a string with the bytes returned by ArrayUtils.cloneBytes, passing 0 and false to BaseKey.
 */
package app.core;

public final class KeyBlob extends BaseKey {
    public final byte[] keyBytes;

    public KeyBlob(String str, byte[] bArr) {
        super(str, 0, false);
        this.keyBytes = ArrayUtils.cloneBytes(bArr);
    }
}
