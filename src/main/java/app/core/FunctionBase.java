package app.core;

/**
 * Another name of {@link Lambda}: a function object of the given arity.
 */
public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
