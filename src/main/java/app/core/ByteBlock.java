package app.core;

/**
 * A read-only run of bytes, read by position.
 */
public interface ByteBlock {
    int size();

    byte byteAt(int index);
}
