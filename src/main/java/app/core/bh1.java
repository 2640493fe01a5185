package app.core;

/**
 * Another name of {@link Function0}: a function without arguments.
 */
public interface bh1<R> extends Function0<R> {
}
