package app.core;

/**
 * Launched by TanMediaRequest after a successful TAN media request: hands the account id and the
 * id of its first depot to the request's resultMapper, which opens the TAN mode selection.
 */
public final class TanMediaFollowUpTask extends SuspendLambda implements Function2 {
    public final TanMediaRequest request;
    public final long accountId;
    public final Invoice depot;

    public TanMediaFollowUpTask(TanMediaRequest request, long accountId, Invoice depot, Continuation<? super TanMediaFollowUpTask> completion) {
        super(2, (Continuation) completion);
        this.request = request;
        this.accountId = accountId;
        this.depot = depot;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TanMediaFollowUpTask(this.request, this.accountId, this.depot, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TanMediaFollowUpTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FintsCodec.throwCause(result);
        this.request.resultMapper.onRange(this.accountId, this.depot.invoiceId, this.request);
        return Unit.INSTANCE;
    }
}
