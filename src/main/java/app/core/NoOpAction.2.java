package app.core;

public final class NoOpAction extends LambdaBase implements ResultTask {
    /**
     * Shared instance whose invoke does nothing and returns Defaults2.INSTANCE.
     */
    public static final NoOpAction noOp = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // app.core.ResultTask
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
