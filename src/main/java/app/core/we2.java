package app.core;

/**
 * Another name of {@link Lambda}: a function object of the given arity.
 */
public abstract class we2<R> extends Lambda<R> {
    public we2(int arity) {
        super(arity);
    }
}
