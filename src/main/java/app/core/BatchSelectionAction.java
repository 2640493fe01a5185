package app.core;

import java.util.List;

/**
 * Opens the selection screen of the support sheet: the host gets the items to choose from, and
 * the chosen item goes on to the sheet's selection handler.
 */
public final class BatchSelectionAction extends Lambda implements ResultTask {
    public final DepotAccessSettingsPresenter presenter;
    public final List<TitledItem> items;

    public BatchSelectionAction(DepotAccessSettingsPresenter presenter, List<TitledItem> items) {
        super(0);
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        this.presenter.store.observeState(new TransactionItemsAction(this.presenter, this.items));
        return Defaults2.INSTANCE;
    }
}
