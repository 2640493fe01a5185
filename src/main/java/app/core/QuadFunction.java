package app.core;

/**
 * A function of four arguments.
 */
public interface QuadFunction<P1, P2, P3, P4, R> {
    R apply(P1 first, P2 second, P3 third, P4 fourth);
}
