package app.core;

/**
 * What a run of kernel tasks came to: the response code class that decided it, the task's
 * outcome for that code, and whether the run should be tried again.
 */
public final class ExecutionResult {
    public final ResultCode code;
    public final Outcome<Object> outcome;
    public final boolean retry;

    public ExecutionResult(ResultCode code, Outcome<Object> outcome, boolean retry) {
        this.code = code;
        this.outcome = outcome;
        this.retry = retry;
    }
}
