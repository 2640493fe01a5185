/*
 * Runs as the async job body for loadDepotAssetsAsync, returning the depot repository's
 * findTransactions result for a key and a depot id. The key is the update timestamp string handed
 * to the use case. create copies all three fields into a new instance, and apply chains create
 * with invokeSuspend.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDepotAssetsAsync$2$1", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
public final class DepotAssetsLoader extends LambdaBase  implements Combiner {
    public final AssetDetailUseCaseImpl useCase;
    public final long depotId;
    public final String key;

    public DepotAssetsLoader(AssetDetailUseCaseImpl assetDetailUseCaseImpl, long depotId, String key, Continuation2<? super DepotAssetsLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.useCase = assetDetailUseCaseImpl;
        this.depotId = depotId;
        this.key = key;
    }

    @Override // app.core.LambdaBase
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        return (Continuation2) new DepotAssetsLoader(useCase, depotId, key, (Continuation2) continuation);
    }

    @Override // app.core.Combiner
    public final Object apply(Object cp, Object continuation) {
        return ((DepotAssetsLoader) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(Object value) {
        FintsCodec.throwCause(value);
        // The argument order is key then depotId, the reverse of this class's constructor.
        return useCase.depotRepository.findTransactions(key, depotId);
    }
}
