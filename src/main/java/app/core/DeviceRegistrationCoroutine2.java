/*
 * Starts lifecycle-bound observation of device registration results as a single-step suspend state
 * machine. On its first run it builds an ObserveRegistrationCoroutine for the same fragment and
 * result holder and hands it to LazyFactory.repeatOnLifecycle with Lifecycle.State.STARTED. d
 * makes a fresh copy tied to a new continuation, and g builds that copy and runs m with
 * UnitType.UNIT. The label field carries state between calls to m: 0 starts the work, 1 resumes
 * after suspension, and any other value throws.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment$executeDeviceRegistration$1", f = "DeviceIdentificationAccessFragment.kt", l = {124}, m = "invokeSuspend")
public final class DeviceRegistrationCoroutine2 extends CompiledSuspendLambda implements rh1 {
    // Owner passed both to repeatOnLifecycle and to the inner coroutine, so both work against the
    // same fragment.
    public final DeviceIdentificationAccessFragment fragment;
    // Never read here; only forwarded so the result handler further down can pause the FlowSource
    // it holds.
    public final LazyType<FlowSource> resultHolder;
    // Resume point of the state machine: 0 before the first run, 1 once repeatOnLifecycle has been
    // called.
    public int label;

    // The 2 passed to super matches the two arguments g accepts, a scope and a continuation; the
    // cast only drops the wildcard from resultHolder's type.
    public DeviceRegistrationCoroutine2(DeviceIdentificationAccessFragment fragment, LazyType<? extends FlowSource> resultHolder, ContinuationType<? super DeviceRegistrationCoroutine2> continuation) {
        super(2, (ContinuationType) continuation);
        this.fragment = fragment;
        this.resultHolder = (LazyType<FlowSource>) resultHolder;
    }

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
        return (ContinuationType<UnitType>) (ContinuationType) new DeviceRegistrationCoroutine2(this.fragment, this.resultHolder, (ContinuationType) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g casts obj to CoroutineScopeType and obj2 to ContinuationType, so other argument types fail with ClassCastException
        // before m runs.
        return ((DeviceRegistrationCoroutine2) (Object) d((CoroutineScopeType) obj, (ContinuationType) obj2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resumed after repeatOnLifecycle finished: any failure it delivered is rethrown,
                // otherwise control reaches the final UnitType.UNIT.
                StdlibHelpers.throwOnFailure(obj);
            } else {
                // Any label other than 0 or 1 is a state m never sets, so it throws an
                // IllegalStateException whose message is assembled from this char array.
                char[] cArr = new char[47];
                cArr[43] = (char) (0x5e67 ^ 0x5e13);
                cArr[38] = (char) (cArr[43] ^ 0x17);
                cArr[4] = (char) (cArr[38] ^ 0x43);
                cArr[34] = (char) (cArr[38] ^ 0xa);
                cArr[27] = (char) (cArr[43] ^ 2);
                cArr[6] = (char) (cArr[38] ^ 0xc);
                cArr[12] = (char) (cArr[4] ^ 0x55);
                cArr[29] = (char) (cArr[27] ^ 0x1d);
                cArr[30] = (char) (cArr[27] ^ 0x13);
                cArr[21] = (char) (cArr[27] ^ 4);
                cArr[42] = (char) (cArr[12] ^ 0);
                cArr[14] = (char) (cArr[43] ^ 0x11);
                cArr[24] = (char) (cArr[42] ^ 0x52);
                cArr[11] = (char) (cArr[6] ^ 0x1c);
                cArr[35] = (char) (cArr[6] ^ 0x1b);
                cArr[9] = (char) (cArr[43] ^ 6);
                cArr[40] = (char) (cArr[42] ^ 7);
                cArr[26] = (char) (cArr[38] ^ 0xd);
                cArr[17] = (char) (cArr[24] ^ 0x45);
                cArr[33] = (char) (cArr[14] ^ 0x12);
                cArr[28] = (char) (cArr[4] ^ 0x4f);
                cArr[37] = (char) (cArr[11] ^ 0x53);
                cArr[44] = (char) (cArr[26] ^ 7);
                cArr[32] = (char) (cArr[17] ^ 0x42);
                cArr[41] = (char) (cArr[40] ^ 0x1d);
                cArr[2] = (char) (cArr[21] ^ 0x1e);
                cArr[13] = (char) (cArr[2] ^ 1);
                cArr[7] = (char) (cArr[21] ^ 0x52);
                cArr[16] = (char) (cArr[28] ^ 0x4f);
                cArr[36] = (char) (cArr[9] ^ 0x1a);
                cArr[25] = (char) (cArr[6] ^ 6);
                cArr[10] = (char) (cArr[38] ^ 6);
                cArr[18] = (char) (cArr[24] ^ 0x42);
                cArr[0] = (char) (cArr[9] ^ 0x11);
                cArr[31] = (char) (cArr[26] ^ 0x49);
                cArr[5] = (char) (cArr[7] ^ 0x54);
                cArr[8] = (char) (cArr[11] ^ 0x54);
                cArr[39] = (char) (cArr[30] ^ 0xa);
                cArr[22] = (char) (cArr[10] ^ 0);
                cArr[19] = (char) (cArr[30] ^ 3);
                cArr[15] = (char) (cArr[2] ^ 0x4b);
                cArr[45] = (char) (cArr[0] ^ 0xd);
                cArr[20] = (char) (cArr[39] ^ 0);
                cArr[1] = (char) (cArr[22] ^ 4);
                cArr[23] = (char) (cArr[41] ^ 0x4f);
                cArr[46] = (char) (cArr[31] ^ 0x42);
                cArr[3] = (char) (cArr[36] ^ 4);
                throw new IllegalStateException(new String(cArr).intern());
            }
        } else {
            // First run: a failure already carried by obj is rethrown before any work starts.
            StdlibHelpers.throwOnFailure(obj);
            DeviceIdentificationAccessFragment owner = this.fragment;
            // The inner coroutine gets a null continuation and serves only as the block that
            // repeatOnLifecycle runs.
            ObserveRegistrationCoroutine observer = new ObserveRegistrationCoroutine(owner, this.resultHolder, null);
            // Set before the call so that, if the call suspends, the later resume enters the label
            // 1 branch instead of launching observation a second time.
            this.label = 1;
            // When the call returns the SuspensionMarker.COROUTINE_SUSPENDED value, m hands that same value back to its caller
            // and label stays 1; any other result falls through to UnitType.UNIT.
            if (LazyFactory.repeatOnLifecycle(owner, androidx.lifecycle.Lifecycle.State.STARTED, observer, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitType.UNIT;
    }
}
