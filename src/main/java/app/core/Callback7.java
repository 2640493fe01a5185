package app.core;

/**
 * Action of the disruptor banner ("login again"): starts a new login on the bundle.
 */
public final class Callback7 extends Lambda implements ResultTask {
    public final DataBundle dataBundle;

    public Callback7(DataBundle dataBundle) {
        super(0);
        this.dataBundle = dataBundle;
    }

    @Override
    public final Object invoke() {
        this.dataBundle.login();
        return Defaults2.INSTANCE;
    }
}
