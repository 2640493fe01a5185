package app.core;

/**
 * Another name of {@link Function2}. Implementations override g or invoke; each hands on to
 * the other.
 */
public interface rh1<P1, P2, R> extends Function2<P1, P2, R> {
    default R g(P1 first, P2 second) {
        return invoke(first, second);
    }

    @Override
    default R invoke(P1 first, P2 second) {
        return g(first, second);
    }
}
