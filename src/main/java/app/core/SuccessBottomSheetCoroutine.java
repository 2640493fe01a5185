/*
 * Shows the success outcome sheet after a registration, with text naming the user from the
 * fragment's credentials. It runs in one step with no suspension, launched on
 * MainThreadDispatcher.MAIN by ResultHandlerCoroutine. m formats
 * R.string.device_identification_bottom_sheet_success with the username and navigates through the
 * fragment's NavController.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;
import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment$executeDeviceRegistration$1$1$1$2", f = "DeviceIdentificationAccessFragment.kt", l = {}, m = "invokeSuspend")
public final class SuccessBottomSheetCoroutine extends CompiledSuspendLambda implements rh1 {
    // The only state carried; credentials, string resources and the NavController are all read
    // from it when m runs.
    public final DeviceIdentificationAccessFragment fragment;

    public SuccessBottomSheetCoroutine(DeviceIdentificationAccessFragment fragment, ContinuationType<? super SuccessBottomSheetCoroutine> continuation) {
        super(2, (ContinuationType) continuation);
        this.fragment = fragment;
    }

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
        return (ContinuationType<UnitType>) (ContinuationType) new SuccessBottomSheetCoroutine(this.fragment, (ContinuationType) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SuccessBottomSheetCoroutine) (Object) d((CoroutineScopeType) obj, (ContinuationType) obj2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);
        DeviceIdentificationAccessFragment owner = this.fragment;
        // Throws IllegalStateException when no NavController can be found for the fragment, before
        // any text is built.
        androidx.navigation.NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(owner);
        OutcomeBottomSheetStates states = OutcomeBottomSheetStates.SUCCESS;
        // One format argument is supplied for the success string resource: the username.
        Object[] formatArgs = new Object[1];
        // If credentials is null, the format argument becomes null and the sheet is still
        // created rather than the call throwing.
        Credentials2 credentials = owner.credentials;
        formatArgs[0] = credentials != null ? credentials.username : null;
        // Unlike the error sheet, the second argument is null and the formatted text goes third;
        // getString fills the username into the resource's format string.
        findNavController.navigate(OutcomeSheetFactory.create(states, null, owner.getString(R.string.device_identification_bottom_sheet_success, formatArgs), 2));
        return UnitType.UNIT;
    }
}
