/*
 * Pairs a Request3 with a byte payload stored through ByteUtils.cloneBytes, passing false to
 * Payload2.
 */
package app.core;

public final class ByteArrayPayload extends Payload2 {
    public final byte[] payload;

    public ByteArrayPayload(Request3 request, byte[] bytes) {
        super(false, request);
        payload = ByteUtils.cloneBytes(bytes);
    }
}
