/*
 * Builds the WebLinkHandler.LinkParams for one charge, as the async job body started from
 * getChartParameter. The code comes from the charge, and every other field comes from the
 * RecordSnapshot that infoRepository returns for the charge's id. A missing snapshot, or a null
 * field in it, leaves the matching parameter null rather than failing.
 */
package app.core;

import java.math.BigDecimal;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailUseCase$getChartParameter$2$1", f = "AssetDetailUseCase.kt", l = {}, m = "invokeSuspend")
public final class ChartParameterBuilder extends LambdaBase implements Combiner {
    public final AssetDetailUseCaseImpl useCase;
    public final Charge charge;

    public ChartParameterBuilder(AssetDetailUseCaseImpl assetDetailUseCaseImpl, Charge charge, Continuation2<? super ChartParameterBuilder> continuation) {
        super(2, (Continuation2) continuation);
        this.useCase = assetDetailUseCaseImpl;
        this.charge = charge;
    }

    @Override // app.core.LambdaBase
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        // The incoming value is not kept; the copy carries only the use case and the charge.
        return (Continuation2) new ChartParameterBuilder(useCase, charge, (Continuation2) continuation);
    }

    @Override // app.core.Combiner
    public final Object apply(Object cp, Object continuation) {
        return ((ChartParameterBuilder) (Object) create((ConfigProvider) cp, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(Object value) {
        FintsCodec.throwCause(value);
        // A null result is handled: code is still set, while the six snapshot-derived values all
        // become null.
        RecordSnapshot infoEntity = useCase.infoRepository.getById(charge.id);
        String code = charge.code;

        String tagSuffix = infoEntity != null ? infoEntity.tagSuffix : null;
        String region = infoEntity != null ? infoEntity.region : null;

        String fee = null;
        if (infoEntity != null) {
            BigDecimal feeValue = infoEntity.fee;
            if(feeValue != null) {
                // toEngineeringString keeps the scale. 1.50 gives "1.50", while a value with
                // unscaled 125 and scale -2 gives "12.5E+3" instead of "12500".
                fee = feeValue.toEngineeringString();
            }
        }

        String currency = infoEntity != null ? infoEntity.currency : null;

        String amount = null;
        if (infoEntity != null) {
            BigDecimal amountValue = infoEntity.amount;
            if(amountValue != null) {
                amount = amountValue.toEngineeringString();
            }
        }

        String rate = null;
        if (infoEntity != null) {
            BigDecimal rateValue = infoEntity.rate;
            if(rateValue != null) {
                rate = rateValue.toEngineeringString();
            }
        }

        // The arguments are positional, so their order must match the LinkParams constructor.
        return new WebLinkHandler.LinkParams(code, tagSuffix, region, fee, currency, amount, rate);
    }
}
