package app.core;

/**
 * Base of a pool of reusable char arrays: the pooled arrays and the total number of chars they
 * hold. Users lock the pool while they take or return an array.
 */
public class StreamCondition {
    public final RingBuffer<char[]> pool = new RingBuffer<>();
    public int cachedSize;
}
