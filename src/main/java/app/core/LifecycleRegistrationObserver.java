/*
 * Lifecycle observer that keeps one menu callback registered on a holder only while the lifecycle
 * is at or above a target state. The callback is added on the event that rises to the target state
 * and removed on the event that falls from it, and the holder's invalidate runnable runs after
 * each of these. ON_DESTROY takes the holder's own removeCallback route instead.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleRegistrationObserver implements LifecycleEventObserver {
    public final LifecycleCallbackHolder dispatcher;
    public final Lifecycle.State targetState;
    public final MenuCallbacks callback;

    public LifecycleRegistrationObserver(LifecycleCallbackHolder lifecycleCallbackHolder, Lifecycle.State state, MenuCallbacks menuCallbacks) {
        this.dispatcher = lifecycleCallbackHolder;
        this.targetState = state;
        this.callback = menuCallbacks;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LifecycleCallbackHolder lifecycleCallbackHolder = this.dispatcher;
        lifecycleCallbackHolder.getClass();
        Lifecycle.State state = this.targetState;
        // upTo gives the event that reaches the target state. For example, STARTED maps to
        // ON_START and RESUMED maps to ON_RESUME.
        if (event == Lifecycle.Event.upTo(state)) {
            lifecycleCallbackHolder.callbacks.add(this.callback);
            lifecycleCallbackHolder.invalidateCallback.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycleCallbackHolder.removeCallback(this.callback);
        } else if (event == Lifecycle.Event.downFrom(state)) {
            lifecycleCallbackHolder.callbacks.remove(this.callback);
            lifecycleCallbackHolder.invalidateCallback.run();
        }
    }
}
