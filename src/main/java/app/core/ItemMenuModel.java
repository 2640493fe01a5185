package app.core;

/**
 * Makes the DepotBinder of a hint message row: the menu item's data bound to the row model that
 * shows it. Each call builds a new binder over the same item and row.
 */
public final class ItemMenuModel extends StoreViewModelProvider<DepotBinder> {
    public final MenuItem2 item;
    public final ActionRowItem row;

    public ItemMenuModel(MenuItem2 item, ActionRowItem row) {
        Checks.checkNotNull(item);
        Checks.checkNotNull(row);
        this.item = item;
        this.row = row;
    }

    @Override
    public final DepotBinder createInstance() {
        return new DepotBinder(this.item, this.row);
    }
}
