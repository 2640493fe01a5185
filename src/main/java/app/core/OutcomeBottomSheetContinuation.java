/*
 * Outermost step of the outcome-sheet chain. Once started, it reads the host's lifecycle owner
 * and, if there is one, hands an OutcomeSheetCollector to LazyFactory.repeatOnLifecycle with the
 * STARTED state. The collector collects the state's updates through OutcomeStateHandler, which
 * launches ErrorSheetEmitter or SuccessSheetEmitter to push sheets into the shared ViewStateStore.
 * The label field is the resume point: 0 on first entry and 1 once the lifecycle call has been
 * issued. The host, state, controller and store are passed unchanged down the chain.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$handleOutcomeBottomSheet$1", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = 186, m = "invokeSuspend")
public final class OutcomeBottomSheetContinuation extends CompiledSuspendLambda implements rh1 {

    /**
     * Resume state read by m. Only 0 and 1 are valid, and any other value makes m throw.
     */
    public int label;
    public final BannerBinding host;
    public final DeviceIdentificationWidgetViewHolder state;
    public final FlowSource sheetController;
    public final ViewStateStore viewStateStore;

    public OutcomeBottomSheetContinuation(BannerBinding host,
                                          DeviceIdentificationWidgetViewHolder state,
                                          FlowSource sheetController,
                                          ViewStateStore viewStateStore, ContinuationType<? super OutcomeBottomSheetContinuation> continuation)
    {
        super(2, (ContinuationType) continuation);
        this.host = host;
        this.state = state;
        this.sheetController = sheetController;
        this.viewStateStore = viewStateStore;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        return (ContinuationType<UnitType>) (ContinuationType) new OutcomeBottomSheetContinuation(host, state, sheetController, viewStateStore, (ContinuationType) completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((OutcomeBottomSheetContinuation) (Object) d((CoroutineScopeType) scope, (ContinuationType) completion)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // A label other than 0 or 1 is an invalid resume; the exception message is
                // assembled from a character array before it is thrown.
                char[] chars = new char[47];
                chars[11] = (char) (0x8c5 ^ 0x8b6);
                chars[6] = (char) (chars[11] ^ 0x1c);
                chars[31] = (char) (chars[6] ^ 0x48);
                chars[15] = (char) (chars[11] ^ 0x54);
                chars[30] = (char) (chars[6] ^ 0xa);
                chars[28] = (char) (chars[15] ^ 0x48);
                chars[24] = (char) (chars[31] ^ 0);
                chars[40] = (char) (chars[6] ^ 0x1d);
                chars[19] = (char) (chars[40] ^ 0x14);
                chars[27] = (char) (chars[6] ^ 0x19);
                chars[26] = (char) (chars[40] ^ 0x1c);
                chars[20] = (char) (chars[24] ^ 0x48);
                chars[23] = (char) (chars[24] ^ 7);
                chars[9] = (char) (chars[11] ^ 1);
                chars[33] = (char) (chars[20] ^ 0x18);
                chars[46] = (char) (chars[19] ^ 3);
                chars[42] = (char) (chars[24] ^ 0x52);
                chars[38] = (char) (chars[40] ^ 0x11);
                chars[18] = (char) (chars[30] ^ 0);
                chars[41] = (char) (chars[18] ^ 0xa);
                chars[3] = (char) (chars[46] ^ 9);
                chars[29] = (char) (chars[41] ^ 4);
                chars[12] = (char) (chars[41] ^ 0x1a);
                chars[8] = (char) (chars[30] ^ 0x42);
                chars[17] = (char) (chars[18] ^ 7);
                chars[0] = (char) (chars[8] ^ 0x44);
                chars[14] = (char) (chars[18] ^ 0);
                chars[21] = (char) (chars[26] ^ 0x1c);
                chars[39] = (char) (chars[14] ^ 0xa);
                chars[13] = (char) (chars[26] ^ 3);
                chars[4] = (char) (chars[3] ^ 0x4c);
                chars[2] = (char) (chars[26] ^ 2);
                chars[34] = (char) (chars[6] ^ 6);
                chars[35] = (char) (chars[27] ^ 2);
                chars[43] = (char) (chars[9] ^ 6);
                chars[25] = (char) (chars[40] ^ 0x1b);
                chars[32] = (char) (chars[35] ^ 0x54);
                chars[44] = (char) (chars[29] ^ 2);
                chars[7] = (char) (chars[25] ^ 0x49);
                chars[5] = (char) (chars[7] ^ 0x54);
                chars[10] = (char) (chars[44] ^ 0xc);
                chars[22] = (char) (chars[20] ^ 0xa);
                chars[16] = (char) (chars[7] ^ 0);
                chars[36] = (char) (chars[24] ^ 0x4f);
                chars[1] = (char) (chars[3] ^ 0xd);
                chars[37] = (char) (chars[36] ^ 0x48);
                chars[45] = (char) (chars[44] ^ 7);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // A resume after the lifecycle call has nothing left to do, so this path falls through
            // to return UnitType.UNIT.
            StdlibHelpers.throwOnFailure(result);
        } else {
            // A failed result handed in is rethrown here, before the host is touched.
            StdlibHelpers.throwOnFailure(result);
            BannerBinding widgetHost = this.host;
            LifecycleOwner lifecycleOwner = widgetHost.getLifecycleOwner();
            // only collect while a lifecycle owner is attached
            if (lifecycleOwner != null) {
                // The collector is created with a null continuation and receives the same host,
                // state, controller and store that this instance captured.
                OutcomeSheetCollector collector = new OutcomeSheetCollector(widgetHost, this.state, this.sheetController, this.viewStateStore, null);
                // The label is set before the call so that, if the call suspends and later resumes
                // this instance, m takes the label-1 branch instead of issuing the call again.
                this.label = 1;
                // If the call suspends, the marker is returned to the caller. Otherwise the call
                // has already completed and the method returns UnitType.UNIT.
                if (LazyFactory.repeatOnLifecycle(lifecycleOwner, androidx.lifecycle.Lifecycle.State.STARTED, collector, this) == suspended) {
                    return suspended;
                }
            }
        }
        // Reached when there is no lifecycle owner, when the call completed without suspending, or
        // after a resume. In the first case label stays 0.
        return UnitType.UNIT;
    }
}
