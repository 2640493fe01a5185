package app.core;

/**
 * A scope of the registry: resolves an instance through the binder registered under the key of
 * type, qualifier and this scope's qualifier, building it with the given parameters.
 */
public final class Scope2 implements Scope, InstanceScope, DependencyScope {
    public final ValueProvider provider;
    public final String key;
    public final ResourceRegistry registry;
    /** The parameters of the resolutions under way, the newest first. */
    public final java.util.ArrayDeque<Request> queue = new java.util.ArrayDeque<>();

    public Scope2(ValueProvider provider, ResourceRegistry registry) {
        this.provider = provider;
        this.key = provider.getValue();
        this.registry = registry;
    }

    @Override
    public <T> T get(ResultTask<?> parameters, NamedPredicate<?> type, ValueProvider qualifier) {
        Request request = parameters == null ? new Request(0) : (Request) parameters.invoke();
        String bindingKey = FintsCodec.formatKey(type, qualifier, this.provider);
        Binder2<?> binder = (Binder2<?>) this.registry.caches.listeners.get(bindingKey);
        // An instance that the app tracks as a property under its type's name (the open database)
        // answers for that type.
        Object tracked = binder == null && qualifier == null ? this.registry.indexes.queue.get(ClassNames.classNameOf(type)) : null;
        if (tracked != null) {
            return (T) tracked;
        }
        if (binder == null) {
            throw new IllegalStateException(bindingKey);
        }
        return (T) binder.getOrCreate(new SellableItemHolder(this.registry.options, this, request));
    }

    /** The same as get. */
    @Override
    public <T> T resolve(ResultTask<?> parameters, NamedPredicate<?> type, ValueProvider qualifier) {
        return get(parameters, type, qualifier);
    }
}
