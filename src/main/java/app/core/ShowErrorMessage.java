/*
 * Suspend block that navigates from the fragment to an outcome bottom sheet in the ERROR state
 * carrying the stored message. ObserveStateCoroutine launches it when an outcome has a non-null
 * tag. It never returns SUSPENDED and finishes in one pass with the unit value.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;
import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment$executeDeviceRegistration$1$1$1$1", f = "DeviceIdentificationInstituteFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorMessage extends LambdaBase implements Combiner {
    public final DeviceIdentificationInstituteFragment fragment;
    // The text shown in the sheet; ObserveStateCoroutine only ever passes a non-null value here.
    public final String message;

    public ShowErrorMessage(DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment, String str, Continuation2<? super ShowErrorMessage> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = deviceIdentificationInstituteFragment;
        this.message = str;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment = this.fragment;
        String str = this.message;
        ShowErrorMessage showErrorMessage = new ShowErrorMessage(deviceIdentificationInstituteFragment, str, (Continuation2) continuation2);
        return (Continuation2<Defaults2>) (Continuation2) showErrorMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the fragment and message into a new instance, which then runs at once.
        ShowErrorMessage showErrorMessage = (ShowErrorMessage) (Object) create((ConfigProvider) obj, (Continuation2) obj2);
        return showErrorMessage.invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        // The message goes in as the second argument with null after it; the final 4 is passed
        // unchanged to OutcomeSheetFactory.create.
        SecurityHelper.findNavController(this.fragment).navigate(OutcomeSheetFactory.create(OutcomeBottomSheetStates.ERROR, this.message, null, 4));
        return Defaults2.INSTANCE;
    }
}
