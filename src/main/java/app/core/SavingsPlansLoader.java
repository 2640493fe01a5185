package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the charges into their ids and passes them to the quote store's read, which loads their savings plans.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDepotAssetSavingsPlansAsync$2$1", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
public final class SavingsPlansLoader extends LambdaBase implements Combiner {
    public final List<Charge> charges;
    public final AssetDetailUseCaseImpl useCase;

    public SavingsPlansLoader(List<Charge> list, AssetDetailUseCaseImpl assetDetailUseCaseImpl, Continuation2<? super SavingsPlansLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.charges = list;
        this.useCase = assetDetailUseCaseImpl;
    }

    @Override // app.core.LambdaBase
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2) new SavingsPlansLoader(charges, useCase, (Continuation2) continuation);
    }

    @Override // app.core.Combiner
    public final Object apply(Object cp, Object continuation) {
        return ((SavingsPlansLoader) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        List list = charges;
        // Capacity comes from IterableSizes.sizeOrDefault, with 10 as the default.
        ArrayList chargeIds = new ArrayList(IterableSizes.sizeOrDefault(list, 10));
        // Order and duplicates are kept. An empty charges list sends an empty id list to read.
        for (Object item : list) {
            chargeIds.add(Long.valueOf(((Charge) item).id));
        }

        return useCase.depotRepository.quotes.read(chargeIds);
    }
}
