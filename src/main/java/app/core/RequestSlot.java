package app.core;

/**
 * Slot holding the index allocated from a {@link TaskRequest}; the index is -1 while the slot is free.
 */
public final class RequestSlot extends Resolver2<TaskRequest<?>> {

    public long token = -1L;
    public OutputSink sink;

    @Override
    public boolean matches(Job2 job) {
        TaskRequest<?> p = (TaskRequest<?>) job;
        // Refuse while a token is held; only resolve puts it back to -1, so a slot serves one job
        // at a time.
        if (token >= 0) return false;
        long priority = p.priority;
        // Keeps cancelPriority at or below every priority claimed.
        if (priority < p.cancelPriority) p.cancelPriority = priority;
        token = priority;
        return true;
    }

    @Override
    public Continuation2[] resolve(Job2 job) {
        TaskRequest<?> p = (TaskRequest<?>) job;
        long t = token;
        token = -1L;
        sink = null;
        return p.releaseIndex(t);
    }

}
