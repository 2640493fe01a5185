/*
 * Delivers a value that RunJob has already computed to its callback, in a job launched on the
 * callback provider's scope, and skips delivery if the run's handle has been released.
 */
package app.core;

/**
 * Holds the value and check captured when RunJob launches it; create() copies them into a fresh
 * instance for each invocation.
 */
@DebugMetadata(c = "de.jaldavik.core.common.async.AsyncExtentionsKt$run$job$1$1", f = "AsyncExtentions.kt", l = {}, m = "invokeSuspend")
public final class RunJobWorker extends LambdaBase implements Combiner {
    public final Transformer $callback;
    public final ResultTask $isReleased;

    public final Object $value;

    public RunJobWorker(ResultTask resultTask, Transformer transformer,
                        Object obj, Continuation2 continuation2) {
        super(2, continuation2);
        this.$isReleased = resultTask;
        this.$callback = transformer;
        this.$value = obj;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2<?> continuation2) {
        return new RunJobWorker(this.$isReleased, this.$callback, this.$value, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((RunJobWorker) create((ConfigProvider) obj,
                (Continuation2) continuation2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FintsCodec.throwCause(obj);
        // Checked at delivery time, so a release while task ran drops the value without calling
        // the callback.
        if ((Boolean) this.$isReleased.invoke()) {
            return UnitValue.INSTANCE;
        }
        // The value is passed even when null; no null filter is applied here, unlike
        // RunSuspendedCallback.
        this.$callback.transform(this.$value);
        return UnitValue.INSTANCE;
    }
}
