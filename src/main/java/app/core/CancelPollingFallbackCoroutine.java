package app.core;

@LambdaDebugMetadata(c = "com.example.banking.feature.shared.fints_kernel.callback_dialog.implementation.FintsKernelCallbackDialog$onCancelPollingDialogForDecoupledFallback$1", f = "FintsKernelCallbackDialog.kt", l = {}, m = "invokeSuspend")
public final class CancelPollingFallbackCoroutine extends CompiledSuspendLambda implements rh1 {
    public final KernelCallbackDialogFragment dialog;


    public CancelPollingFallbackCoroutine(KernelCallbackDialogFragment dialog, t10<? super CancelPollingFallbackCoroutine> completion) {
        super(2, (t10) completion);
        this.dialog = dialog;
    }

    @Override
    public final t10<bl4> d(Object obj, t10<?> continuation) {
        // Each start gets a new instance bound to the same dialog; obj is ignored.
        return (t10<bl4>) (t10) new CancelPollingFallbackCoroutine(this.dialog, (t10) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((CancelPollingFallbackCoroutine) (Object) d(obj, (t10) obj2)).m(bl4.a);
    }

    // Never suspends: it only calls Q0 on the dialog, then returns unit.
    @Override
    public final Object m(Object obj) {
        SuspensionMarker coroutine_suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        StdlibHelpers.throwOnFailure(obj);
        this.dialog.dismissAllowingStateLoss();
        return bl4.a;
    }
}
