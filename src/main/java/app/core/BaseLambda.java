package app.core;

/**
 * Another name of {@link Lambda}: a function object of the given arity.
 */
public abstract class BaseLambda<R> extends Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
