/*
 * Tracks outstanding Play services pending results and task sources, each with a flag, and fails
 * them with one Status on request. Both maps hold keys weakly, so an entry drops out once nothing
 * else references its key.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<TaskSource<?>, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * With z true every tracked entry fails; otherwise only entries flagged true. Each map is
     * copied while holding its own lock, as synchronizedMap requires for iteration, and the
     * failures run after the locks are released, so callbacks don't run under them and can change
     * the maps without breaking these loops.
     */
    public final void failPending(boolean z, Status status) {
        HashMap<BasePendingResult<?>, Boolean> resultMap;
        HashMap<TaskSource<?>, Boolean> callbackMap;
        synchronized (this.pendingResults) {
            resultMap = new HashMap<>(this.pendingResults);
        }
        synchronized (this.pendingCallbacks) {
            callbackMap = new HashMap<>(this.pendingCallbacks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : resultMap.entrySet()) {
            if (z || entry.getValue().booleanValue()) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry<TaskSource<?>, Boolean> entry2 : callbackMap.entrySet()) {
            if (z || entry2.getValue().booleanValue()) {
                // Each task source gets its own ApiStatusException wrapping the same status.
                entry2.getKey().setException(new ApiStatusException(status));
            }
        }
    }
}
