/*
 * Shows the error outcome sheet for a registration result in one step, with no suspension point.
 * ResultHandlerCoroutine launches it on MainThreadDispatcher.MAIN with a message it has already
 * checked for null. d copies the fragment and message onto a new continuation, g runs that copy,
 * and m navigates.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;
import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment$executeDeviceRegistration$1$1$1$1", f = "DeviceIdentificationAccessFragment.kt", l = {}, m = "invokeSuspend")
public final class ErrorBottomSheetCoroutine extends CompiledSuspendLambda implements rh1 {
    public final DeviceIdentificationAccessFragment fragment;
    // Message passed to the sheet as the second argument of OutcomeSheetFactory.create; its only
    // creator shown passes a non-null value.
    public final String tag;

    public ErrorBottomSheetCoroutine(DeviceIdentificationAccessFragment fragment, String str, ContinuationType<? super ErrorBottomSheetCoroutine> continuation) {
        super(2, (ContinuationType) continuation);
        this.fragment = fragment;
        this.tag = str;
    }

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
        return (ContinuationType<UnitType>) (ContinuationType) new ErrorBottomSheetCoroutine(this.fragment, this.tag, (ContinuationType) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ErrorBottomSheetCoroutine) (Object) d((CoroutineScopeType) obj, (ContinuationType) obj2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);
        // Navigation goes through the NavController found for the fragment, and
        // NavHostFragment.findNavController throws IllegalStateException when none can be found;
        // unlike the success sheet, this passes the message as the second argument and null as the
        // third.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(OutcomeSheetFactory.create(OutcomeBottomSheetStates.ERROR, this.tag, null, 4));
        return UnitType.UNIT;
    }
}
