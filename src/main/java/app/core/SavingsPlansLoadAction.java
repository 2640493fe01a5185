/*
 * First stage of the savings plans load. apply calls create, which copies the charges and the use
 * case into a new instance and stores the ConfigProvider in scope. invokeSuspend then starts
 * SavingsPlansLoader as an async job in that scope and returns what startAsync gives back.
 */
package app.core;

import java.util.List;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadDepotAssetSavingsPlansAsync$2", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
public final class SavingsPlansLoadAction extends LambdaBase implements Combiner {
    // Null until create sets it; invokeSuspend casts it to ConfigProvider.
    public Object scope;
    public final List<Charge> charges;
    public final AssetDetailUseCaseImpl useCase;

    public SavingsPlansLoadAction(List<Charge> list, AssetDetailUseCaseImpl assetDetailUseCaseImpl, Continuation2<? super SavingsPlansLoadAction> continuation) {
        super(2, (Continuation2) continuation);
        this.charges = list;
        this.useCase = assetDetailUseCaseImpl;
    }

    @Override // app.core.LambdaBase
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        SavingsPlansLoadAction sv = new SavingsPlansLoadAction(charges, useCase, (Continuation2) continuation);
        sv.scope = obj;
        return (Continuation2) sv;
    }

    @Override // app.core.Combiner
    public final Object apply(Object cp, Object continuation) {
        return ((SavingsPlansLoadAction) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        ConfigProvider cp = (ConfigProvider) this.scope;
        return CoroutineBuilders.startAsync(cp, null, new SavingsPlansLoader(charges, useCase, null), 3); // async: the caller awaits its result
    }
}
