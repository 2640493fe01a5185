/*
 * Creates an ItemsLoader view model when invoked by passing its class reference and the stored key
 * to ViewModelResolver.createViewModel. Suits callers that take a no-argument supplier and want
 * the loader resolved lazily.
 */
package app.core;

public final class LazyInjectProvider extends ArityFunction implements ResultTask {
    public final ViewModelResolver registry;
    public final StoreViewModelProvider<ItemsLoader> key;

    public LazyInjectProvider(ViewModelResolver registry, ParentState key) {
        super(0);
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        ClassRef loaderType = ServiceRegistry.wrap(ItemsLoader.class);
        ViewModelResolver resolver = this.registry;
        // Calling getClass on the resolver throws NullPointerException if registry is null, even
        // though the creation call is static.
        resolver.getClass();
        return (ItemsLoader) ViewModelResolver.createViewModel(loaderType, this.key);
    }
}
