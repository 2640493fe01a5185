package app.core;

/**
 * Another name of {@link Lambda}: a function object of the given arity.
 */
public abstract class ArityFunction<R> extends Lambda<R> {
    public ArityFunction(int arity) {
        super(arity);
    }
}
