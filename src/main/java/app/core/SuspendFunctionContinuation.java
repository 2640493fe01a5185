package app.core;

/**
 * Another name of {@link ContinuationImpl} (the continuation of a suspend function), with the
 * short member name m for invokeSuspend.
 */
public abstract class SuspendFunctionContinuation extends ContinuationImpl {
    public SuspendFunctionContinuation(ContinuationType completion) {
        super(completion);
    }

    /** One step of the state machine (invokeSuspend). */
    public abstract Object m(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
