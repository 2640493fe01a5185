package app.core;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Map from throwables, held weakly and compared by identity (IdentityRef keys), to the throwables
 * they suppressed. Keys whose throwable was collected are queued on queue, so users can drop them.
 */
public final class WeakIdentityMap {
    public final ConcurrentHashMap<IdentityRef, List<Throwable>> map = new ConcurrentHashMap<>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();
}
