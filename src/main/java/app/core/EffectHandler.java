package app.core;

/**
 * Resolves the NavigationHost from the owner's scope on every call. Nothing is cached.
 */
public final class EffectHandler extends Lambda implements ResultTask {
    public final AppConfig owner;

    public EffectHandler(AppConfig owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (NavigationHost) this.owner.getScope().resolve(ServiceRegistry.wrap(NavigationHost.class), ItemList.Factory.of(null));
    }
}
