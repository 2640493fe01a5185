package app.core;

/**
 * A suspend lambda whose state machine step is named step; invokeSuspend runs it.
 */
public abstract class SuspendTask extends SuspendLambda {
    public SuspendTask(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    /** One step of the state machine; subclasses override this or invokeSuspend. */
    public Object step(Object result) {
        return super.invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return step(result);
    }
}
