/*
 * Suspend block that builds an ERROR outcome sheet carrying a message and passes it to a
 * ViewStateStore through setListener. OutcomeStateHandler launches it when an outcome carries a
 * tag. It never suspends, so each run completes in a single call to m.
 */
package app.core;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$handleOutcomeBottomSheet$1$1$1$1", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = {}, m = "invokeSuspend")
public final class ErrorSheetEmitter extends CompiledSuspendLambda implements rh1 {

    public final ViewStateStore sheetChannel;
    public final String message;

    public ErrorSheetEmitter(ViewStateStore sheetChannel, String message, ContinuationType<? super ErrorSheetEmitter> continuation) {
        super(2, (ContinuationType) continuation);
        this.sheetChannel = sheetChannel;
        this.message = message;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        return (ContinuationType<UnitType>) (ContinuationType) new ErrorSheetEmitter(this.sheetChannel, this.message, (ContinuationType) completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ErrorSheetEmitter) (Object) d((CoroutineScopeType) scope, (ContinuationType) completion)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // throwOnFailure runs first, so a failed result is rethrown before any sheet is built.
        StdlibHelpers.throwOnFailure(result);
        OutcomeSheet sheet = OutcomeSheetFactory.create(OutcomeBottomSheetStates.ERROR, this.message, null, 4);
        this.sheetChannel.setListener(sheet);
        return UnitType.UNIT;
    }
}
