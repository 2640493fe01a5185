/*
 * Adapts a completion or cancellation signal into running target, whatever the cause.
 */
package app.core;

public final class CancellationHandler extends l82 {
    public final Action2 target;

    public CancellationHandler(Action2 target) {
        this.target = target;
    }

    @Override
    public final Object j(Object value) {
        // The cast fails for values that are not Throwable; null passes the cast and still runs
        // target.
        p((Throwable) value);
        return Defaults2.INSTANCE;
    }

    @Override
    public final void p(Throwable cause) {
        this.target.run();
    }
}
