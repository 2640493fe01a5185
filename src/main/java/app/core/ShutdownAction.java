/*
 * Task that cancels a DataBundle's secondary task, then its primary task, and returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class ShutdownAction extends Lambda implements ResultTask {
    public final DataBundle state;

    public ShutdownAction(DataBundle dataBundle) {
        super(0);
        this.state = dataBundle;
    }

    @Override
    public final Object invoke() {
        this.state.secondaryTask.cancel();
        this.state.primaryTask.cancel();
        return Defaults2.INSTANCE;
    }
}
