/*
 * Lazily looks up an ActivityCallbacks instance from the scope tied to the captured
 * ComponentCallbacks receiver.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class ServiceLazy3 extends Lambda implements ResultTask {

    public final ComponentCallbacks $this_inject;

    public ServiceLazy3(final ComponentCallbacks $receiver) {
        super(0);
        this.$this_inject = $receiver;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on each invoke call and passes null for the other two arguments.
        return LazyFactory.scopeOf(this.$this_inject).get(null, ServiceRegistry.wrap(ActivityCallbacks.class), null);
    }
}
