package app.core;

public final class CallbackAction3 extends Lambda implements ResultTask {
    public final ActionRunner $onAction;

    public CallbackAction3(ActionRunner kFunction) {
        super(0);
        this.$onAction = kFunction;
    }

    @Override
    public final Object invoke() {
        ActionRunner kFunction;
        kFunction = this.$onAction;
        // A null $onAction makes invoke a no-op.
        if (kFunction != null) {
            kFunction.run();
        }
        // Returns the same value whether or not the action ran.
        return Defaults2.INSTANCE;
    }
}
