package app.core;

public final class ShutdownAction extends Lambda implements ResultTask {
    public final DataBundle state;

    public ShutdownAction(DataBundle dataBundle) {
        super(0);
        this.state = dataBundle;
    }

    @Override
    public final Object invoke() {
        // Stops the banner screen (pendingJob) before the running request (subscription).
        this.state.pendingJob.reset();
        this.state.subscription.reset();
        return Defaults2.INSTANCE;
    }
}
