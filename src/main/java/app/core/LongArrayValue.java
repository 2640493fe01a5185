package app.core;

/**
 * An array of unsigned longs, kept as the long[] that stores their bits.
 */
public final class LongArrayValue {
    public final long[] storage;

    public LongArrayValue(long[] storage) {
        this.storage = storage;
    }
}
