package app.core;

/**
 * A one-argument function written as apply; invoke hands on to it.
 */
public interface OneArgFunction<P1, R> extends Function1<P1, R> {
    R apply(P1 value);

    @Override
    default R invoke(P1 value) {
        return apply(value);
    }
}
