package app.core;

/**
 * An unsigned-byte array as its serializer reads and writes it: the raw bytes, kept as given.
 */
public final class ByteArrayHolder {
    public final byte[] data;

    public ByteArrayHolder(byte[] data) {
        this.data = data;
    }
}
