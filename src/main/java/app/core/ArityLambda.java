package app.core;

/**
 * Another name of {@link Lambda}: a function object of the given arity.
 */
public abstract class ArityLambda<R> extends Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
