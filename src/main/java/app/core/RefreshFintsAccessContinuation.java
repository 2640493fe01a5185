package app.core;

/**
 * Continuation of RefreshFintsAccessService.createHandler: keeps the label and the resume value,
 * and re-enters createHandler when resumed.
 */
public final class RefreshFintsAccessContinuation extends SuspendFunctionContinuation {
    public final RefreshFintsAccessService service;
    public Object result;
    public int label;

    public RefreshFintsAccessContinuation(RefreshFintsAccessService service, ContinuationType completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object m(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.service.createHandler(null, null, null, this);
    }
}
