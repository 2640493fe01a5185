package app.core;

/**
 * A two-argument function whose method is named create; as a Combiner, apply calls create.
 */
public interface TwoArgFunction<P1, P2, R> extends Combiner<P1, P2, R> {
    R create(P1 first, P2 second);

    @Override
    default R apply(P1 first, P2 second) {
        return create(first, second);
    }
}
