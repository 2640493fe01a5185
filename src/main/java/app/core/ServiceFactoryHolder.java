package app.core;

import java.util.ArrayList;

/**
 * The list a sorting screen binds to: each list set here is turned item by item into the row keys
 * the factory makes (ScopeServiceFactory resolves one SearchMarker per Invoice), and the bound
 * observable list is replaced with them.
 */
public final class ServiceFactoryHolder implements ListSource {
    public final Transformer factory;
    public final androidx.databinding.ObservableArrayList items = new androidx.databinding.ObservableArrayList();

    public ServiceFactoryHolder(Transformer factory) {
        Checks.checkNotNull(factory);
        this.factory = factory;
    }

    @Override
    public final androidx.databinding.ObservableArrayList getItems() {
        return items;
    }

    /**
     * The rows are made before the observable list is touched, so a failing factory leaves the
     * previous rows in place; observers then see one clear and one addAll.
     */
    @Override
    public final void setItems(ArrayList source) {
        Checks.checkNotNull(source);
        ArrayList rows = new ArrayList(source.size());
        for (Object item : source) {
            rows.add(factory.transform(item));
        }
        items.clear();
        items.addAll(rows);
    }
}
