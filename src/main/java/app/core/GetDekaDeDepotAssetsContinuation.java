/*
 * Holds the saved state of a suspended fetchDepotAssets call on a DepotSyncRepository: the
 * repository, an asset list, the last result and a label. Resuming stores the result and re-enters
 * fetchDepotAssets with this object as its continuation.
 */
package app.core;

import java.util.ArrayList;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.depot_requests.DepotAssetRequestHelper", f = "DepotAssetRequestHelper.kt", l = 194, m = "getDekaDeDepotAssets")
public final class GetDekaDeDepotAssetsContinuation extends SubscriptionHolder {
    public DepotSyncRepository savedRepository;
    public ArrayList assets;
    public Object result;
    public int label;
    public final DepotSyncRepository this$0;

    public GetDekaDeDepotAssetsContinuation(DepotSyncRepository repository, Continuation2<? super GetDekaDeDepotAssetsContinuation> continuation) {
        super((Continuation2) continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDepotAssets(null, null, null, this);
    }
}
