/*
 * Suspend block run by OutcomeBottomSheetContinuation through LazyFactory.repeatOnLifecycle. It
 * collects the state's updates flow and hands each item to an OutcomeStateHandler. d stores the
 * scope it was started in, and m later passes that scope to the handler, so the emitters the
 * handler launches run in that scope. As in the outer block, label records whether the collect
 * call has been issued.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$handleOutcomeBottomSheet$1$1", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = 187, m = "invokeSuspend")
public final class OutcomeSheetCollector extends CompiledSuspendLambda implements rh1 {

    public int label;
    /**
     * Set only in d, from its value argument. m casts it to CoroutineScopeType, so d must run
     * before m.
     */
    public Object scope;
    public final DeviceIdentificationWidgetViewHolder state;
    public final FlowSource sheetController;
    public final ViewStateStore viewStateStore;
    public final BannerBinding host;

    public OutcomeSheetCollector(BannerBinding host, DeviceIdentificationWidgetViewHolder state,
                                 FlowSource sheetController, ViewStateStore viewStateStore, ContinuationType continuation) {
        super(2, continuation);
        this.state = state;
        this.sheetController = sheetController;
        this.viewStateStore = viewStateStore;
        this.host = host;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        DeviceIdentificationWidgetViewHolder currentState = this.state;
        FlowSource controller = this.sheetController;
        OutcomeSheetCollector collector = new OutcomeSheetCollector(this.host, currentState, controller, this.viewStateStore, completion);
        collector.scope = value;
        return (ContinuationType<UnitType>) (ContinuationType) collector;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // Builds the started instance through d, so scope is set, and then runs its first step
        // with UnitType.UNIT.
        return ((OutcomeSheetCollector) (Object) d((CoroutineScopeType) scope, (ContinuationType) completion)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // An unexpected label raises IllegalStateException with a message assembled from a
                // character array.
                char[] chars = new char[47];
                chars[31] = (char) (0x9e0 ^ 0x9c7);
                chars[4] = (char) (chars[31] ^ 7);
                chars[8] = (char) (chars[31] ^ 0);
                chars[20] = (char) (chars[4] ^ 0x4f);
                chars[41] = (char) (chars[20] ^ 0);
                chars[36] = (char) (chars[4] ^ 0x48);
                chars[22] = (char) (chars[41] ^ 0xa);
                chars[5] = (char) (chars[22] ^ 0x11);
                chars[25] = (char) (chars[5] ^ 0x1d);
                chars[6] = (char) (chars[8] ^ 0x48);
                chars[38] = (char) (chars[25] ^ 0xa);
                chars[32] = (char) (chars[5] ^ 0x54);
                chars[9] = (char) (chars[6] ^ 0x1d);
                chars[30] = (char) (chars[6] ^ 0xa);
                chars[40] = (char) (chars[25] ^ 0x1b);
                chars[10] = (char) (chars[32] ^ 0x45);
                chars[44] = (char) (chars[41] ^ 6);
                chars[26] = (char) (chars[9] ^ 0x1c);
                chars[46] = (char) (chars[6] ^ 0xa);
                chars[19] = (char) (chars[25] ^ 0xf);
                chars[39] = (char) (chars[6] ^ 0);
                chars[2] = (char) (chars[31] ^ 0x4b);
                chars[16] = (char) (chars[25] ^ 0x49);
                chars[42] = (char) (chars[25] ^ 0x1c);
                chars[23] = (char) (chars[22] ^ 0x45);
                chars[35] = (char) (chars[22] ^ 0x11);
                chars[24] = (char) (chars[2] ^ 0x4b);
                chars[27] = (char) (chars[19] ^ 0x10);
                chars[33] = (char) (chars[32] ^ 0x57);
                chars[34] = (char) (chars[40] ^ 0x1b);
                chars[12] = (char) (chars[31] ^ 0x52);
                chars[45] = (char) (chars[24] ^ 0x49);
                chars[11] = (char) (chars[32] ^ 0x53);
                chars[14] = (char) (chars[4] ^ 0x45);
                chars[37] = (char) (chars[46] ^ 0x45);
                chars[7] = (char) (chars[22] ^ 0x45);
                chars[18] = (char) (chars[8] ^ 0x42);
                chars[3] = (char) (chars[35] ^ 0x18);
                chars[28] = (char) (chars[38] ^ 0xc);
                chars[17] = (char) (chars[22] ^ 7);
                chars[29] = (char) (chars[26] ^ 5);
                chars[15] = (char) (chars[30] ^ 0x42);
                chars[43] = (char) (chars[22] ^ 0x11);
                chars[0] = (char) (chars[46] ^ 6);
                chars[13] = (char) (chars[43] ^ 0x19);
                chars[21] = (char) (chars[43] ^ 6);
                chars[1] = (char) (chars[8] ^ 0x46);
                String message = new String(chars).intern();
                throw new IllegalStateException(message);
            }
            // A resume with label 1 means the collect call has finished. Any failure it reported
            // is rethrown here; otherwise the block ends.
            StdlibHelpers.throwOnFailure(result);
        } else {
            StdlibHelpers.throwOnFailure(result);
            CoroutineScopeType coroutineScope = (CoroutineScopeType) this.scope;
            DeviceIdentificationWidgetViewHolder currentState = this.state;
            // updates is read from the state at this point, so the flow collected is whichever one
            // the state holds when the block starts.
            TaskRequest updates = currentState.updates;
            // The handler is built with a null continuation as a template. Through its own d, each
            // collected item produces a new handler that holds that item.
            OutcomeStateHandler handler = new OutcomeStateHandler(this.sheetController, coroutineScope, this.viewStateStore, this.host, currentState, null);
            // Label 1 is stored before collecting, so a resumed call goes straight to the finished
            // branch instead of starting a second collection.
            this.label = 1;
            if (AppHelpers.collectFlow(updates, handler, this) == suspended) {
                return suspended;
            }
        }
        // Reached when collecting completes without suspending, or after the resume. In either
        // case nothing more runs.
        return UnitType.UNIT;
    }
}
