package app.core;

/**
 * Default of the controller's stored open flag: the controller's attached state, read when the
 * preference has no value yet.
 */
public final class InitialValueProvider extends Lambda implements ResultTask {
    public final BankSyncController controller;

    public InitialValueProvider(BankSyncController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(controller.isAttached());
    }
}
