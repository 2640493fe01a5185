/*
 * Handles one item of the updates flow. It pauses the sheet controller, picks an emitter from the
 * item's type and launches it into the collector's scope on MainThreadDispatcher.MAIN. Present and
 * Absent items lead to ErrorSheetEmitter carrying origin.tag. Every other item, null included,
 * leads to SuccessSheetEmitter, because instanceof is false for null.
 */
package app.core;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$handleOutcomeBottomSheet$1$1$1", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = {}, m = "invokeSuspend")
public final class OutcomeStateHandler extends CompiledSuspendLambda implements rh1, Combiner {

    // The flow item this instance handles; d sets it and m reads it.
    public Object item;
    public final FlowSource sheetController;
    public final CoroutineScopeType scope;
    public final ViewStateStore viewStateStore;
    public final BannerBinding host;
    public final DeviceIdentificationWidgetViewHolder state;

    public OutcomeStateHandler(FlowSource sheetController, CoroutineScopeType scope, ViewStateStore viewStateStore,
                               BannerBinding host,
                               DeviceIdentificationWidgetViewHolder state, ContinuationType<? super OutcomeStateHandler> continuation)
    {
        super(2, (ContinuationType) continuation);
        this.sheetController = sheetController;
        this.scope = scope;
        this.viewStateStore = viewStateStore;
        this.host = host;
        this.state = state;
    }

    @Override
    public final ContinuationType<UnitType> d(Object value, ContinuationType<?> completion) {
        OutcomeStateHandler handler = new OutcomeStateHandler(sheetController, scope, viewStateStore, host, state, (ContinuationType) completion);
        handler.item = value;
        return (ContinuationType<UnitType>) (ContinuationType) handler;
    }

    @Override
    public final Object g(Object value, Object completion) {
        return ((OutcomeStateHandler) (Object) d((Outcome) value, (ContinuationType) completion)).m(UnitType.UNIT);
    }

    /** The Combiner entry used by AppHelpers.collectFlow; it runs g. */
    @Override
    public final Object invoke(Object value, Object completion) {
        return g(value, completion);
    }

    @Override
    public final Object m(Object result) {
        StdlibHelpers.throwOnFailure(result);
        Outcome outcome = (Outcome) this.item;
        // pause runs for every item before the type check, including items that later return
        // early.
        this.sheetController.pause();
        // Despite its name, isError is true only for Outcome.Present. Absent is tested separately
        // in the same condition.
        boolean isError = outcome instanceof Outcome.Present;
        ViewStateStore store = this.viewStateStore;
        AbstractNamedObject dispatcher;
        rh1 block;
        if (isError || outcome instanceof Outcome.Absent) {
            SessionRecord details = outcome.origin;
            // A Present or Absent item with no origin, or with an origin that has no tag, ends the
            // step without launching a sheet.
            if (details == null) {
                return UnitType.UNIT;
            }
            String message = details.tag;
            if (message == null) {
                return UnitType.UNIT;
            }
            Dispatcher2 defaultDispatcher = SharedDispatchers.DEFAULT;
            dispatcher = MainThreadDispatcher.MAIN;
            block = new ErrorSheetEmitter(store, message, null);
        } else {
            Dispatcher2 defaultDispatcher = SharedDispatchers.DEFAULT;
            dispatcher = MainThreadDispatcher.MAIN;
            // The success emitter receives the host and the state because it builds its text from
            // them.
            block = new SuccessSheetEmitter(store, this.host, this.state, null);
        }
        // The chosen emitter is launched into the collector's scope on MainThreadDispatcher.MAIN instead of running
        // inline, so m returns without waiting for the sheet.
        CoroutineHelpers.launch(this.scope, dispatcher, 0, block, 2);
        return UnitType.UNIT;
    }
}
