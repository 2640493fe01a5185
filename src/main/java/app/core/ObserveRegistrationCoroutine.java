/*
 * Collects the registration results of the fragment's view model and hands each value to a
 * ResultHandlerCoroutine. DeviceRegistrationCoroutine2 runs it through repeatOnLifecycle, so it
 * can start more than once. The state machine matches that class: label 0 reads the results and
 * calls AppHelpers.collectFlow, label 1 resumes after collection, and any other label throws.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment$executeDeviceRegistration$1$1", f = "DeviceIdentificationAccessFragment.kt", l = {125}, m = "invokeSuspend")
public final class ObserveRegistrationCoroutine extends CompiledSuspendLambda implements rh1 {
    public final DeviceIdentificationAccessFragment fragment;
    public final LazyType<FlowSource> resultHolder;
    // 0 before collection starts and 1 once AppHelpers.collectFlow has been called; it tells m
    // which branch to take on resume.
    public int label;

    // The fragment supplies both the view model and the owner for each result handler;
    // resultHolder is only forwarded.
    public ObserveRegistrationCoroutine(DeviceIdentificationAccessFragment fragment, LazyType<? extends FlowSource> resultHolder, ContinuationType<? super ObserveRegistrationCoroutine> continuation) {
        super(2, (ContinuationType) continuation);
        this.fragment = fragment;
        this.resultHolder = (LazyType<FlowSource>) resultHolder;
    }

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
        // obj is ignored; each copy starts at label 0, so every restart reads registrationResults
        // anew.
        return (ContinuationType<UnitType>) (ContinuationType) new ObserveRegistrationCoroutine(this.fragment, this.resultHolder, (ContinuationType) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // g casts obj to CoroutineScopeType and obj2 to ContinuationType, then runs a fresh copy from label 0.
        return ((ObserveRegistrationCoroutine) (Object) d((CoroutineScopeType) obj, (ContinuationType) obj2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resumed after collection ended: a delivered failure is rethrown, otherwise m
                // returns UnitType.UNIT.
                StdlibHelpers.throwOnFailure(obj);
            } else {
                // Any label other than 0 or 1 is never set by m and is rejected with an
                // IllegalStateException whose message comes from this char array.
                char[] cArr = new char[47];
                cArr[29] = (char) (0xffff904f ^ 0xffff9024);
                cArr[38] = (char) (cArr[29] ^ 8);
                cArr[19] = (char) (cArr[38] ^ 5);
                cArr[4] = (char) (cArr[29] ^ 0x4b);
                cArr[1] = (char) (cArr[19] ^ 7);
                cArr[32] = (char) (cArr[38] ^ 0x43);
                cArr[41] = (char) (cArr[29] ^ 4);
                cArr[14] = (char) (cArr[32] ^ 0x45);
                cArr[46] = (char) (cArr[41] ^ 0xa);
                cArr[30] = (char) (cArr[32] ^ 0x45);
                cArr[11] = (char) (cArr[1] ^ 0x12);
                cArr[36] = (char) (cArr[41] ^ 7);
                cArr[16] = (char) (cArr[36] ^ 0x48);
                cArr[31] = (char) (cArr[1] ^ 0x46);
                cArr[35] = (char) (cArr[19] ^ 0x12);
                cArr[3] = (char) (cArr[38] ^ 0xf);
                cArr[40] = (char) (cArr[38] ^ 0x11);
                cArr[28] = (char) (cArr[35] ^ 0x1b);
                cArr[5] = (char) (cArr[29] ^ 0x1f);
                cArr[10] = (char) (cArr[19] ^ 3);
                cArr[44] = (char) (cArr[38] ^ 0xa);
                cArr[15] = (char) (cArr[32] ^ 7);
                cArr[45] = (char) (cArr[1] ^ 0xf);
                cArr[13] = (char) (cArr[28] ^ 2);
                cArr[43] = (char) (cArr[44] ^ 0x1d);
                cArr[0] = (char) (cArr[45] ^ 0xd);
                cArr[6] = (char) (cArr[46] ^ 0xa);
                cArr[33] = (char) (cArr[31] ^ 0x50);
                cArr[34] = (char) (cArr[28] ^ 6);
                cArr[25] = (char) (cArr[43] ^ 0x1d);
                cArr[26] = (char) (cArr[36] ^ 6);
                cArr[18] = (char) (cArr[36] ^ 0xd);
                cArr[17] = (char) (cArr[31] ^ 0x45);
                cArr[22] = (char) (cArr[31] ^ 0x42);
                cArr[2] = (char) (cArr[43] ^ 0x18);
                cArr[37] = (char) (cArr[2] ^ 0x4c);
                cArr[8] = (char) (cArr[36] ^ 0x4f);
                cArr[7] = (char) (cArr[11] ^ 0x53);
                cArr[27] = (char) (cArr[2] ^ 0x1a);
                cArr[39] = (char) (cArr[3] ^ 3);
                cArr[12] = (char) (cArr[27] ^ 3);
                cArr[9] = (char) (cArr[28] ^ 0x1d);
                cArr[20] = (char) (cArr[32] ^ 0x4f);
                cArr[42] = (char) (cArr[30] ^ 0x10);
                cArr[21] = (char) (cArr[28] ^ 0x1d);
                cArr[24] = (char) (cArr[26] ^ 0x49);
                cArr[23] = (char) (cArr[2] ^ 0x4c);
                throw new IllegalStateException(new String(cArr).intern());
            }
        } else {
            StdlibHelpers.throwOnFailure(obj);
            DeviceIdentificationAccessFragment owner = this.fragment;
            // The value in depotViewModel is cast to DeviceAccessViewModel; any other type throws
            // ClassCastException here, before collection begins.
            TaskRequest results = ((DeviceAccessViewModel) owner.depotViewModel.getValue()).registrationResults;
            // Template handler with a null continuation; collectFlow reaches it through its invoke
            // method, which builds a fresh copy for each value.
            ResultHandlerCoroutine handler = new ResultHandlerCoroutine(owner, this.resultHolder, null);
            // Set before the call so a suspended collection resumes into the label 1 branch rather
            // than starting a second collection.
            this.label = 1;
            // When collectFlow (collectLatest) returns the SuspensionMarker.COROUTINE_SUSPENDED value, m hands it back unchanged; otherwise it falls
            // through to UnitType.UNIT.
            if (AppHelpers.collectFlow(results, handler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitType.UNIT;
    }
}
