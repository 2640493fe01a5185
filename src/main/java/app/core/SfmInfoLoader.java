/*
 * Resolves the SFM bank code entry for an invoice, as the async job body of loadSfmInfoAsync. The
 * bank code comes from DepotRepository.referenceOrRecipient. When that code is null, the method
 * returns null without touching the SFM service; otherwise it returns the entry found in the
 * sfmService's bankCodeTable. create copies the use case and invoice, and apply chains create with
 * invokeSuspend.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$loadSfmInfoAsync$2$1", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
public final class SfmInfoLoader extends LambdaBase implements Combiner {
    public final AssetDetailUseCaseImpl useCase;
    public final Invoice invoice;

    public SfmInfoLoader(AssetDetailUseCaseImpl assetDetailUseCaseImpl, Invoice invoice, Continuation2<? super SfmInfoLoader> continuation) {
        super(2, (Continuation2) continuation);
        this.useCase = assetDetailUseCaseImpl;
        this.invoice = invoice;
    }

    @Override // app.core.LambdaBase
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        return (Continuation2) new SfmInfoLoader(useCase, invoice, (Continuation2) continuation);
    }

    @Override // app.core.Combiner
    public final Object apply(Object cp, Object continuation) {
        return ((SfmInfoLoader) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(Object value) {
        FintsCodec.throwCause(value);
        Invoice invoice = this.invoice;
        // The bank code is read through the static DepotRepository.referenceOrRecipient, not through the
        // use case's repository instance.
        String bankCode = DepotRepository.referenceOrRecipient(invoice);

        // Null is the result for an invoice without a bank code.
        SfmConfiguration.BankCodeEntry bankCodeEntry = null;
        if (bankCode!=null) {
            SfmServiceClient sfmService = useCase.sfmService;
            // lookup may find no entry, so callers must handle a null result either way.
            bankCodeEntry = sfmService.bankCodeTable.lookup(bankCode);
        }

        return bankCodeEntry;
    }
}
