package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public class SchedulerDispatcher extends ChannelResource {
    public final SchedulerCore scheduler;

    /**
     * All four arguments go to the owned SchedulerCore unchanged.
     */
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long keepAliveNanos, String name) {
        scheduler = new SchedulerCore(corePoolSize, maxPoolSize, keepAliveNanos, name);
    }

    @Override
    public final void dispatch(Context2 context, Runnable block) {
        AtomicLongFieldUpdater updater = SchedulerCore.STATE_UPDATER;
        // The context argument is ignored. Every block goes to the owned SchedulerCore with
        // CacheConfig.HOLDER_0 and false.
        scheduler.dispatch(block, CacheConfig.HOLDER_0, false);
    }
}
