/*
 * Frame that keeps suspendAndThrow's result and label across its suspension, so the method can
 * continue where it stopped.
 */
package app.core;

@SuspendMetadata(c = "retrofit2.KotlinExtensions", f = "KotlinExtensions.kt", l = {113}, m = "suspendAndThrow")
public final class SuspendAndThrowContinuation extends SubscriptionHolder {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The null exception is harmless because the label 1 path never reads it.
        return RetrofitExtensionsKt.suspendAndThrow(null, this);
    }

    protected SuspendAndThrowContinuation(Continuation2 completion) {
        super(completion);
    }
}
