package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs an action once, when the observed lifecycle reaches STARTED (at once when it already has),
 * and then stops observing.
 */
public final class LifecycleStartTask implements DefaultLifecycleObserver {
    public final ResultTask action;

    public LifecycleStartTask(ResultTask action) {
        this.action = action;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        action.invoke();
    }
}
