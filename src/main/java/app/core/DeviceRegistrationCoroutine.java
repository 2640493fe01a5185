/*
 * Outer step of the registration chain started from DeviceIdentificationInstituteFragment. It is a
 * resumable two-argument coroutine body that, on its first run, wraps the fragment, the state-flow
 * provider and the account query into a RegistrationStep. It hands that step to
 * LazyFactory.repeatOnLifecycle together with Lifecycle.State.STARTED. The int label records
 * progress: 0 means not started, 1 means waiting for repeatOnLifecycle to return, and any other
 * value is rejected. Each invoke runs on a fresh instance whose label starts at 0.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment$executeDeviceRegistration$1", f = "DeviceIdentificationInstituteFragment.kt", l = 137, m = "invokeSuspend")
public final class DeviceRegistrationCoroutine extends LambdaBase implements Combiner {
    /**
     * Resume point of the state machine. It is set to 1 just before suspending, so the next
     * invokeSuspend call on this object takes the resumed branch.
     */
    public int label;
    public final DeviceIdentificationInstituteFragment fragment;
    /**
     * Only forwarded from here; the nested ObserveStateCoroutine pauses its value for every
     * outcome.
     */
    public final ValueProvider3<FlowSource> stateFlow;
    /**
     * Passed down unchanged; ShowSuccessMessage reads its tag for the success text.
     */
    public final AccountQuery result;

    public DeviceRegistrationCoroutine(DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment, ValueProvider3<? extends FlowSource> FlowSource, AccountQuery deleteOptionProvider, Continuation2<? super DeviceRegistrationCoroutine> continuation2) {
        // Arity 2 matches invoke taking a receiver and a continuation.
        super(2, (Continuation2) continuation2);
        this.fragment = deviceIdentificationInstituteFragment;
        this.stateFlow = (ValueProvider3<FlowSource>) FlowSource;
        this.result = deleteOptionProvider;
    }

    /**
     * Builds a new instance that shares the three captured values and is bound to the given
     * continuation. The receiver argument is not stored, unlike in ObserveStateCoroutine.
     */
    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        ValueProvider3<FlowSource> FlowSource = this.stateFlow;
        AccountQuery deleteOptionProvider = this.result;
        DeviceRegistrationCoroutine deviceRegistrationCoroutine = new DeviceRegistrationCoroutine(this.fragment, FlowSource, deleteOptionProvider, (Continuation2) continuation2);
        Continuation2<Defaults2> continuation22 = (Continuation2<Defaults2>) (Continuation2) deviceRegistrationCoroutine;
        return continuation22;
    }

    /**
     * Casts the receiver to ConfigProvider, so any other type fails with ClassCastException. It
     * then starts the fresh instance with Defaults2.INSTANCE as the initial result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeviceRegistrationCoroutine deviceRegistrationCoroutine = (DeviceRegistrationCoroutine) (Object) create((ConfigProvider) obj, (Continuation2) obj2);
        return deviceRegistrationCoroutine.invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.SUSPENDED;
        int i = this.label;
        // A nonzero label means this call resumes an earlier suspension.
        if (i != 0) {
            if (i != 1) {
                // Labels other than 0 and 1 are impossible states for this body; the exception
                // message is assembled from character codes at runtime.
                char[] cs = new char[47];
                cs[26] = (char) (0xffffa56f ^ 0xffffa501);
                cs[45] = (char) (cs[26] ^ 0);
                cs[19] = (char) (cs[45] ^ 8);
                cs[1] = (char) (cs[19] ^ 7);
                cs[16] = (char) (cs[26] ^ 0x4e);
                cs[11] = (char) (cs[16] ^ 0x53);
                cs[3] = (char) (cs[16] ^ 0x4c);
                cs[42] = (char) (cs[26] ^ 0x1b);
                cs[9] = (char) (cs[11] ^ 1);
                cs[41] = (char) (cs[26] ^ 1);
                cs[20] = (char) (cs[1] ^ 0xe);
                cs[10] = (char) (cs[11] ^ 0x16);
                cs[15] = (char) (cs[1] ^ 0x46);
                cs[24] = (char) (cs[9] ^ 0x55);
                cs[35] = (char) (cs[10] ^ 0x11);
                cs[6] = (char) (cs[3] ^ 3);
                cs[40] = (char) (cs[42] ^ 7);
                cs[34] = (char) (cs[45] ^ 7);
                cs[7] = (char) (cs[3] ^ 0x4c);
                cs[5] = (char) (cs[35] ^ 0);
                cs[18] = (char) (cs[26] ^ 0xb);
                cs[14] = (char) (cs[1] ^ 4);
                cs[32] = (char) (cs[18] ^ 0x45);
                cs[28] = (char) (cs[24] ^ 0x48);
                cs[17] = (char) (cs[45] ^ 0xc);
                cs[12] = (char) (cs[14] ^ 0x10);
                cs[0] = (char) (cs[17] ^ 1);
                cs[27] = (char) (cs[16] ^ 0x56);
                cs[44] = (char) (cs[17] ^ 0xb);
                cs[23] = (char) (cs[35] ^ 0x54);
                cs[39] = (char) (cs[15] ^ 0x48);
                cs[30] = (char) (cs[7] ^ 0x45);
                cs[29] = (char) (cs[30] ^ 0xe);
                cs[38] = (char) (cs[7] ^ 0x43);
                cs[37] = (char) (cs[26] ^ 0x4e);
                cs[36] = (char) (cs[38] ^ 0xb);
                cs[13] = (char) (cs[36] ^ 5);
                cs[25] = (char) (cs[38] ^ 0xa);
                cs[8] = (char) (cs[6] ^ 0x48);
                cs[33] = (char) (cs[3] ^ 0x1b);
                cs[2] = (char) (cs[38] ^ 0xf);
                cs[43] = (char) (cs[35] ^ 0);
                cs[46] = (char) (cs[23] ^ 0x45);
                cs[31] = (char) (cs[26] ^ 0x49);
                cs[22] = (char) (cs[17] ^ 7);
                cs[4] = (char) (cs[11] ^ 0x53);
                cs[21] = (char) (cs[27] ^ 4);
                throw new IllegalStateException(new String(cs).intern());
            }
            // Resumed after repeatOnLifecycle has finished. The incoming result is passed to
            // FintsCodec.throwCause and the body then completes.
            FintsCodec.throwCause(obj);
        } else {
            FintsCodec.throwCause(obj);
            ValueProvider3<FlowSource> FlowSource = this.stateFlow;
            DeviceIdentificationInstituteFragment deviceIdentificationInstituteFragment = this.fragment;
            AccountQuery deleteOptionProvider2 = this.result;
            RegistrationStep registrationStep = new RegistrationStep(deviceIdentificationInstituteFragment, FlowSource, deleteOptionProvider2, null);
            // The label must be set before the suspending call. If the call suspends, the caller
            // later resumes this same object and the label routes it to the branch above. Example:
            // the first call moves label from 0 to 1 and returns SUSPENDED; the resumption sees 1
            // and returns Defaults2.INSTANCE.
            this.label = 1;
            // Only the SUSPENDED marker is passed upward. Any other return means the call finished
            // without suspending, and the body falls through to completion.
            if (LazyFactory.repeatOnLifecycle(deviceIdentificationInstituteFragment, androidx.lifecycle.Lifecycle.State.STARTED, registrationStep, this) == coroutineState) {
                return coroutineState;
            }
        }
        return Defaults2.INSTANCE;
    }
}
