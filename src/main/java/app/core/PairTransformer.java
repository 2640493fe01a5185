package app.core;

/**
 * A two-argument function under the name transform; invoke and transform hand on to each other,
 * so an implementation overrides one of them.
 */
public interface PairTransformer<P1, P2, R> extends Function2<P1, P2, R> {
    default R transform(P1 first, P2 second) {
        return invoke(first, second);
    }

    @Override
    default R invoke(P1 first, P2 second) {
        return transform(first, second);
    }
}
