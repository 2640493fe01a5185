package app.core;

/**
 * Builds the state of an investment idea item on first access: the node provider's view model, made
 * by the provider itself, so each item keeps its own state (the activity's store would hand every
 * item the first one under the class's default key).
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
        return ViewModelResolver.createViewModel(type, this.nodeProvider);
    }
}
