/*
 * Base for dispatch loops that expose their worker thread. By default, delayed tasks go to
 * BackgroundExecutor.INSTANCE unless a subclass overrides scheduleAfterDelay.
 */
package app.core;

public abstract class ScheduledDispatcher extends DispatchLoop {
    public abstract Thread getDispatchThread();

    public void scheduleAfterDelay(long time, TaskQueueLoop.ScheduledTask task) {
        BackgroundExecutor.INSTANCE.schedule(time, task);
    }
}
