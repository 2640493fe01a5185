/*
 * Holds the suspended state of a repository call that fetches depot assets: result and label are
 * written when it resumes, and the remaining fields are not read here.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Continuation class for Depot Assets.
 */
@DebugMetadata(
    c = "de.jaldavik.sdepot.depot_requests.DepotAssetRequestHelper",
    f = "DepotAssetRequestHelper.kt",
    l = {35, 93},
    m = "getSBrokerDepotAssets")
public final class DepotAssetContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final DepotSyncRepository repository;
    public String profileId;
    public List list;
    public String depotId;
    public ArrayList log;
    public DepotSyncRepository depotHelper;

    public DepotAssetContinuation(DepotSyncRepository depotSyncRepository, Continuation<? super DepotAssetContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.repository = depotSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering fetchDepotSaldo with null arguments and
        // this object, so the flag and the stored result travel with that call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchDepotSaldo(null, null, null, this);
    }
}
