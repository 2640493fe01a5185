package app.core;

/**
 * An unsigned-short array as its serializer reads and writes it: the raw shorts, kept as given.
 */
public final class ShortArrayHolder {
    public final short[] data;

    public ShortArrayHolder(short[] data) {
        this.data = data;
    }
}
