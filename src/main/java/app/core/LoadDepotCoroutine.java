package app.core;

/**
 * Loads a single depot through depotRepository.findById.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDepotAsync$2$1", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
public final class LoadDepotCoroutine extends LambdaBase implements Combiner {
    public final AssetDetailUseCaseImpl useCase;
    public final long depotId;

    public LoadDepotCoroutine(AssetDetailUseCaseImpl assetDetailUseCaseImpl, long depotId, Continuation2<? super LoadDepotCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.useCase = assetDetailUseCaseImpl;
        this.depotId = depotId;
    }

    @Override // app.core.LambdaBase
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        return (Continuation2) new LoadDepotCoroutine(useCase, depotId, (Continuation2) continuation);
    }

    @Override // app.core.Combiner
    public final Object apply(Object cp, Object continuation) {
        return ((LoadDepotCoroutine) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(Object value) {
        FintsCodec.throwCause(value);
        // The repository result is returned unchanged, so what happens for an unknown id is
        // decided there.
        return useCase.depotRepository.findById(depotId);
    }
}
