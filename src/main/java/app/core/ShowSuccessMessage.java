/*
 * Suspend block that navigates from the fragment to an outcome bottom sheet in the SUCCESS state,
 * with text built from a string resource and the stored result's tag. ObserveStateCoroutine
 * launches it for outcomes that are neither Present nor Absent. It runs in one pass and returns
 * the unit value.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;
import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment$executeDeviceRegistration$1$1$1$2", f = "DeviceIdentificationInstituteFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowSuccessMessage extends LambdaBase implements Combiner {
    public final DeviceIdentificationInstituteFragment fragment;
    // Supplies the tag that is inserted into the success text.
    public final AccountQuery result;

    public ShowSuccessMessage(DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment, AccountQuery deleteOptionProvider, Continuation2<? super ShowSuccessMessage> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = deviceIdentificationInstituteFragment;
        this.result = deleteOptionProvider;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment = this.fragment;
        AccountQuery deleteOptionProvider = this.result;
        // The incoming value is ignored; only the fragment and result carry over to the new
        // instance.
        ShowSuccessMessage showSuccessMessage = new ShowSuccessMessage(deviceIdentificationInstituteFragment, deleteOptionProvider, (Continuation2) continuation2);
        return (Continuation2<Defaults2>) (Continuation2) showSuccessMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowSuccessMessage showSuccessMessage = (ShowSuccessMessage) (Object) create((ConfigProvider) obj, (Continuation2) obj2);
        return showSuccessMessage.invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        // The fragment is used both to find the navigation controller and to resolve the string
        // resource, and getString needs the fragment attached to a context.
        androidx.fragment.app.Fragment fVar = this.fragment;
        // Here the message slot is null and the formatted text goes in the third argument, the
        // reverse of the error sheet; the last argument is 2 rather than 4.
        SecurityHelper.findNavController(fVar)
                .navigate(OutcomeSheetFactory.create(OutcomeBottomSheetStates.SUCCESS, null,
                fVar.getString(com.jaldavik.mobile.android.invest.R.string.device_identification_bottom_sheet_success, this.result.tag),
                2));
        return Defaults2.INSTANCE;
    }
}
