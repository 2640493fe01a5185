package app.core;

import kotlin.Unit;

/**
 * Cancellation handler of a delayed resume: removes the pending runnable from the dispatcher's
 * Handler, so a cancelled wait is never resumed later.
 */
public final class RemoveCallbackFunction implements kotlin.jvm.functions.Function1<Throwable, Unit> {
    public final HandlerDispatcher dispatcher;
    public final Runnable runnable;

    public RemoveCallbackFunction(HandlerDispatcher dispatcher, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.runnable = runnable;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        dispatcher.handler.removeCallbacks(runnable);
        return Unit.INSTANCE;
    }
}
