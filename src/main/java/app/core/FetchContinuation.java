package app.core;

/**
 * Suspended state of VkaRequestHandler.parseFrame; resuming re-enters parseFrame with it.
 */
public final class FetchContinuation extends SubscriptionHolder {
    public final VkaRequestHandler owner;
    public Object result;
    public int label;

    public FetchContinuation(VkaRequestHandler owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.parseFrame(null, 0, null, this);
        } catch (Exception e) {
            throw FetchContinuation.<RuntimeException>rethrow(e);
        }
    }

    // Hands a checked failure of parseFrame on unchanged, as the suspend function would.
    private static <T extends Throwable> T rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
