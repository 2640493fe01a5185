package app.core;

/**
 * Builds the state of an investment idea item on first access: the node provider's view model,
 * obtained through the resolver, so it lives in the current activity's view model store when there
 * is one.
 */
public final class ItemStateFactory extends Lambda implements ResultTask {
    public final ViewModelResolver host;
    public final NodeProvider nodeProvider;

    public ItemStateFactory(ViewModelResolver host, NodeProvider nodeProvider) {
        super(0);
        this.host = host;
        this.nodeProvider = nodeProvider;
    }

    @Override
    public final Object invoke() {
        ClassRef type = ServiceRegistry.wrap(ItemState.class);
        return this.host.obtainViewModel(type, this.nodeProvider);
    }
}
