package app.core;

/**
 * Another name of {@link LambdaBase}, the base of suspend lambdas.
 */
public abstract class SuspendBlock extends LambdaBase {
    public SuspendBlock(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity, ContinuationType completion) {
        super(arity, completion);
    }

    public SuspendBlock(int arity) {
        super(arity);
    }
}
