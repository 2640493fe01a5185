/*
 * A coroutine body that, when run, closes the held dialog fragment with dismissAllowingStateLoss
 * and completes with the unit value. d builds a fresh instance bound to the same dialog and the
 * given continuation, g chains d into m, and m does the work without ever returning the suspension
 * marker.
 */
package app.core;

@LambdaDebugMetadata(c = "com.example.banking.feature.shared.fints_kernel.callback_dialog.implementation.FintsKernelCallbackDialog$onCancelPollingDialogForDecoupledFallback$1", f = "FintsKernelCallbackDialog.kt", l = {}, m = "invokeSuspend")
public final class CancelPollingFallbackCoroutine extends CompiledSuspendLambda implements rh1 {
    public final KernelCallbackDialogFragment dialog;


    public CancelPollingFallbackCoroutine(KernelCallbackDialogFragment dialog, ContinuationType<? super CancelPollingFallbackCoroutine> completion) {
        // The 2 passed to super matches the two parameters g takes, of which only the second, the
        // continuation, is used.
        super(2, (ContinuationType) completion);
        this.dialog = dialog;
    }

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
        return (ContinuationType<UnitType>) (ContinuationType) new CancelPollingFallbackCoroutine(this.dialog, (ContinuationType) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((CancelPollingFallbackCoroutine) (Object) d(obj, (ContinuationType) obj2)).m(UnitType.UNIT);
    }

    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutine_suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        // A failure carried in obj is rethrown here, before the dialog is touched, so no dismissal
        // happens in that case.
        StdlibHelpers.throwOnFailure(obj);
        this.dialog.dismissAllowingStateLoss();
        return UnitType.UNIT;
    }
}
