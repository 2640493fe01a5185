package app.core;

import java.util.List;

/**
 * Receives the protocol sections of the sheet and binds them into the sink: they are added to the
 * presenter's pending results, and the sink shows all pending results as checkable items.
 */
public final class BindItemsAction implements ItemSink {
    public final DepotAccessSettingsPresenter presenter;
    public final ItemsSink sink;

    public BindItemsAction(DepotAccessSettingsPresenter presenter, ItemsSink sink) {
        this.presenter = presenter;
        this.sink = sink;
    }

    @Override
    public final void handleItemList(List<?> items) {
        new DepotItemsHandler(this.presenter, this.sink).transform(items);
    }
}
