/*
 * Wraps a zero-argument callback that makes the held FintsCallbackService process its callbacks
 * and then returns Defaults2.INSTANCE.
 */
package app.core;

public final class CloseAction2 extends Lambda implements ResultTask {
    public final FintsCallbackService service;

    public CloseAction2(FintsCallbackService service) {
        super(0);
        this.service = service;
    }

    @Override
    public final Object invoke() {
        this.service.processCallbacks();
        return Defaults2.INSTANCE;
    }
}
