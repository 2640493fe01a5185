package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Keeps the executors made by the providers, weakly, so an unused one can still be collected.
 */
public final class ExecutorTracker {
    public static final Set<ExecutorService> executors = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static void track(ExecutorService service) {
        executors.add(service);
    }
}
