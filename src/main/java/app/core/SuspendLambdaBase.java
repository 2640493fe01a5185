package app.core;

/**
 * Another name of {@link LambdaBase}, the base of suspend lambdas.
 */
public abstract class SuspendLambdaBase extends LambdaBase {
    public SuspendLambdaBase(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambdaBase(int arity, ContinuationType completion) {
        super(arity, completion);
    }

    public SuspendLambdaBase(int arity) {
        super(arity);
    }
}
