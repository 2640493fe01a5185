package app.core;

/**
 * Creates the view model of the depot sorting settings row through the resolver and the row's
 * view model factory; run once, lazily, by SettingsDepotSortingItem.
 */
public final class MetadataTargetFactory extends Lambda implements ResultTask {
    public final StoreViewModelProvider provider;
    public final ViewModelResolver resolver;

    public MetadataTargetFactory(ViewModelResolver resolver, SessionFactory8 factory) {
        super(0);
        this.resolver = resolver;
        this.provider = factory;
    }

    @Override
    public final Object invoke() {
        ClassRef wrap = ServiceRegistry.wrap(MetadataTarget.class);
        this.resolver.getClass();
        return (MetadataTarget) ViewModelResolver.createViewModel(wrap, this.provider);
    }
}
