/*
 * Zero-argument action that wraps the presenter in a new DepotAccessSaveHandler and passes it to
 * the navigator's setCallback, returning the shared Defaults2.INSTANCE. Each call creates and
 * installs a fresh handler.
 */
package app.core;

/**
 * Registers a new save handler for the presenter on the navigator.
 */
public final class ShowDetailAction extends FunctionBase implements ResultTask {
    public final ChangeListenerRegistry navigator;
    public final DepotAccessSettingsPresenter detailSource;

    public ShowDetailAction(ChangeListenerRegistry navigator, DepotAccessSettingsPresenter detailSource) {
        super(0);
        this.navigator = navigator;
        this.detailSource = detailSource;
    }

    @Override
    public final Object invoke() {
        // A new handler is built on every invoke, bound to the presenter captured at construction.
        DepotAccessSaveHandler result = new DepotAccessSaveHandler(this.detailSource);
        this.navigator.setCallback(result);
        return Defaults2.INSTANCE;
    }
}
