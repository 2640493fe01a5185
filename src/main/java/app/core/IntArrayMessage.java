package app.core;

/**
 * An unsigned-int array as its serializer reads and writes it: the raw ints, kept as given.
 */
public final class IntArrayMessage {
    public final int[] values;

    public IntArrayMessage(int[] values) {
        this.values = values;
    }
}
