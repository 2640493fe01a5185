package app.core;

/**
 * Another name of {@link Lambda}: a function object of the given arity.
 */
public abstract class FunctionObject<R> extends Lambda<R> {
    public FunctionObject(int arity) {
        super(arity);
    }
}
