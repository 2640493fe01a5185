/*
 * Handles one registration Outcome by pausing the shared FlowSource and launching the fitting
 * outcome sheet. AppHelpers.collectFlow calls invoke for each value; g casts it to Outcome, d
 * stores it as event on a fresh copy, and m reads event back. Present and Absent lead to
 * ErrorBottomSheetCoroutine when the outcome carries a message, and any other Outcome leads to
 * SuccessBottomSheetCoroutine. m never suspends and returns UnitType.UNIT on every path.
 */
package app.core;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment$executeDeviceRegistration$1$1$1", f = "DeviceIdentificationAccessFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultHandlerCoroutine extends CompiledSuspendLambda implements rh1, Combiner {
    // Holds the Outcome being handled; only d sets it, and m casts it back, so m must run on an
    // instance produced by d.
    public Object event;
    public final DeviceIdentificationAccessFragment fragment;
    public final LazyType<FlowSource> resultHolder;

    public ResultHandlerCoroutine(DeviceIdentificationAccessFragment fragment, LazyType<? extends FlowSource> resultHolder, ContinuationType<? super ResultHandlerCoroutine> continuation) {
        super(2, (ContinuationType) continuation);
        this.fragment = fragment;
        this.resultHolder = (LazyType<FlowSource>) resultHolder;
    }

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
        ResultHandlerCoroutine handler = new ResultHandlerCoroutine(this.fragment, this.resultHolder, (ContinuationType) continuation);
        // m reads the value from this field, not from its own argument, so skipping this line
        // would leave event null and make the outcome checks fail.
        handler.event = obj;
        return (ContinuationType<UnitType>) (ContinuationType) handler;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // A value that is not an Outcome throws ClassCastException here, before any pausing or
        // navigation.
        return ((ResultHandlerCoroutine) (Object) d((Outcome) obj, (ContinuationType) obj2)).m(UnitType.UNIT);
    }

    /** The Combiner entry used by AppHelpers.collectFlow; it runs g. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return g(obj, obj2);
    }

    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);
        Outcome outcome = (Outcome) this.event;
        int i = DeviceIdentificationAccessFragment.INITIAL_STATE;
        ((FlowSource) this.resultHolder.getValue()).pause();
        boolean z = outcome instanceof Outcome.Present;
        DeviceIdentificationAccessFragment owner = this.fragment;
        LifecycleCoroutineScopeImpl scope;
        AbstractNamedObject launchDispatcher;
        rh1 sheetCoroutine;
        // Present and Absent share the error path; every other Outcome subtype counts as success
        // and needs no message.
        if (z || outcome instanceof Outcome.Absent) {
            // without a message no bottom sheet is shown
            SessionRecord record = outcome.origin;
            if (record == null) {
                return UnitType.UNIT;
            }
            String message = record.tag;
            if (message == null) {
                return UnitType.UNIT;
            }
            // The launch uses the scope of the fragment's lifecycle and the main dispatcher, where
            // the sheet's navigation runs.
            scope = AppHelpers.getLifecycleScope(owner.getLifecycle());
            Dispatcher2 coroutineDispatcher = SharedDispatchers.DEFAULT;
            launchDispatcher = MainThreadDispatcher.MAIN;
            sheetCoroutine = new ErrorBottomSheetCoroutine(owner, message, null);
        } else {
            scope = AppHelpers.getLifecycleScope(owner.getLifecycle());
            Dispatcher2 coroutineDispatcher = SharedDispatchers.DEFAULT;
            launchDispatcher = MainThreadDispatcher.MAIN;
            // The success sheet takes only the fragment; its text is built from the fragment's
            // credentials when it runs.
            sheetCoroutine = new SuccessBottomSheetCoroutine(owner, null);
        }
        // Both branches pass the same scope and MainThreadDispatcher.MAIN; only the chosen coroutine differs.
        LazyFactory.launch(scope, launchDispatcher, 0, sheetCoroutine, 2);
        return UnitType.UNIT;
    }
}
