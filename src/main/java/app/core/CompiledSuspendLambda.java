package app.core;

/**
 * Another name of {@link LambdaBase} for suspend lambdas, with the short member names: d is
 * create and m is invokeSuspend.
 */
public abstract class CompiledSuspendLambda extends LambdaBase {
    public CompiledSuspendLambda(int arity, ContinuationType completion) {
        super(arity, completion);
    }

    public CompiledSuspendLambda(int arity) {
        super(arity);
    }

    /** One step of the state machine (invokeSuspend). */
    public abstract Object m(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }

    /** A new instance for the completion (create). */
    public ContinuationType<?> d(Object value, ContinuationType<?> completion) {
        throw new UnsupportedOperationException("create(Object, Continuation) has not been overridden");
    }

    @Override
    public Object create(Object value, Continuation2<?> completion) {
        return d(value, completion);
    }
}
