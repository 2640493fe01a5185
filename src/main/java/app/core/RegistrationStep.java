/*
 * Suspend block that collects the fragment view model's events flow, handing each emitted value to
 * a new ObserveStateCoroutine built from the same fragment, state holder and result. It is a
 * two-state machine on label: state 0 starts the collection and may suspend, and state 1 is the
 * resume point after the collection ends. Any other label is treated as an illegal resume. create
 * builds a fresh instance with label 0 and ignores its value argument.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment$executeDeviceRegistration$1$1", f = "DeviceIdentificationInstituteFragment.kt", l = 138, m = "invokeSuspend")
public final class RegistrationStep extends LambdaBase implements Combiner {
    /**
     * 0 before the collection starts and 1 once collectFlow has been called; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final DeviceIdentificationInstituteFragment fragment;
    public final ValueProvider3<FlowSource> stateFlow;
    public final AccountQuery result;

    public RegistrationStep(DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment, ValueProvider3<? extends FlowSource> FlowSource, AccountQuery deleteOptionProvider, Continuation2<? super RegistrationStep> continuation2) {
        super(2, (Continuation2) continuation2);
        this.fragment = deviceIdentificationInstituteFragment;
        this.stateFlow = (ValueProvider3<FlowSource>) FlowSource;
        this.result = deleteOptionProvider;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        ValueProvider3<FlowSource> FlowSource = this.stateFlow;
        AccountQuery deleteOptionProvider = this.result;
        // The incoming value is not stored; only the captured fragment, state holder and result
        // carry over.
        RegistrationStep registrationStep = new RegistrationStep(this.fragment, FlowSource, deleteOptionProvider, (Continuation2) continuation2);
        return (Continuation2<Defaults2>) (Continuation2) registrationStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegistrationStep registrationStep = (RegistrationStep) (Object) create((ConfigProvider) obj, (Continuation2) obj2);
        // The unit value passed here is what throwCause receives on the first branch.
        return registrationStep.invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.SUSPENDED;
        // A resumed call arrives with label 1 and obj holding the collection's outcome; a fresh
        // call arrives with label 0.
        if (this.label != 0) {
            if (this.label != 1) {
                // The exception message is assembled character by character; each element after
                // cs[23] is XORed from one set earlier, so the assignment order must be kept.
                char[] cs = new char[47];
                cs[23] = (char) (0xffff8ce7 ^ 0xffff8cc7);
                cs[26] = (char) (cs[23] ^ 0x4e);
                cs[37] = (char) (cs[23] ^ 0);
                cs[43] = (char) (cs[23] ^ 0x54);
                cs[22] = (char) (cs[23] ^ 0x45);
                cs[6] = (char) (cs[43] ^ 0x1b);
                cs[30] = (char) (cs[6] ^ 0xa);
                cs[41] = (char) (cs[30] ^ 0xa);
                cs[36] = (char) (cs[37] ^ 0x48);
                cs[9] = (char) (cs[36] ^ 0x1a);
                cs[44] = (char) (cs[30] ^ 0xc);
                cs[10] = (char) (cs[23] ^ 0x45);
                cs[46] = (char) (cs[26] ^ 0xb);
                cs[31] = (char) (cs[44] ^ 0x4e);
                cs[5] = (char) (cs[41] ^ 0x1b);
                cs[11] = (char) (cs[41] ^ 0x1c);
                cs[7] = (char) (cs[46] ^ 0x45);
                cs[16] = (char) (cs[36] ^ 0x48);
                cs[3] = (char) (cs[11] ^ 0x1f);
                cs[13] = (char) (cs[16] ^ 0x4d);
                cs[28] = (char) (cs[6] ^ 0);
                cs[2] = (char) (cs[41] ^ 3);
                cs[25] = (char) (cs[16] ^ 0x49);
                cs[33] = (char) (cs[30] ^ 0x12);
                cs[4] = (char) (cs[33] ^ 0x57);
                cs[45] = (char) (cs[11] ^ 0x1d);
                cs[27] = (char) (cs[41] ^ 0x19);
                cs[39] = (char) (cs[33] ^ 0x18);
                cs[24] = (char) (cs[39] ^ 0x48);
                cs[38] = (char) (cs[45] ^ 0xd);
                cs[32] = (char) (cs[39] ^ 0x4f);
                cs[15] = (char) (cs[5] ^ 0x53);
                cs[40] = (char) (cs[11] ^ 1);
                cs[35] = (char) (cs[22] ^ 0x11);
                cs[20] = (char) (cs[3] ^ 3);
                cs[19] = (char) (cs[2] ^ 0xa);
                cs[34] = (char) (cs[37] ^ 0x49);
                cs[14] = (char) (cs[33] ^ 0x12);
                cs[1] = (char) (cs[40] ^ 0x13);
                cs[18] = (char) (cs[1] ^ 4);
                cs[21] = (char) (cs[28] ^ 0x1d);
                cs[0] = (char) (cs[20] ^ 0xc);
                cs[8] = (char) (cs[25] ^ 0x4e);
                cs[12] = (char) (cs[44] ^ 0x1c);
                cs[42] = (char) (cs[18] ^ 0x10);
                cs[29] = (char) (cs[28] ^ 4);
                cs[17] = (char) (cs[30] ^ 7);
                throw new IllegalStateException(new String(cs).intern());
            }
            // On resume, the only work left is to pass the outcome to throwCause and finish with
            // the unit value.
            FintsCodec.throwCause(obj);
        } else {
            FintsCodec.throwCause(obj);
            int stableFlags = DeviceIdentificationInstituteFragment.INITIAL_INDEX;
            DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment = this.fragment;
            // The events flow is read from the view model each time the block starts, through the
            // fragment's viewModel holder.
            TaskRequest events = ((ListViewModel2) deviceIdentificationInstituteFragment.viewModel.getValue()).events;
            ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(deviceIdentificationInstituteFragment, this.stateFlow, this.result, null);
            // label is set to 1 before collectFlow so that, if collection suspends, the machine
            // resumes in the label 1 branch instead of starting a second collection.
            this.label = 1;
            // Returning SUSPENDED hands control back to the caller; if collectFlow returns
            // anything else, the block completes at once with the unit value.
            if (AppHelpers.collectFlow(events, observeStateCoroutine, this) == coroutineState) {
                return coroutineState;
            }
        }
        return Defaults2.INSTANCE;
    }
}
