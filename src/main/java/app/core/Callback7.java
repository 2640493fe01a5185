package app.core;

/**
 * Action of the disruptor banner ("login again"): leads to the login.
 */
public final class Callback7 extends Lambda implements ResultTask {
    public final DataBundle dataBundle;

    public Callback7(DataBundle dataBundle) {
        super(0);
        this.dataBundle = dataBundle;
    }

    @Override
    public final Object invoke() {
        this.dataBundle.controller.onDestroy();
        return Defaults2.INSTANCE;
    }
}
