package app.core;

/**
 * Another name of {@link LambdaBase}, the base of suspend lambdas.
 */
public abstract class SuspendLambda extends LambdaBase {
    public SuspendLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity, ContinuationType completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
