package app.core;

/**
 * Factory for ItemsLoader. Each createInstance() builds a new loader that shares the same store,
 * gateway and config.
 */
public final class ParentState extends StoreViewModelProvider {
    public final ItemHolder store;
    public final AppContextProvider gateway;
    public final ListSource config;

    public ParentState(ItemHolder store, AppContextProvider gateway, ServiceFactoryHolder config) {
        super();
        this.store = store;
        this.gateway = gateway;
        this.config = config;
    }

    @Override
    public final ItemsLoader createInstance() {
        ListSource listSource = this.config;
        ItemHolder itemHolder = this.store;
        AppContextProvider appContextProvider = this.gateway;
        return new ItemsLoader(itemHolder, appContextProvider, listSource);
    }
}
