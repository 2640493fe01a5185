package app.core;

/**
 * Adapts a no-argument StartJobAction to a one-argument transform: each event runs the action and
 * yields Defaults2.INSTANCE.
 */
public final class StartJobCallback extends LambdaBase implements Transformer {
    public final StartJobAction action;

    public StartJobCallback(StartJobAction action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object transform(Object obj) {
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
