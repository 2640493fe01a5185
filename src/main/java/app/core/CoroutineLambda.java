package app.core;

/**
 * Another name of {@link LambdaBase}, the base of suspend lambdas.
 */
public abstract class CoroutineLambda extends LambdaBase {
    public CoroutineLambda(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public CoroutineLambda(int arity, ContinuationType completion) {
        super(arity, completion);
    }

    public CoroutineLambda(int arity) {
        super(arity);
    }
}
