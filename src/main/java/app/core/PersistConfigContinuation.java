/*
 * Holds the suspended state of persistConfig on the provider service and re-enters that method
 * when it is resumed.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.core.configuration.deka_connect_plus.implementation.DekaConnectPlusProviderService", f = "DekaConnectPlusProviderService.kt", l = 33, m = "persistDekaConnectPlusConfig")
public final class PersistConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConnectPlusProviderService service;
    public Function0 callback;
    public ConnectPlusProviderService serviceRef;

    public PersistConfigContinuation(ConnectPlusProviderService service, Continuation<? super PersistConfigContinuation> completion) {
        super((Continuation) completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit of label and leaves its low bits
        // unchanged. After that, persistConfig is re-entered with this object and a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.service.persistConfig(null, this);
    }
}
