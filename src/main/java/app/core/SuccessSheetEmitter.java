/*
 * Suspend block that OutcomeStateHandler launches for outcomes that are neither Present nor
 * Absent. It pushes two values into the shared ViewStateStore through setListener. The first is a
 * PortfolioFragmentArgs built from true, false and false. The second is a SUCCESS outcome sheet
 * whose text is the device_identification_bottom_sheet_success string formatted with the state's
 * description. It never suspends, so each run completes in a single call to m.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$handleOutcomeBottomSheet$1$1$1$2", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = {}, m = "invokeSuspend")
public final class SuccessSheetEmitter extends CompiledSuspendLambda implements rh1 {

    public final ViewStateStore sheetChannel;
    public final BannerBinding host;
    public final DeviceIdentificationWidgetViewHolder state;

    public SuccessSheetEmitter(ViewStateStore sheetChannel, BannerBinding host, DeviceIdentificationWidgetViewHolder state, ContinuationType<? super SuccessSheetEmitter> continuation) {
        super(2, (ContinuationType) continuation);
        this.sheetChannel = sheetChannel;
        this.host = host;
        this.state = state;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        BannerBinding widgetHost = this.host;
        DeviceIdentificationWidgetViewHolder currentState = this.state;
        return (ContinuationType<UnitType>) (ContinuationType) new SuccessSheetEmitter(this.sheetChannel, widgetHost, currentState, (ContinuationType) completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((SuccessSheetEmitter) (Object) d((CoroutineScopeType) scope, (ContinuationType) completion)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(result);
        PortfolioFragmentArgs portfolioFragmentArgs = new PortfolioFragmentArgs(true, false, false);
        ViewStateStore viewStateStore = this.sheetChannel;
        // The arguments are set before the sheet, so the sheet is the later of the two values the
        // store receives.
        viewStateStore.setListener(portfolioFragmentArgs);
        viewStateStore.setListener(OutcomeSheetFactory.create(OutcomeBottomSheetStates.SUCCESS, null,
                this.host.getRoot().getContext()
                .getString(R.string.device_identification_bottom_sheet_success,
                this.state.description), 2));
        return UnitType.UNIT;
    }
}
