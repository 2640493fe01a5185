/*
 * Holds the state of a suspended ConnectionHelper.executeWithErrorHandlingSuspend call, so that on
 * resumption the call is re-entered with this continuation carrying the stored context, key,
 * message and result.
 */
package app.core;

import android.content.Context;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.platform.ContextExtensionsKt",
        f = "ContextExtensions.kt", l = 61, m = "withInternetConnectionAsync")
public final class InternetConnectionContinuation<T> extends ContinuationImpl {
    public Context context;
    public DepotKey depotKey;
    public String message;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return ConnectionHelper.executeWithErrorHandlingSuspend(null, null, null, null, this);
    }

    public InternetConnectionContinuation(Continuation2 completion) {
        super(completion);
    }
}
