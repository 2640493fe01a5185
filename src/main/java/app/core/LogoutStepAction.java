/*
 * Given a TitledItem, resets the presenter's view model, then passes the item to that view model's
 * selection callback, and returns the shared Defaults2 instance.
 */
package app.core;

public final class LogoutStepAction extends Lambda implements Transformer {
    public final DepotAccessSettingsPresenter presenter;

    public LogoutStepAction(DepotAccessSettingsPresenter depotAccessSettingsPresenter) {
        super(1);
        this.presenter = depotAccessSettingsPresenter;
    }

    @Override
    public final Object transform(Object obj) {
        TitledItem item = (TitledItem) obj;
        DepotAccessSettingsPresenter presenter = this.presenter;
        presenter.viewModel.reset();
        presenter.viewModel.getCallback().onSelect(item);
        return Defaults2.INSTANCE;
    }
}
