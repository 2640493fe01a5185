/*
 * Continuation object for the persistBevestorConfig suspend call on a DepotLoginType. It keeps the
 * resumed result and a label, and on resume calls persistBevestorConfig again with itself as the
 * continuation so that method can continue from the stored state.
 */
package app.core;

@CoroutineDebugInfo(c = "de.jaldavik.core.configuration.bevestor.implementation.BevestorProviderService", f = "BevestorProviderService.kt", l = {33}, m = "persistBevestorConfig")
public final class PersistBevestorConfigContinuation extends SubscriptionHolder {
    // These four fields are not read or written in this class; they are public slots for
    // persistBevestorConfig's use.
    public DepotLoginType spilledService;
    public StorageGateway spilledGateway;
    public ResultTask spilledFirstCallback;
    public ResultTask spilledSecondCallback;
    public Object result;
    public int label;
    public final DepotLoginType service;

    public PersistBevestorConfigContinuation(DepotLoginType depotLoginType, Continuation2<? super PersistBevestorConfigContinuation> continuation) {
        super(continuation);
        this.service = depotLoginType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits; for example a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the three leading arguments and this object as the continuation, and
        // returns whatever that call returns.
        return this.service.persistBevestorConfig(null, null, null, this);
    }
}
