/*
 * A coroutine whose unclaimed failures go to ExceptionHandlers with its context and are then
 * reported as handled by returning true.
 */
package app.core;

public class NavigatorHolder extends AbstractCoroutine<Defaults2> {
    @Override
    public final boolean handleUnclaimedFailure(Throwable th) {
        ExceptionHandlers.handleException(this.context, th);
        return true;
    }

    public NavigatorHolder(Context2 context, boolean active) {
        super(context, active);
    }
}
