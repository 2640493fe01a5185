/*
 * Runs as the async job body for loadDekaDeUnterdepotsAsync and returns whatever
 * depotRepository.findRecords yields for the depot id. create makes a fresh copy holding the same
 * use case and id, and apply chains create with invokeSuspend.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDekaDeUnterdepotsAsync$2$1", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
public final class DekaDeSubDepotsLoader extends LambdaBase implements Combiner {
    public final AssetDetailUseCaseImpl useCase;
    public final long depotId;

    public DekaDeSubDepotsLoader(AssetDetailUseCaseImpl assetDetailUseCaseImpl, long depotId, Continuation2<? super DekaDeSubDepotsLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.useCase = assetDetailUseCaseImpl;
        this.depotId = depotId;
    }

    @Override // app.core.LambdaBase
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        return (Continuation2) new DekaDeSubDepotsLoader(useCase, depotId, (Continuation2) continuation);
    }

    @Override // app.core.Combiner
    public final Object apply(Object cp, Object continuation) {
        return ((DekaDeSubDepotsLoader) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(Object value) {
        FintsCodec.throwCause(value);
        // The repository result is returned as it is, with no filtering or copying here.
        return useCase.depotRepository.findRecords(depotId);
    }
}
