/*
 * Turns an error callback into an action: the Throwable is ignored and the stored Action2 runs.
 */
package app.core;

public final class CancellationHandler extends BaseComponent {
    public final Action2 target;

    public CancellationHandler(Action2 target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Throwable or null, or the cast fails.
        handleError((Throwable) value);
        return Defaults2.INSTANCE;
    }

    @Override
    public final void handleError(Throwable cause) {
        this.target.run();
    }
}
