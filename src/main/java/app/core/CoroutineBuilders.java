package app.core;

/**
 * Coroutine builders for the app's own coroutine classes (the counterpart of kotlinx `async`).
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * Starts block(scope, continuation) as a new coroutine in the scope's context with context
     * added (and the default dispatcher when none is set), and returns its deferred result to
     * await. start counts the start modes from 1 (DEFAULT, LAZY, ATOMIC, UNDISPATCHED); bit 1 of
     * mask stands for no context, bit 2 for the default start.
     */
    public static DeferredJob startAsync(ConfigProvider scope, Context2 context, Combiner block, int mask) {
        return startAsync(scope, context, 1, block, mask);
    }

    public static DeferredJob startAsync(ConfigProvider scope, Context2 context, int start, Combiner block, int mask) {
        Context2 added = (mask & 1) != 0 || context == null ? EmptyContext.INSTANCE : context;
        int mode = (mask & 2) != 0 ? 1 : start;
        Context2 newContext = ContextMerger.interceptContext(scope, added);
        DeferredJob job = mode == 2 ? new CoroutineRunner(newContext, block) : new DeferredJob(newContext, true);
        job.m0(mode, job, block);
        return job;
    }
}
