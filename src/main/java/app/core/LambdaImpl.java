package app.core;

/**
 * Another name of {@link Lambda}: a function object of the given arity.
 */
public abstract class LambdaImpl<R> extends Lambda<R> {
    public LambdaImpl(int arity) {
        super(arity);
    }
}
