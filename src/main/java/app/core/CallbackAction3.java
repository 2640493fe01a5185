/*
 * Adapts an optional Action into a no-argument task whose invoke runs the action when present and
 * always returns the shared Defaults2 instance.
 */
package app.core;

public final class CallbackAction3 extends Lambda implements ResultTask {
    public final Action $onAction;

    public CallbackAction3(Action kFunction) {
        // Zero is passed to Lambda as the argument count, matching the no-argument invoke.
        super(0);
        this.$onAction = kFunction;
    }

    @Override
    public final Object invoke() {
        Action kFunction;
        kFunction = this.$onAction;
        // A null action is allowed and skipped, so invoke still completes with the same return
        // value.
        if (kFunction != null) {
            kFunction.run();
        }
        return Defaults2.INSTANCE;
    }
}
