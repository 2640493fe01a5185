package app.core;

/**
 * Another name of {@link Function1}, also a {@link Transformer}. Implementations override j or
 * invoke; each hands on to the other.
 */
public interface dh1<P1, R> extends Function1<P1, R>, Transformer<P1, R> {
    default R j(P1 value) {
        return invoke(value);
    }

    @Override
    default R invoke(P1 value) {
        return j(value);
    }
}
