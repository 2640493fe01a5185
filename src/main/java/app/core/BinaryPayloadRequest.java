/*
 * Carries a method string and a byte payload, built on the base key type.
 */
package app.core;

public final class BinaryPayloadRequest
extends BaseKey {
    public final byte[] payload;

    public BinaryPayloadRequest(String method, byte[] bytes) {
        super(method, 0, true);
        this.payload = ArrayUtils.cloneBytes(bytes);
    }
}
