package app.core;

/**
 * A code and its label, as an entry for a map.
 */
public final class LabelPair<A, B> extends Pair2<A, B> {

    public LabelPair(A first, B second) {
        super(first, second);
    }
}
