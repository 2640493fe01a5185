package app.core;

/**
 * Another name of {@link SuspendLambda}, the base of suspend lambdas.
 */
public abstract class SuspendTaskBase extends SuspendLambda {
    public SuspendTaskBase(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
